/*
 * Holds one checkout line item as an immutable value with a generated Gson adapter. Every property
 * except categories is required, so build() fails if displayName, sku, unitPrice, qty, url or
 * imageUrl is unset. unitPrice can be set publicly only through the BigDecimal setter, which
 * stores cents, while qty is a plain count and is not converted.
 */
package com.eldarix.android.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * A line item of a checkout; the unit price is held in cents.
 */
@AutoValue
public abstract class Item implements Parcelable {

  public static Builder builder() {
    return new $$AutoValue_Item.Builder();
  }

  public static TypeAdapter<Item> typeAdapter(Gson gson) {
    return new $AutoValue_Item.GsonTypeAdapter(gson);
  }

  @SerializedName("display_name")
  public abstract String displayName();

  public abstract String sku();

  @SerializedName("unit_price")
  public abstract Integer unitPrice();

  public abstract Integer qty();

  /**
   * The JSON keys item_url and item_image_url differ from the getter names url and imageUrl.
   */
  @SerializedName("item_url")
  public abstract String url();

  @SerializedName("item_image_url")
  public abstract String imageUrl();

  /**
   * A nested list, in which each element is itself a list of strings, and the whole property may
   * be null.
   */
  @Nullable
  @SerializedName("categories")
  public abstract List<List<String>> categories();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setDisplayName(String displayName);

    public abstract Builder setSku(String sku);

    abstract Builder setUnitPrice(Integer unitPrice);

    public abstract Builder setQty(Integer qty);

    public abstract Builder setUrl(String url);

    public abstract Builder setImageUrl(String imageUrl);

    public abstract Builder setCategories(List<List<String>> categories);

    abstract Item autoBuild();

    /**
     * Takes the price in dollars and holds it in cents: 19.99 becomes 1999.
     */
    public Builder setUnitPrice(BigDecimal unitPrice) {
      return setUnitPrice(AffirmUtils.decimalDollarsToIntegerCents(unitPrice));
    }

    public Item build() {
      return autoBuild();
    }
  }
}
