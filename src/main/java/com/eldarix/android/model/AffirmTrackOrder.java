/*
 * Describes an immutable order record with a store name, an order id, a payment method, and
 * optional checkout, coupon, currency, shipping and money fields. It is built through a builder,
 * converted to JSON through a Gson adapter, and parceled by AutoValue_AffirmTrackOrder. Only
 * storeName, orderId and paymentMethod lack @Nullable.
 */
package com.eldarix.android.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * An order sent to order tracking; amounts are in cents.
 */
@AutoValue
public abstract class AffirmTrackOrder implements Parcelable {

  public static Builder builder() {
    return new $$AutoValue_AffirmTrackOrder.Builder();
  }

  /**
   * Each call returns a new GsonTypeAdapter bound to the given Gson.
   */
  public static TypeAdapter<AffirmTrackOrder> typeAdapter(Gson gson) {
    return new $AutoValue_AffirmTrackOrder.GsonTypeAdapter(gson);
  }

  @SerializedName("storeName")
  public abstract String storeName();

  @SerializedName("orderId")
  public abstract String orderId();

  @SerializedName("paymentMethod")
  public abstract String paymentMethod();

  @Nullable
  @SerializedName("checkoutId")
  public abstract String checkoutId();

  @Nullable
  @SerializedName("coupon")
  public abstract String coupon();

  @Nullable
  @SerializedName("currency")
  public abstract String currency();

  /**
   * The money fields are boxed Integer so they can be absent.
   * AffirmUtils.decimalDollarsToIntegerCents produces this form from a BigDecimal: 12.345 moves to
   * 1234.5 and rounds half up to 1235. Above 21474836.47 dollars the result exceeds int range, and
   * intValueExact throws ArithmeticException.
   */
  @Nullable
  @SerializedName("discount")
  public abstract Integer discount();

  @Nullable
  @SerializedName("revenue")
  public abstract Integer revenue();

  @Nullable
  @SerializedName("shipping")
  public abstract Integer shipping();

  @Nullable
  @SerializedName("shippingMethod")
  public abstract String shippingMethod();

  @Nullable
  @SerializedName("tax")
  public abstract Integer tax();

  @Nullable
  @SerializedName("total")
  public abstract Integer total();

  /**
   * In AutoValue, a nullable property whose setter is never called stays null, so only
   * setStoreName, setOrderId and setPaymentMethod must be called before build().
   */
  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setStoreName(String storeName);

    public abstract Builder setOrderId(String orderId);

    public abstract Builder setPaymentMethod(String paymentMethod);

    public abstract Builder setCheckoutId(String checkoutId);

    public abstract Builder setCoupon(String coupon);

    public abstract Builder setCurrency(String currency);

    public abstract Builder setDiscount(Integer discount);

    public abstract Builder setRevenue(Integer revenue);

    public abstract Builder setShipping(Integer shipping);

    public abstract Builder setShippingMethod(String shippingMethod);

    public abstract Builder setTax(Integer tax);

    public abstract Builder setTotal(Integer total);

    public abstract AffirmTrackOrder build();
  }
}
