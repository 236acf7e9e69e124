package com.eldarix.android.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
abstract class $$AutoValue_AffirmTrackOrder extends AffirmTrackOrder {

  private final String storeName;
  private final String orderId;
  private final String paymentMethod;
  private final String checkoutId;
  private final String coupon;
  private final String currency;
  private final Integer discount;
  private final Integer revenue;
  private final Integer shipping;
  private final String shippingMethod;
  private final Integer tax;
  private final Integer total;

  $$AutoValue_AffirmTrackOrder(
      String storeName,
      String orderId,
      String paymentMethod,
      @Nullable String checkoutId,
      @Nullable String coupon,
      @Nullable String currency,
      @Nullable Integer discount,
      @Nullable Integer revenue,
      @Nullable Integer shipping,
      @Nullable String shippingMethod,
      @Nullable Integer tax,
      @Nullable Integer total) {
    // Required fields are rejected here as well as in the Builder, so equals and hashCode can
    // dereference them without a null test.
    if (storeName == null) {
      throw new NullPointerException("Null storeName");
    }
    this.storeName = storeName;
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
    if (paymentMethod == null) {
      throw new NullPointerException("Null paymentMethod");
    }
    this.paymentMethod = paymentMethod;
    // Optional fields are stored as given; null means the value was never set.
    this.checkoutId = checkoutId;
    this.coupon = coupon;
    this.currency = currency;
    this.discount = discount;
    this.revenue = revenue;
    this.shipping = shipping;
    this.shippingMethod = shippingMethod;
    this.tax = tax;
    this.total = total;
  }

  @SerializedName("storeName")
  @Override
  public String storeName() {
    return storeName;
  }

  @SerializedName("orderId")
  @Override
  public String orderId() {
    return orderId;
  }

  @SerializedName("paymentMethod")
  @Override
  public String paymentMethod() {
    return paymentMethod;
  }

  @SerializedName("checkoutId")
  @Nullable
  @Override
  public String checkoutId() {
    return checkoutId;
  }

  @SerializedName("coupon")
  @Nullable
  @Override
  public String coupon() {
    return coupon;
  }

  @SerializedName("currency")
  @Nullable
  @Override
  public String currency() {
    return currency;
  }

  @SerializedName("discount")
  @Nullable
  @Override
  public Integer discount() {
    return discount;
  }

  @SerializedName("revenue")
  @Nullable
  @Override
  public Integer revenue() {
    return revenue;
  }

  @SerializedName("shipping")
  @Nullable
  @Override
  public Integer shipping() {
    return shipping;
  }

  @SerializedName("shippingMethod")
  @Nullable
  @Override
  public String shippingMethod() {
    return shippingMethod;
  }

  @SerializedName("tax")
  @Nullable
  @Override
  public Integer tax() {
    return tax;
  }

  @SerializedName("total")
  @Nullable
  @Override
  public Integer total() {
    return total;
  }

