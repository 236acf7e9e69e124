/*
 * Holds one immutable checkout, made up of these fields: an order id, item and discount maps keyed
 * by string, a currency, shipping and billing blocks, shipping, tax and total amounts as Integers,
 * a metadata map and a financing program. The items map and the three amounts are required and are
 * null-checked both in the constructor and in their Builder setters; all other fields may be null.
 * Callers collect values in the nested Builder, and autoBuild() turns them into an
 * AutoValue_Checkout after reporting every unset required property at once. equals and hashCode
 * take in all eleven fields, maps included.
 */
package com.eldarix.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class $$AutoValue_Checkout extends Checkout {

  private final String orderId;

  /**
   * The map is stored as passed, with no copy, so later changes the caller makes to it show
   * through items() and change hashCode. The same holds for discounts and metadata.
   */
  private final Map<String, Item> items;

  private final Map<String, Discount> discounts;

  private final String currency;

  private final Shipping shippingAddress;

  private final Billing billingAddress;

  /**
   * The amounts are Integer rather than int, so an unset amount (null) stays distinct from 0. A
   * zero tax is valid and passes every check.
   */
  private final Integer shippingAmount;

  private final Integer taxAmount;

  private final Integer total;

  private final Map<String, String> metadata;

  private final String financingProgram;

  /**
   * Checks the four required values in parameter order, so the first null found decides the
   * message: if both items and total are null, the exception reads "Null items".
   */
  $$AutoValue_Checkout(
      String orderId,
      Map<String, Item> items,
      Map<String, Discount> discounts,
      String currency,
      Shipping shippingAddress,
      Billing billingAddress,
      Integer shippingAmount,
      Integer taxAmount,
      Integer total,
      Map<String, String> metadata,
      String financingProgram) {
    this.orderId = orderId;
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
    this.discounts = discounts;
    this.currency = currency;
    this.shippingAddress = shippingAddress;
    this.billingAddress = billingAddress;
    if (shippingAmount == null) {
      throw new NullPointerException("Null shippingAmount");
    }
    this.shippingAmount = shippingAmount;
    if (taxAmount == null) {
      throw new NullPointerException("Null taxAmount");
    }
    this.taxAmount = taxAmount;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    this.metadata = metadata;
    this.financingProgram = financingProgram;
  }

  @SerializedName("order_id")
  @Override
  public String orderId() {
    return orderId;
  }

  @Override
  public Map<String, Item> items() {
    return items;
  }

  /**
   * May return null, which equals and hashCode treat as a value of its own.
   */
  @Override
  public Map<String, Discount> discounts() {
    return discounts;
  }

  @SerializedName("currency")
  @Override
  public String currency() {
    return currency;
  }

  @SerializedName("shipping")
  @Override
  public Shipping shippingAddress() {
    return shippingAddress;
  }

  @SerializedName("billing")
  @Override
  public Billing billingAddress() {
    return billingAddress;
  }

  @SerializedName("shipping_amount")
  @Override
  public Integer shippingAmount() {
    return shippingAmount;
  }

  @SerializedName("tax_amount")
  @Override
  public Integer taxAmount() {
    return taxAmount;
  }

  @Override
  public Integer total() {
    return total;
  }

  @SerializedName("metadata")
  @Override
  public Map<String, String> metadata() {
    return metadata;
  }

  @SerializedName("financing_program")
  @Override
  public String financingProgram() {
    return financingProgram;
  }

  @Override
  public String toString() {
    return "Checkout{"
        + "orderId=" + orderId + ", "
        + "items=" + items + ", "
        + "discounts=" + discounts + ", "
        + "currency=" + currency + ", "
        + "shippingAddress=" + shippingAddress + ", "
        + "billingAddress=" + billingAddress + ", "
        + "shippingAmount=" + shippingAmount + ", "
        + "taxAmount=" + taxAmount + ", "
        + "total=" + total + ", "
        + "metadata=" + metadata + ", "
        + "financingProgram=" + financingProgram
        + "}";
  }

  /**
   * Compares field by field through the other object's accessors. Maps are compared with
   * Map.equals, so item maps with the same keys and equal Item values match whatever their map
   * class or iteration order. Amounts are compared with Integer.equals, so two separate boxed 500
   * values still match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Checkout) {
      Checkout that = (Checkout) o;
      return ((this.orderId == null) ? (that.orderId() == null) : this.orderId.equals(that.orderId()))
           && (this.items.equals(that.items()))
           && ((this.discounts == null) ? (that.discounts() == null) : this.discounts.equals(that.discounts()))
           && ((this.currency == null) ? (that.currency() == null) : this.currency.equals(that.currency()))
           && ((this.shippingAddress == null) ? (that.shippingAddress() == null) : this.shippingAddress.equals(that.shippingAddress()))
           && ((this.billingAddress == null) ? (that.billingAddress() == null) : this.billingAddress.equals(that.billingAddress()))
           && (this.shippingAmount.equals(that.shippingAmount()))
           && (this.taxAmount.equals(that.taxAmount()))
           && (this.total.equals(that.total()))
           && ((this.metadata == null) ? (that.metadata() == null) : this.metadata.equals(that.metadata()))
           && ((this.financingProgram == null) ? (that.financingProgram() == null) : this.financingProgram.equals(that.financingProgram()));
    }
    return false;
  }

  /**
   * Uses the same multiply-then-XOR scheme over all eleven fields in declaration order. For a
   * checkout with a null order id, h is 1000003 after the first step, since XOR with 0 leaves it
   * unchanged, and it is multiplied again before the items hash goes in.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (orderId == null) ? 0 : this.orderId.hashCode();
    h *= 1000003;
    h ^= this.items.hashCode();
    h *= 1000003;
    h ^= (discounts == null) ? 0 : this.discounts.hashCode();
    h *= 1000003;
    h ^= (currency == null) ? 0 : this.currency.hashCode();
    h *= 1000003;
    h ^= (shippingAddress == null) ? 0 : this.shippingAddress.hashCode();
    h *= 1000003;
    h ^= (billingAddress == null) ? 0 : this.billingAddress.hashCode();
    h *= 1000003;
    h ^= this.shippingAmount.hashCode();
    h *= 1000003;
    h ^= this.taxAmount.hashCode();
    h *= 1000003;
    h ^= this.total.hashCode();
    h *= 1000003;
    h ^= (metadata == null) ? 0 : this.metadata.hashCode();
    h *= 1000003;
    h ^= (financingProgram == null) ? 0 : this.financingProgram.hashCode();
    return h;
  }

  /**
   * All fields are null until set and every setter returns this. The setters for shipping address,
   * billing address and the three amounts are package-private, so code outside this package cannot
   * call them through this type.
   */
  static class Builder extends Checkout.Builder {
    private String orderId;
    private Map<String, Item> items;
    private Map<String, Discount> discounts;
    private String currency;
    private Shipping shippingAddress;
    private Billing billingAddress;
    private Integer shippingAmount;
    private Integer taxAmount;
    private Integer total;
    private Map<String, String> metadata;
    private String financingProgram;
    Builder() {
    }
    @Override
    public Checkout.Builder setOrderId(String orderId) {
      this.orderId = orderId;
      return this;
    }
    @Override
    public Checkout.Builder setItems(Map<String, Item> items) {
      if (items == null) {
        throw new NullPointerException("Null items");
      }
      this.items = items;
      return this;
    }
    @Override
    public Checkout.Builder setDiscounts(Map<String, Discount> discounts) {
      this.discounts = discounts;
      return this;
    }
    @Override
    public Checkout.Builder setCurrency(String currency) {
      this.currency = currency;
      return this;
    }
    @Override
    Checkout.Builder setShippingAddress(Shipping shippingAddress) {
      this.shippingAddress = shippingAddress;
      return this;
    }
    @Override
    Checkout.Builder setBillingAddress(Billing billingAddress) {
      this.billingAddress = billingAddress;
      return this;
    }
    /**
     * Null is refused at once with NullPointerException, while 0 is accepted as an ordinary
     * amount.
     */
    @Override
    Checkout.Builder setShippingAmount(Integer shippingAmount) {
      if (shippingAmount == null) {
        throw new NullPointerException("Null shippingAmount");
      }
      this.shippingAmount = shippingAmount;
      return this;
    }
    @Override
    Checkout.Builder setTaxAmount(Integer taxAmount) {
      if (taxAmount == null) {
        throw new NullPointerException("Null taxAmount");
      }
      this.taxAmount = taxAmount;
      return this;
    }
    @Override
    Checkout.Builder setTotal(Integer total) {
      if (total == null) {
        throw new NullPointerException("Null total");
      }
      this.total = total;
      return this;
    }
    @Override
    public Checkout.Builder setMetadata(Map<String, String> metadata) {
      this.metadata = metadata;
      return this;
    }
    @Override
    public Checkout.Builder setFinancingProgram(String financingProgram) {
      this.financingProgram = financingProgram;
      return this;
    }
    /**
     * Checks items, shippingAmount, taxAmount and total in that order and names every missing one.
     * For example, a Builder with only items and total set fails with "Missing required
     * properties: shippingAmount taxAmount". Each name is appended with a leading space, which
     * also separates the first one from the colon.
     */
    @Override
    Checkout autoBuild() {
      String missing = "";
      if (items == null) {
        missing += " items";
      }
      if (shippingAmount == null) {
        missing += " shippingAmount";
      }
      if (taxAmount == null) {
        missing += " taxAmount";
      }
      if (total == null) {
        missing += " total";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unset optional fields are passed on as null, and the constructor repeats the null checks
      // on the four required values.
      return new AutoValue_Checkout(
          this.orderId,
          this.items,
          this.discounts,
          this.currency,
          this.shippingAddress,
          this.billingAddress,
          this.shippingAmount,
          this.taxAmount,
          this.total,
          this.metadata,
          this.financingProgram);
    }
  }

}
