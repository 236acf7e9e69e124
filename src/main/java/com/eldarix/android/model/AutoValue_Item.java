/*
 * Writes Item values to an Android Parcel and rebuilds them in field order. Four strings and two
 * ints are written bare, followed by the nested category lists behind an int flag: 0 when they
 * follow and 1 for null.
 */
package com.eldarix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Item extends $AutoValue_Item {
  public static final Parcelable.Creator<AutoValue_Item> CREATOR = new Parcelable.Creator<AutoValue_Item>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Item createFromParcel(Parcel in) {
      // The read order is display name, sku, unit price, qty, url, image url and categories. The
      // two readInt calls between the strings are the price and the quantity.
      return new AutoValue_Item(
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? (List<List<String>>) in.readArrayList(Item.class.getClassLoader()) : null);
    }
    @Override
    public AutoValue_Item[] newArray(int size) {
      return new AutoValue_Item[size];
    }
  };

  AutoValue_Item(
      String displayName,
      String sku,
      Integer unitPrice,
      Integer qty,
      String url,
      String imageUrl,
      List<List<String>> categories) {
    super(displayName, sku, unitPrice, qty, url, imageUrl, categories);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(displayName());
    dest.writeString(sku());
    // writeInt unboxes unitPrice and qty, so both must be non-null here.
    dest.writeInt(unitPrice());
    dest.writeInt(qty());
    dest.writeString(url());
    dest.writeString(imageUrl());
    if (categories() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // writeList stores each inner list as a value. readArrayList, using the class loader of
      // Item, brings them back through an unchecked cast to List<List<String>>.
      dest.writeList(categories());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
