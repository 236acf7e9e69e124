/*
 * Immutable shipping record generated by AutoValue: callers take a builder, set an address and
 * optionally an email, name and phone number, then call build. The Gson type adapter writes and
 * parses instances, using the phone_number key for the phone number.
 */
package com.eldarix.android.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Shipping implements Parcelable {

  public static Builder builder() {
    return new $$AutoValue_Shipping.Builder();
  }

  public static TypeAdapter<Shipping> typeAdapter(Gson gson) {
    return new $AutoValue_Shipping.GsonTypeAdapter(gson);
  }

  /**
   * Not marked nullable, so the AutoValue builder refuses to build when no address was set.
   */
  public abstract Address address();

  @Nullable
  public abstract String email();

  @Nullable
  public abstract Name name();

  @Nullable
  @SerializedName("phone_number")
  public abstract String phoneNumber();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setAddress(Address address);

    public abstract Builder setEmail(String email);

    public abstract Builder setName(Name name);

    public abstract Builder setPhoneNumber(String phoneNumber);

    public abstract Shipping build();
  }
}
