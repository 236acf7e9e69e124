package com.eldarix.android.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
abstract class $$AutoValue_CardBillingAddress extends CardBillingAddress {

  private final String line1;
  private final String line2;
  private final String city;
  private final String state;
  private final String zipcode;

  $$AutoValue_CardBillingAddress(
      @Nullable String line1,
      @Nullable String line2,
      @Nullable String city,
      @Nullable String state,
      @Nullable String zipcode) {
    this.line1 = line1;
    this.line2 = line2;
    this.city = city;
    this.state = state;
    this.zipcode = zipcode;
  }

  /**
   * Every JSON key equals its accessor name, including lowercase zipcode.
   */
  @SerializedName("line1")
  @Nullable
  @Override
  public String line1() {
    return line1;
  }

  @SerializedName("line2")
  @Nullable
  @Override
  public String line2() {
    return line2;
  }

  @SerializedName("city")
  @Nullable
  @Override
  public String city() {
    return city;
  }

  @SerializedName("state")
  @Nullable
  @Override
  public String state() {
    return state;
  }

  @SerializedName("zipcode")
  @Nullable
  @Override
  public String zipcode() {
    return zipcode;
  }

  @Override
  public String toString() {
    // Null fields print as the text null, e.g. line2=null.
    return "CardBillingAddress{"
        + "line1=" + line1 + ", "
        + "line2=" + line2 + ", "
        + "city=" + city + ", "
        + "state=" + state + ", "
        + "zipcode=" + zipcode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardBillingAddress) {
      CardBillingAddress that = (CardBillingAddress) o;
      // A null field equals only a null field; an empty string does not match null.
      return (this.line1 == null ? that.line1() == null : this.line1.equals(that.line1()))
          && (this.line2 == null ? that.line2() == null : this.line2.equals(that.line2()))
          && (this.city == null ? that.city() == null : this.city.equals(that.city()))
          && (this.state == null ? that.state() == null : this.state.equals(that.state()))
          && (this.zipcode == null ? that.zipcode() == null : this.zipcode.equals(that.zipcode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step computes h = h * 1000003 ^ fieldHash, with null as 0, so a change in line1 is
    // spread by the four later multiplications. Keep this in step with equals when adding a field.
    int h = 1;
    h *= 1000003;
    h ^= (line1 == null) ? 0 : this.line1.hashCode();
    h *= 1000003;
    h ^= (line2 == null) ? 0 : this.line2.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : this.city.hashCode();
    h *= 1000003;
    h ^= (state == null) ? 0 : this.state.hashCode();
    h *= 1000003;
    h ^= (zipcode == null) ? 0 : this.zipcode.hashCode();
    return h;
  }

  static class Builder extends CardBillingAddress.Builder {
    private String line1;
    private String line2;
    private String city;
    private String state;
    private String zipcode;
    Builder() {
    }
    @Override
    public CardBillingAddress.Builder setLine1(@Nullable String line1) {
      this.line1 = line1;
      return this;
    }
    @Override
    public CardBillingAddress.Builder setLine2(@Nullable String line2) {
      this.line2 = line2;
      return this;
    }
    @Override
    public CardBillingAddress.Builder setCity(@Nullable String city) {
      this.city = city;
      return this;
    }
    @Override
    public CardBillingAddress.Builder setState(@Nullable String state) {
      this.state = state;
      return this;
    }
    @Override
    public CardBillingAddress.Builder setZipcode(@Nullable String zipcode) {
      this.zipcode = zipcode;
      return this;
    }
    @Override
    public CardBillingAddress build() {
      // Order must match the constructor: line1, line2, city, state, zipcode. All are Strings, so
      // a swap would compile without error.
      return new AutoValue_CardBillingAddress(
          this.line1,
          this.line2,
          this.city,
          this.state,
          this.zipcode);
    }
  }

}
