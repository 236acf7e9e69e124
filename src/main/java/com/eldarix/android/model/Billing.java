/*
 * Holds the buyer's billing details as an immutable value with a builder and a Gson adapter, whose
 * concrete classes are generated and reached through builder() and typeAdapter(). All four getters
 * are @Nullable, so build() succeeds even when no setter was called.
 */
package com.eldarix.android.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The buyer's billing details; every property is optional.
 */
@AutoValue
public abstract class Billing implements Parcelable {

  public static Builder builder() {
    return new $$AutoValue_Billing.Builder();
  }

  /**
   * The returned adapter reads and writes Billing under the key names declared on the getters
   * below.
   */
  public static TypeAdapter<Billing> typeAdapter(Gson gson) {
    return new $AutoValue_Billing.GsonTypeAdapter(gson);
  }

  @Nullable
  public abstract Address address();

  @Nullable
  public abstract Name name();

  /**
   * Serialized under the JSON key phone_number, while the other properties use their method names
   * as keys.
   */
  @Nullable
  @SerializedName("phone_number")
  public abstract String phoneNumber();

  @Nullable
  public abstract String email();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setAddress(Address address);

    public abstract Builder setName(Name name);

    public abstract Builder setPhoneNumber(String phoneNumber);

    public abstract Builder setEmail(String email);

    public abstract Billing build();
  }
}