  @Override
  public String toString() {
    return "AffirmTrackOrder{"
        + "storeName=" + storeName + ", "
        + "orderId=" + orderId + ", "
        + "paymentMethod=" + paymentMethod + ", "
        + "checkoutId=" + checkoutId + ", "
        + "coupon=" + coupon + ", "
        + "currency=" + currency + ", "
        + "discount=" + discount + ", "
        + "revenue=" + revenue + ", "
        + "shipping=" + shipping + ", "
        + "shippingMethod=" + shippingMethod + ", "
        + "tax=" + tax + ", "
        + "total=" + total
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accessors of that are read rather than its fields, so any AffirmTrackOrder subclass with the
    // same values compares equal.
    if (o instanceof AffirmTrackOrder) {
      AffirmTrackOrder that = (AffirmTrackOrder) o;
      // Required fields use equals directly, while an optional null matches only null. Integer
      // amounts go through equals because == on boxed values outside the small-value cache
      // compares identity.
      return this.storeName.equals(that.storeName())
          && this.orderId.equals(that.orderId())
          && this.paymentMethod.equals(that.paymentMethod())
          && (this.checkoutId == null ? that.checkoutId() == null : this.checkoutId.equals(that.checkoutId()))
          && (this.coupon == null ? that.coupon() == null : this.coupon.equals(that.coupon()))
          && (this.currency == null ? that.currency() == null : this.currency.equals(that.currency()))
          && (this.discount == null ? that.discount() == null : this.discount.equals(that.discount()))
          && (this.revenue == null ? that.revenue() == null : this.revenue.equals(that.revenue()))
          && (this.shipping == null ? that.shipping() == null : this.shipping.equals(that.shipping()))
          && (this.shippingMethod == null ? that.shippingMethod() == null : this.shippingMethod.equals(that.shippingMethod()))
          && (this.tax == null ? that.tax() == null : this.tax.equals(that.tax()))
          && (this.total == null ? that.total() == null : this.total.equals(that.total()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs one field's hash, with null counting as 0; int
    // overflow wraps. Field order changes the result, and a field added to equals must be added
    // here too.
    int h = 1;
    h *= 1000003;
    h ^= this.storeName.hashCode();
    h *= 1000003;
    h ^= this.orderId.hashCode();
    h *= 1000003;
    h ^= this.paymentMethod.hashCode();
    h *= 1000003;
    h ^= (checkoutId == null) ? 0 : this.checkoutId.hashCode();
    h *= 1000003;
    h ^= (coupon == null) ? 0 : this.coupon.hashCode();
    h *= 1000003;
    h ^= (currency == null) ? 0 : this.currency.hashCode();
    h *= 1000003;
    h ^= (discount == null) ? 0 : this.discount.hashCode();
    h *= 1000003;
    h ^= (revenue == null) ? 0 : this.revenue.hashCode();
    h *= 1000003;
    h ^= (shipping == null) ? 0 : this.shipping.hashCode();
    h *= 1000003;
    h ^= (shippingMethod == null) ? 0 : this.shippingMethod.hashCode();
    h *= 1000003;
    h ^= (tax == null) ? 0 : this.tax.hashCode();
    h *= 1000003;
    h ^= (total == null) ? 0 : this.total.hashCode();
    return h;
  }

  /**
   * Mutable and unsynchronized; one Builder should be filled by a single thread before build().
   */
  static class Builder extends AffirmTrackOrder.Builder {
    private String storeName;
    private String orderId;
    private String paymentMethod;
    private String checkoutId;
    private String coupon;
    private String currency;
    private Integer discount;
    private Integer revenue;
    private Integer shipping;
    private String shippingMethod;
    private Integer tax;
    private Integer total;
    @Override
    public AffirmTrackOrder.Builder setStoreName(String storeName) {
      // Null is rejected at set time. build() still checks because a setter that was never called
      // leaves its field null.
      if (storeName == null) {
        throw new NullPointerException("Null storeName");
      }
      this.storeName = storeName;
      return this;
    }
    @Override
    public AffirmTrackOrder.Builder setOrderId(String orderId) {
      if (orderId == null) {
        throw new NullPointerException("Null orderId");
      }
      this.orderId = orderId;
      return this;
    }
    @Override
    public AffirmTrackOrder.Builder setPaymentMethod(String paymentMethod) {
      if (paymentMethod == null) {
        throw new NullPointerException("Null paymentMethod");
      }
      this.paymentMethod = paymentMethod;
      return this;
    }
    @Override
    public AffirmTrackOrder.Builder setCheckoutId(@Nullable String checkoutId) {
      this.checkoutId = checkoutId;
      return this;
    }
    @Override
    public AffirmTrackOrder.Builder setCoupon(@Nullable String coupon) {
      this.coupon = coupon;
      return this;
    }
    @Override
    public AffirmTrackOrder.Builder setCurrency(@Nullable String currency) {
      this.currency = currency;
      return this;
    }
    @Override
    public AffirmTrackOrder.Builder setDiscount(@Nullable Integer discount) {
      this.discount = discount;
      return this;
    }
    @Override
    public AffirmTrackOrder.Builder setRevenue(@Nullable Integer revenue) {
      this.revenue = revenue;
      return this;
    }
    @Override
    public AffirmTrackOrder.Builder setShipping(@Nullable Integer shipping) {
      this.shipping = shipping;
      return this;
    }
    @Override
    public AffirmTrackOrder.Builder setShippingMethod(@Nullable String shippingMethod) {
      this.shippingMethod = shippingMethod;
      return this;
    }
    @Override
    public AffirmTrackOrder.Builder setTax(@Nullable Integer tax) {
      this.tax = tax;
      return this;
    }
    @Override
    public AffirmTrackOrder.Builder setTotal(@Nullable Integer total) {
      this.total = total;
      return this;
    }
    @Override
    public AffirmTrackOrder build() {
      // Every absent required field is collected, each with a leading space, so one exception
      // names them all, e.g. "Missing required properties: orderId paymentMethod".
      String missing = "";
      if (storeName == null) {
        missing += " storeName";
      }
      if (orderId == null) {
        missing += " orderId";
      }
      if (paymentMethod == null) {
        missing += " paymentMethod";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must follow the constructor order; most are Strings or Integers, so a swap would
      // still compile. Each call makes a new instance, and later setter calls do not change it.
      return new AutoValue_AffirmTrackOrder(
          this.storeName,
          this.orderId,
          this.paymentMethod,
          this.checkoutId,
          this.coupon,
          this.currency,
          this.discount,
          this.revenue,
          this.shipping,
          this.shippingMethod,
          this.tax,
          this.total);
    }
  }

}
