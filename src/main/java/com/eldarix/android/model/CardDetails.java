/*
 * Holds a virtual card issued for a checkout as an immutable value, built through the generated
 * Builder and read from JSON by the adapter from typeAdapter(), with each getter bound to its
 * SerializedName key. checkoutToken is the only property without @Nullable, so build() throws if
 * setCheckoutToken was never called, and the generated constructor rejects a null token, including
 * one missing from JSON.
 */
package com.eldarix.android.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A virtual card issued for a checkout.
 */
@AutoValue
public abstract class CardDetails implements Parcelable {

  public static Builder builder() {
    return new $$AutoValue_CardDetails.Builder();
  }

  public static TypeAdapter<CardDetails> typeAdapter(Gson gson) {
    return new $AutoValue_CardDetails.GsonTypeAdapter(gson);
  }

  @Nullable
  @SerializedName("cardholder_name")
  public abstract String cardholderName();

  @SerializedName("checkout_token")
  public abstract String checkoutToken();

  @Nullable
  @SerializedName("cvv")
  public abstract String cvv();

  @Nullable
  @SerializedName("expiration")
  public abstract String expiration();

  @Nullable
  @SerializedName("number")
  public abstract String number();

  @Nullable
  @SerializedName("callback_id")
  public abstract String callbackId();

  @Nullable
  @SerializedName("id")
  public abstract String id();

  /**
   * Nested as a whole CardBillingAddress object under billing_address, and it may be absent.
   */
  @Nullable
  @SerializedName("billing_address")
  public abstract CardBillingAddress billingAddress();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setCardholderName(String cardholderName);

    public abstract Builder setCheckoutToken(String checkoutToken);

    public abstract Builder setCvv(String cvv);

    public abstract Builder setExpiration(String expiration);

    public abstract Builder setNumber(String number);

    public abstract Builder setCallbackId(String callbackId);

    public abstract Builder setId(String id);

    public abstract Builder setBillingAddress(CardBillingAddress billingAddress);

    public abstract CardDetails build();
  }
}
