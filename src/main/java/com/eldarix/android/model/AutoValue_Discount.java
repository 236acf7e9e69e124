/*
 * Writes Discount values to an Android Parcel as a display name string followed by an int amount,
 * both without null flags, and reads them back in that order.
 */
package com.eldarix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Discount extends $AutoValue_Discount {
  public static final Parcelable.Creator<AutoValue_Discount> CREATOR = new Parcelable.Creator<AutoValue_Discount>() {
    @Override
    public AutoValue_Discount createFromParcel(Parcel in) {
      return new AutoValue_Discount(
          in.readString(),
          in.readInt());
    }
    @Override
    public AutoValue_Discount[] newArray(int size) {
      return new AutoValue_Discount[size];
    }
  };

  AutoValue_Discount(
      String displayName,
      Integer amount) {
    super(displayName, amount);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(displayName());
    // writeInt unboxes amount, so it must be non-null when the Discount is parceled.
    dest.writeInt(amount());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
