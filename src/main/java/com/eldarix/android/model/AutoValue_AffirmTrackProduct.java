/*
 * Writes AffirmTrackProduct values to an Android Parcel and rebuilds them by position. productId
 * goes first as a bare string. brand, category, coupon, name, price, quantity and variant then
 * each follow an int flag, 0 before a present value and 1 for null.
 */
package com.eldarix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AffirmTrackProduct extends $AutoValue_AffirmTrackProduct {
  public static final Parcelable.Creator<AutoValue_AffirmTrackProduct> CREATOR = new Parcelable.Creator<AutoValue_AffirmTrackProduct>() {
    @Override
    public AutoValue_AffirmTrackProduct createFromParcel(Parcel in) {
      // The reader must consume flags and values in exactly the order writeToParcel wrote them.
      // Reading price as a string, or skipping one flag, misaligns every field after it.
      return new AutoValue_AffirmTrackProduct(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_AffirmTrackProduct[] newArray(int size) {
      return new AutoValue_AffirmTrackProduct[size];
    }
  };

  AutoValue_AffirmTrackProduct(
      String productId,
      String brand,
      String category,
      String coupon,
      String name,
      Integer price,
      Integer quantity,
      String variant) {
    super(productId, brand, category, coupon, name, price, quantity, variant);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(productId());
    if (brand() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(brand());
    }
    if (category() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(category());
    }
    if (coupon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(coupon());
    }
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
    // writeInt unboxes price and quantity, so the null check must come first. A price of 999 is
    // stored as 0 and then 999.
    if (price() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(price());
    }
    if (quantity() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(quantity());
    }
    if (variant() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(variant());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
