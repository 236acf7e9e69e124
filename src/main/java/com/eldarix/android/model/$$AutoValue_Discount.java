/*
 * Holds one immutable discount made of a display name and an Integer amount, both required. Each
 * is null-checked in the constructor and in its Builder setter, and autoBuild() refuses to build
 * while either is unset. equals and hashCode cover both fields, with no null handling needed.
 * setAmount and autoBuild are package-private, while setDisplayName is public.
 */
package com.eldarix.android.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Discount extends Discount {

  private final String displayName;

  private final Integer amount;

  $$AutoValue_Discount(
      String displayName,
      Integer amount) {
    if (displayName == null) {
      throw new NullPointerException("Null displayName");
    }
    this.displayName = displayName;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
  }

  @SerializedName("discount_display_name")
  @Override
  public String displayName() {
    return displayName;
  }

  @SerializedName("discount_amount")
  @Override
  public Integer amount() {
    return amount;
  }

  @Override
  public String toString() {
    return "Discount{"
        + "displayName=" + displayName + ", "
        + "amount=" + amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Discount) {
      Discount that = (Discount) o;
      // Both fields are known to be non-null, so they are compared directly through the other
      // Discount's accessors.
      return (this.displayName.equals(that.displayName()))
           && (this.amount.equals(that.amount()));
    }
    return false;
  }

  /**
   * Works out as ((1 * 1000003) ^ displayName.hashCode()) * 1000003 ^ amount.hashCode(), with int
   * overflow wrapping.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.displayName.hashCode();
    h *= 1000003;
    h ^= this.amount.hashCode();
    return h;
  }

  static class Builder extends Discount.Builder {
    private String displayName;
    private Integer amount;
    Builder() {
    }
    @Override
    public Discount.Builder setDisplayName(String displayName) {
      if (displayName == null) {
        throw new NullPointerException("Null displayName");
      }
      this.displayName = displayName;
      return this;
    }
    @Override
    Discount.Builder setAmount(Integer amount) {
      if (amount == null) {
        throw new NullPointerException("Null amount");
      }
      this.amount = amount;
      return this;
    }
    /**
     * A fresh Builder fails here with "Missing required properties: displayName amount", naming
     * both fields in one message.
     */
    @Override
    Discount autoBuild() {
      String missing = "";
      if (displayName == null) {
        missing += " displayName";
      }
      if (amount == null) {
        missing += " amount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Discount(
          this.displayName,
          this.amount);
    }
  }

}
