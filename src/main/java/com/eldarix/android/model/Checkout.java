/*
 * Describes a checkout as an immutable value with a Gson adapter and a builder that adds logic on
 * top of the generated one. The amount setters that take BigDecimal convert to cents through
 * AffirmUtils and forward to package-private Integer setters, so callers outside the package can
 * only pass dollars. build() applies the sendShippingAddresses switch and then calls the generated
 * autoBuild().
 */
package com.eldarix.android.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Map;

/**
 * A checkout sent to start the financing flow; every amount is held in cents.
 */
@AutoValue
public abstract class Checkout implements Parcelable {

  public static Builder builder() {
    return new $$AutoValue_Checkout.Builder();
  }

  public static TypeAdapter<Checkout> typeAdapter(Gson gson) {
    return new $AutoValue_Checkout.GsonTypeAdapter(gson);
  }

  @Nullable
  @SerializedName("order_id")
  public abstract String orderId();

  public abstract Map<String, Item> items();

  @Nullable
  public abstract Map<String, Discount> discounts();

  @Nullable
  @SerializedName("currency")
  public abstract String currency();

  /**
   * The getter names differ from the JSON keys: this one is serialized as shipping, and
   * billingAddress as billing.
   */
  @Nullable
  @SerializedName("shipping")
  public abstract Shipping shippingAddress();

  @Nullable
  @SerializedName("billing")
  public abstract Billing billingAddress();

  @SerializedName("shipping_amount")
  public abstract Integer shippingAmount();

  @SerializedName("tax_amount")
  public abstract Integer taxAmount();

  public abstract Integer total();

  @Nullable
  @SerializedName("metadata")
  public abstract Map<String, String> metadata();

  @Nullable
  @SerializedName("financing_program")
  public abstract String financingProgram();

  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Defaults to true, so a shipping address set on the builder is sent unless
     * setSendShippingAddresses(false) is called. It is a plain field, not an AutoValue property,
     * so it is read only in build() and is never part of the built Checkout.
     */
    private boolean sendShippingAddresses = true;

    public abstract Builder setOrderId(String orderId);

    public abstract Builder setItems(Map<String, Item> items);

    public abstract Builder setDiscounts(Map<String, Discount> discounts);

    public abstract Builder setCurrency(String currency);

    abstract Builder setShippingAddress(Shipping shippingAddress);

    abstract Builder setBillingAddress(Billing billingAddress);

    abstract Builder setShippingAmount(Integer shippingAmount);

    abstract Builder setTaxAmount(Integer taxAmount);

    abstract Builder setTotal(Integer total);

    public abstract Builder setMetadata(Map<String, String> metadata);

    public abstract Builder setFinancingProgram(String financingProgram);

    abstract Checkout autoBuild();

    public Builder setBilling(Billing billing) {
      return setBillingAddress(billing);
    }

    /**
     * The amount setters take dollars and hold cents: 19.99 becomes 1999.
     */
    public Builder setShippingAmount(BigDecimal shippingAmount) {
      return setShippingAmount(AffirmUtils.decimalDollarsToIntegerCents(shippingAmount));
    }

    public Builder setTaxAmount(BigDecimal taxAmount) {
      return setTaxAmount(AffirmUtils.decimalDollarsToIntegerCents(taxAmount));
    }

    public Builder setTotal(BigDecimal total) {
      return setTotal(AffirmUtils.decimalDollarsToIntegerCents(total));
    }

    /**
     * With false the checkout is built without a shipping address.
     */
    public Builder setSendShippingAddresses(boolean sendShippingAddresses) {
      this.sendShippingAddresses = sendShippingAddresses;
      return this;
    }

    /**
     * The shipping address is cleared here, just before autoBuild(), so it is dropped whatever
     * order setShippingAddress and setSendShippingAddresses were called in.
     */
    public Checkout build() {
      if (!sendShippingAddresses) {
        setShippingAddress(null);
      }
      return autoBuild();
    }
  }
}
