/*
 * Turns Shipping into and out of a Parcel. The address is written directly with writeParcelable,
 * while email, name and phoneNumber each get a leading int flag: 0 when the value follows and 1
 * when it is null. createFromParcel reads the four values back in the same order to call the
 * constructor.
 */
package com.eldarix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Shipping extends $AutoValue_Shipping {
  public static final Parcelable.Creator<AutoValue_Shipping> CREATOR = new Parcelable.Creator<AutoValue_Shipping>() {
    @Override
    public AutoValue_Shipping createFromParcel(Parcel in) {
      return new AutoValue_Shipping(
          (Address) in.readParcelable(Address.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (Name) in.readParcelable(Name.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_Shipping[] newArray(int size) {
      return new AutoValue_Shipping[size];
    }
  };

  AutoValue_Shipping(
      Address address,
      String email,
      Name name,
      String phoneNumber) {
    super(address, email, name, phoneNumber);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Address gets no flag of its own because writeParcelable can record a null by itself, and
    // readParcelable on the reading side returns it as null.
    dest.writeParcelable(address(), flags);
    if (email() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(email());
    }
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The name is nested as its own Parcelable, so the reading side loads it with Name's class
      // loader.
      dest.writeParcelable(name(), flags);
    }
    if (phoneNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(phoneNumber());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
