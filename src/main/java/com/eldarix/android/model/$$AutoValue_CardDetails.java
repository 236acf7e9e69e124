/*
 * Holds one immutable set of card details as final fields that are set once in the constructor and
 * read back through the overriding accessors: holder name, checkout token, CVV, expiration,
 * number, callback id, id and billing address. Only the checkout token is required. The
 * constructor, its Builder setter and build() each reject a missing or null token, while every
 * other field may stay null. equals and hashCode cover all eight fields, so instances with the
 * same values compare equal and hash alike. Callers fill the nested Builder and call build(),
 * which checks the token before constructing an AutoValue_CardDetails.
 */
package com.eldarix.android.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_CardDetails extends CardDetails {

  private final String cardholderName;

  /**
   * The one field that is never null after construction, which is why equals and hashCode call its
   * methods without a null guard.
   */
  private final String checkoutToken;

  private final String cvv;

  private final String expiration;

  private final String number;

  private final String callbackId;

  private final String id;

  private final CardBillingAddress billingAddress;

  /**
   * Stores every argument as given; only checkoutToken is checked, so null is accepted for the
   * other seven.
   */
  $$AutoValue_CardDetails(
      String cardholderName,
      String checkoutToken,
      String cvv,
      String expiration,
      String number,
      String callbackId,
      String id,
      CardBillingAddress billingAddress) {
    this.cardholderName = cardholderName;
    // Fails fast here as well as in the Builder, so the non-null token rule holds even when this
    // constructor is reached without going through build().
    if (checkoutToken == null) {
      throw new NullPointerException("Null checkoutToken");
    }
    this.checkoutToken = checkoutToken;
    this.cvv = cvv;
    this.expiration = expiration;
    this.number = number;
    this.callbackId = callbackId;
    this.id = id;
    this.billingAddress = billingAddress;
  }

  @SerializedName("cardholder_name")
  @Override
  public String cardholderName() {
    return cardholderName;
  }

  @SerializedName("checkout_token")
  @Override
  public String checkoutToken() {
    return checkoutToken;
  }

  @SerializedName("cvv")
  @Override
  public String cvv() {
    return cvv;
  }

  @SerializedName("expiration")
  @Override
  public String expiration() {
    return expiration;
  }

  @SerializedName("number")
  @Override
  public String number() {
    return number;
  }

  @SerializedName("callback_id")
  @Override
  public String callbackId() {
    return callbackId;
  }

  @SerializedName("id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("billing_address")
  @Override
  public CardBillingAddress billingAddress() {
    return billingAddress;
  }

  /**
   * Prints all eight fields in declaration order, showing "null" for unset ones, e.g.
   * "CardDetails{cardholderName=null, checkoutToken=abc, ...}".
   */
  @Override
  public String toString() {
    return "CardDetails{"
        + "cardholderName=" + cardholderName + ", "
        + "checkoutToken=" + checkoutToken + ", "
        + "cvv=" + cvv + ", "
        + "expiration=" + expiration + ", "
        + "number=" + number + ", "
        + "callbackId=" + callbackId + ", "
        + "id=" + id + ", "
        + "billingAddress=" + billingAddress
        + "}";
  }

  /**
   * Accepts any CardDetails, not just this class, reading the other side through its accessors. A
   * nullable field matches when both sides are null or the values are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardDetails) {
      CardDetails that = (CardDetails) o;
      return ((this.cardholderName == null) ? (that.cardholderName() == null) : this.cardholderName.equals(that.cardholderName()))
           && (this.checkoutToken.equals(that.checkoutToken()))
           && ((this.cvv == null) ? (that.cvv() == null) : this.cvv.equals(that.cvv()))
           && ((this.expiration == null) ? (that.expiration() == null) : this.expiration.equals(that.expiration()))
           && ((this.number == null) ? (that.number() == null) : this.number.equals(that.number()))
           && ((this.callbackId == null) ? (that.callbackId() == null) : this.callbackId.equals(that.callbackId()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.billingAddress == null) ? (that.billingAddress() == null) : this.billingAddress.equals(that.billingAddress()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
   * that field's hash, using 0 for null; int overflow simply wraps. Equal objects give the same
   * result because the same fields are mixed in the same order.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (cardholderName == null) ? 0 : this.cardholderName.hashCode();
    h *= 1000003;
    h ^= this.checkoutToken.hashCode();
    h *= 1000003;
    h ^= (cvv == null) ? 0 : this.cvv.hashCode();
    h *= 1000003;
    h ^= (expiration == null) ? 0 : this.expiration.hashCode();
    h *= 1000003;
    h ^= (number == null) ? 0 : this.number.hashCode();
    h *= 1000003;
    h ^= (callbackId == null) ? 0 : this.callbackId.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (billingAddress == null) ? 0 : this.billingAddress.hashCode();
    return h;
  }

  /**
   * Collects values in mutable fields that stay null until set; each setter returns this for
   * chaining, and a later call overwrites an earlier one.
   */
  static class Builder extends CardDetails.Builder {
    private String cardholderName;
    private String checkoutToken;
    private String cvv;
    private String expiration;
    private String number;
    private String callbackId;
    private String id;
    private CardBillingAddress billingAddress;
    Builder() {
    }
    @Override
    public CardDetails.Builder setCardholderName(String cardholderName) {
      this.cardholderName = cardholderName;
      return this;
    }
    /**
     * Rejects null at set time, so once a token is set it cannot be cleared back to null.
     */
    @Override
    public CardDetails.Builder setCheckoutToken(String checkoutToken) {
      if (checkoutToken == null) {
        throw new NullPointerException("Null checkoutToken");
      }
      this.checkoutToken = checkoutToken;
      return this;
    }
    @Override
    public CardDetails.Builder setCvv(String cvv) {
      this.cvv = cvv;
      return this;
    }
    @Override
    public CardDetails.Builder setExpiration(String expiration) {
      this.expiration = expiration;
      return this;
    }
    @Override
    public CardDetails.Builder setNumber(String number) {
      this.number = number;
      return this;
    }
    @Override
    public CardDetails.Builder setCallbackId(String callbackId) {
      this.callbackId = callbackId;
      return this;
    }
    @Override
    public CardDetails.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public CardDetails.Builder setBillingAddress(CardBillingAddress billingAddress) {
      this.billingAddress = billingAddress;
      return this;
    }
    /**
     * Names every unset required property in missing; here that is only checkoutToken, so an empty
     * Builder fails with "Missing required properties: checkoutToken". The Builder is not reset,
     * so each further call makes a new instance from its current values.
     */
    @Override
    public CardDetails build() {
      String missing = "";
      if (checkoutToken == null) {
        missing += " checkoutToken";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CardDetails(
          this.cardholderName,
          this.checkoutToken,
          this.cvv,
          this.expiration,
          this.number,
          this.callbackId,
          this.id,
          this.billingAddress);
    }
  }

}
