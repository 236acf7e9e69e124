/*
 * Writes CardBillingAddress values to an Android Parcel and rebuilds them in the order line1,
 * line2, city, state and zipcode. Each field is preceded by an int flag that is 0 when a string
 * follows and 1 when it is null. Unlike AutoValue_Address, every field here may be null, and no
 * country is stored.
 */
package com.eldarix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CardBillingAddress extends $AutoValue_CardBillingAddress {
  public static final Parcelable.Creator<AutoValue_CardBillingAddress> CREATOR = new Parcelable.Creator<AutoValue_CardBillingAddress>() {
    @Override
    public AutoValue_CardBillingAddress createFromParcel(Parcel in) {
      // Each ternary reads its flag before deciding whether to read a string. An address with all
      // fields null therefore takes five ints and no strings.
      return new AutoValue_CardBillingAddress(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_CardBillingAddress[] newArray(int size) {
      return new AutoValue_CardBillingAddress[size];
    }
  };

  /**
   * The parameter order must match the write order, because the creator passes values
   * positionally.
   */
  AutoValue_CardBillingAddress(
      String line1,
      String line2,
      String city,
      String state,
      String zipcode) {
    super(line1, line2, city, state, zipcode);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flag comes first even for line1. A parcel written by AutoValue_Address, which writes
    // line1 bare, would be misread here.
    if (line1() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(line1());
    }
    if (line2() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(line2());
    }
    if (city() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(city());
    }
    if (state() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(state());
    }
    if (zipcode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(zipcode());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
