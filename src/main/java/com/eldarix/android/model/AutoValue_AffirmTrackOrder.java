/*
 * Writes AffirmTrackOrder values to an Android Parcel and rebuilds them by position. The three
 * required strings go first with no marker. Each of the nine nullable fields is preceded by an int
 * flag, 0 when a value follows and 1 when it is null. createFromParcel reads those flags in the
 * same order to decide whether to read a value.
 */
package com.eldarix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AffirmTrackOrder extends $AutoValue_AffirmTrackOrder {
  public static final Parcelable.Creator<AutoValue_AffirmTrackOrder> CREATOR = new Parcelable.Creator<AutoValue_AffirmTrackOrder>() {
    @Override
    public AutoValue_AffirmTrackOrder createFromParcel(Parcel in) {
      // The arguments appear in constructor order, which matches the write order. Adding a field
      // means changing writeToParcel, this list and the constructor together; otherwise every
      // later value shifts.
      return new AutoValue_AffirmTrackOrder(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null);
    }
    @Override
    public AutoValue_AffirmTrackOrder[] newArray(int size) {
      return new AutoValue_AffirmTrackOrder[size];
    }
  };

  AutoValue_AffirmTrackOrder(
      String storeName,
      String orderId,
      String paymentMethod,
      String checkoutId,
      String coupon,
      String currency,
      Integer discount,
      Integer revenue,
      Integer shipping,
      String shippingMethod,
      Integer tax,
      Integer total) {
    super(storeName, orderId, paymentMethod, checkoutId, coupon, currency, discount, revenue, shipping, shippingMethod, tax, total);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(storeName());
    dest.writeString(orderId());
    dest.writeString(paymentMethod());
    if (checkoutId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(checkoutId());
    }
    if (coupon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(coupon());
    }
    if (currency() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(currency());
    }
    // The flag matters most for the Integer fields. writeInt takes an int, so passing a null
    // Integer would throw NullPointerException on unboxing.
    if (discount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(discount());
    }
    if (revenue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(revenue());
    }
    if (shipping() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(shipping());
    }
    if (shippingMethod() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(shippingMethod());
    }
    // For a tax of 150 the parcel gets 0 and then 150. For a null tax it gets 1 alone, and the
    // reader returns null without reading further for this field.
    if (tax() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(tax());
    }
    if (total() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(total());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
