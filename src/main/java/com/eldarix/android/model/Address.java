/*
 * Describes an immutable postal address. It is built through an AutoValue builder, converted to
 * JSON through a Gson TypeAdapter, and passed between Android components as a Parcelable, with
 * AutoValue_Address supplying the parcel form.
 */
package com.eldarix.android.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A postal address; only line2 may be null.
 */
@AutoValue
public abstract class Address implements Parcelable {

  /**
   * Each call starts an empty builder. AutoValue's build() rejects a builder in which any property
   * other than line2 was never set.
   */
  public static Builder builder() {
    return new $$AutoValue_Address.Builder();
  }

  /**
   * Each call returns a new GsonTypeAdapter bound to the given Gson.
   */
  public static TypeAdapter<Address> typeAdapter(Gson gson) {
    return new $AutoValue_Address.GsonTypeAdapter(gson);
  }

  public abstract String line1();

  @Nullable
  public abstract String line2();

  public abstract String city();

  public abstract String state();

  public abstract String zipcode();

  public abstract String country();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setLine1(String line1);

    public abstract Builder setLine2(String line2);

    public abstract Builder setCity(String city);

    public abstract Builder setState(String state);

    public abstract Builder setZipcode(String zipcode);

    public abstract Builder setCountry(String country);

    public abstract Address build();
  }
}
