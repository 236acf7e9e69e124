/*
 * Turns Name into and out of a Parcel. writeToParcel writes full, first and last in that order,
 * each behind an int flag, and CREATOR's createFromParcel reads them back in the same order, so
 * both sides must change together.
 */
package com.eldarix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Name extends $AutoValue_Name {
  public static final Parcelable.Creator<AutoValue_Name> CREATOR = new Parcelable.Creator<AutoValue_Name>() {
    @Override
    public AutoValue_Name createFromParcel(Parcel in) {
      // For each field a flag of 0 means a string follows, and 1 means the field was null and
      // nothing more was written. For example, a null first leaves only the int 1 for that field.
      return new AutoValue_Name(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_Name[] newArray(int size) {
      return new AutoValue_Name[size];
    }
  };

  AutoValue_Name(
      String full,
      String first,
      String last) {
    super(full, first, last);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (full() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(full());
    }
    if (first() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(first());
    }
    if (last() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(last());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
