/*
 * Holds the five lines of a virtual card's billing address as an immutable, parcelable value.
 * builder() yields the generated Builder and typeAdapter() the generated Gson adapter, which maps
 * each getter to the key in its SerializedName. Every field is @Nullable, so any subset of setters
 * can be called before build().
 */
package com.eldarix.android.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The billing address on a virtual card.
 */
@AutoValue
public abstract class CardBillingAddress implements Parcelable {

  public static Builder builder() {
    return new $$AutoValue_CardBillingAddress.Builder();
  }

  public static TypeAdapter<CardBillingAddress> typeAdapter(Gson gson) {
    return new $AutoValue_CardBillingAddress.GsonTypeAdapter(gson);
  }

  @Nullable
  @SerializedName("line1")
  public abstract String line1();

  @Nullable
  @SerializedName("line2")
  public abstract String line2();

  @Nullable
  @SerializedName("city")
  public abstract String city();

  @Nullable
  @SerializedName("state")
  public abstract String state();

  /**
   * The JSON key is zipcode as one word, not zip_code.
   */
  @Nullable
  @SerializedName("zipcode")
  public abstract String zipcode();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setLine1(String line1);

    public abstract Builder setLine2(String line2);

    public abstract Builder setCity(String city);

    public abstract Builder setState(String state);

    public abstract Builder setZipcode(String zipcode);

    public abstract CardBillingAddress build();
  }
}
