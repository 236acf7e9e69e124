/*
 * Writes Address values to an Android Parcel and rebuilds them in the same field order. Five
 * strings are written directly, and line2 is preceded by a presence flag: 0 for present and 1 for
 * null.
 */
package com.eldarix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Address extends $AutoValue_Address {
  public static final Parcelable.Creator<AutoValue_Address> CREATOR = new Parcelable.Creator<AutoValue_Address>() {
    @Override
    public AutoValue_Address createFromParcel(Parcel in) {
      // The reads must mirror writeToParcel step for step, because a Parcel holds no field names.
      // The int read before line2 decides whether a string follows it.
      return new AutoValue_Address(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString());
    }
    @Override
    public AutoValue_Address[] newArray(int size) {
      return new AutoValue_Address[size];
    }
  };

  AutoValue_Address(
      String line1,
      String line2,
      String city,
      String state,
      String zipcode,
      String country) {
    super(line1, line2, city, state, zipcode, country);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(line1());
    // A null line2 writes only the flag 1 and no string, so the reader must not read a string
    // after that flag.
    if (line2() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(line2());
    }
    dest.writeString(city());
    dest.writeString(state());
    dest.writeString(zipcode());
    dest.writeString(country());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
