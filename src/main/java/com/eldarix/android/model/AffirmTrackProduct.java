/*
 * Describes an immutable product line with a required productId and an optional brand, category,
 * coupon, name, price, quantity and variant. It is built through a builder, converted to JSON
 * through a Gson adapter, and parceled by AutoValue_AffirmTrackProduct.
 */
package com.eldarix.android.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A product of a tracked order; the price is in cents.
 */
@AutoValue
public abstract class AffirmTrackProduct implements Parcelable {

  public static Builder builder() {
    return new $$AutoValue_AffirmTrackProduct.Builder();
  }

  /**
   * Each call returns a new GsonTypeAdapter bound to the given Gson.
   */
  public static TypeAdapter<AffirmTrackProduct> typeAdapter(Gson gson) {
    return new $AutoValue_AffirmTrackProduct.GsonTypeAdapter(gson);
  }

  @SerializedName("productId")
  public abstract String productId();

  @Nullable
  @SerializedName("brand")
  public abstract String brand();

  @Nullable
  @SerializedName("category")
  public abstract String category();

  @Nullable
  @SerializedName("coupon")
  public abstract String coupon();

  @Nullable
  @SerializedName("name")
  public abstract String name();

  /**
   * price and quantity are boxed Integer so that an unknown value can stay null. The parcel form
   * writes a presence flag before each of them for that reason.
   */
  @Nullable
  @SerializedName("price")
  public abstract Integer price();

  @Nullable
  @SerializedName("quantity")
  public abstract Integer quantity();

  @Nullable
  @SerializedName("variant")
  public abstract String variant();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setProductId(String productId);

    public abstract Builder setBrand(String brand);

    public abstract Builder setCategory(String category);

    public abstract Builder setCoupon(String coupon);

    public abstract Builder setName(String name);

    public abstract Builder setPrice(Integer price);

    public abstract Builder setQuantity(Integer quantity);

    public abstract Builder setVariant(String variant);

    public abstract AffirmTrackProduct build();
  }
}
