/*
 * Writes Billing values to an Android Parcel and rebuilds them. The address and name nest as
 * Parcelables, and the phone number and email are written as strings. Each is preceded by an int
 * flag that is 0 when a value follows and 1 when it is null.
 */
package com.eldarix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Billing extends $AutoValue_Billing {
  public static final Parcelable.Creator<AutoValue_Billing> CREATOR = new Parcelable.Creator<AutoValue_Billing>() {
    @Override
    public AutoValue_Billing createFromParcel(Parcel in) {
      // readParcelable receives the class loader of Address or Name so that the concrete class
      // recorded in the parcel can be found and its CREATOR used.
      return new AutoValue_Billing(
          in.readInt() == 0 ? (Address) in.readParcelable(Address.class.getClassLoader()) : null,
          in.readInt() == 0 ? (Name) in.readParcelable(Name.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_Billing[] newArray(int size) {
      return new AutoValue_Billing[size];
    }
  };

  /**
   * The parameter order address, name, phoneNumber, email is the parcel order and must match
   * writeToParcel.
   */
  AutoValue_Billing(
      Address address,
      Name name,
      String phoneNumber,
      String email) {
    super(address, name, phoneNumber, email);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (address() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // flags is passed on so the nested Parcelables are written under the same flags as the outer
      // one.
      dest.writeParcelable(address(), flags);
    }
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(name(), flags);
    }
    if (phoneNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(phoneNumber());
    }
    if (email() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(email());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
