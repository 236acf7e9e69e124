/*
 * Writes Checkout values to an Android Parcel and rebuilds them by position. Items go as a bare
 * map and the three amounts as bare ints, so those four must be present. The order id, discounts,
 * currency, shipping and billing addresses, metadata and financing program each carry an int flag,
 * 0 before a value and 1 for null. Maps travel through writeMap and come back as HashMaps, while
 * the nested Shipping and Billing use their own Parcelable forms.
 */
package com.eldarix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AutoValue_Checkout extends $AutoValue_Checkout {
  public static final Parcelable.Creator<AutoValue_Checkout> CREATOR = new Parcelable.Creator<AutoValue_Checkout>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Checkout createFromParcel(Parcel in) {
      // readHashMap uses the class loader of Checkout to load the Item and Discount values stored
      // in the maps. The casts are unchecked, so entry types are not verified at runtime.
      return new AutoValue_Checkout(
          in.readInt() == 0 ? in.readString() : null,
          (Map<String, Item>) in.readHashMap(Checkout.class.getClassLoader()),
          in.readInt() == 0 ? (Map<String, Discount>) in.readHashMap(Checkout.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (Shipping) in.readParcelable(Shipping.class.getClassLoader()) : null,
          in.readInt() == 0 ? (Billing) in.readParcelable(Billing.class.getClassLoader()) : null,
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? (Map<String, String>) in.readHashMap(Checkout.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_Checkout[] newArray(int size) {
      return new AutoValue_Checkout[size];
    }
  };

  AutoValue_Checkout(
      String orderId,
      Map<String, Item> items,
      Map<String, Discount> discounts,
      String currency,
      Shipping shippingAddress,
      Billing billingAddress,
      Integer shippingAmount,
      Integer taxAmount,
      Integer total,
      Map<String, String> metadata,
      String financingProgram) {
    super(orderId, items, discounts, currency, shippingAddress, billingAddress, shippingAmount, taxAmount, total, metadata, financingProgram);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (orderId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderId());
    }
    // items has no presence flag, and the reader always calls readHashMap at this position.
    dest.writeMap(items());
    if (discounts() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeMap(discounts());
    }
    if (currency() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(currency());
    }
    if (shippingAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(shippingAddress(), flags);
    }
    if (billingAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(billingAddress(), flags);
    }
    // writeInt unboxes shippingAmount, taxAmount and total, so each must be non-null here; a null
    // throws NullPointerException.
    dest.writeInt(shippingAmount());
    dest.writeInt(taxAmount());
    dest.writeInt(total());
    if (metadata() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The map is read back as a HashMap, so any iteration order of the original map is not kept.
      dest.writeMap(metadata());
    }
    if (financingProgram() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(financingProgram());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
