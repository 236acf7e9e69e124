/*
 * An immutable value type behind Address. The constructor rejects nulls for the five required
 * fields, the accessors return the stored values, and equals and hashCode compare by field value
 * so that equal addresses can serve as map keys. The nested Builder gathers fields one setter at a
 * time and hands them to the AutoValue_Address constructor in build. Required setters reject null
 * at once, and build reports every field that was never set in one exception.
 */
package com.eldarix.android.model;

import androidx.annotation.Nullable;

/**
 * A postal address; only line2 may be null.
 */
abstract class $$AutoValue_Address extends Address {

  private final String line1;

  private final String line2;

  private final String city;

  private final String state;

  private final String zipcode;

  private final String country;

  $$AutoValue_Address(
      String line1,
      @Nullable String line2,
      String city,
      String state,
      String zipcode,
      String country) {
    // Checks run in field order, so the first null among line1, city, state, zipcode and country
    // names the exception; line2 is stored unchecked.
    if (line1 == null) {
      throw new NullPointerException("Null line1");
    }
    this.line1 = line1;
    this.line2 = line2;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (zipcode == null) {
      throw new NullPointerException("Null zipcode");
    }
    this.zipcode = zipcode;
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
  }

  @Override
  public String line1() {
    return line1;
  }

  @Nullable
  @Override
  public String line2() {
    return line2;
  }

  @Override
  public String city() {
    return city;
  }

  @Override
  public String state() {
    return state;
  }

  @Override
  public String zipcode() {
    return zipcode;
  }

  @Override
  public String country() {
    return country;
  }

  @Override
  public String toString() {
    // String concatenation prints a null line2 as the text null.
    return "Address{"
        + "line1=" + line1 + ", "
        + "line2=" + line2 + ", "
        + "city=" + city + ", "
        + "state=" + state + ", "
        + "zipcode=" + zipcode + ", "
        + "country=" + country
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Address, not only this class, by reading the other side through its accessors,
    // so another implementation with equal fields counts as equal.
    if (o instanceof Address) {
      Address that = (Address) o;
      // The constructor guarantees that line1, city, state, zipcode and country are non-null, so
      // equals is called on them directly; only line2 needs a null-aware check.
      return (this.line1.equals(that.line1()))
           && ((this.line2 == null) ? (that.line2() == null) : this.line2.equals(that.line2()))
           && (this.city.equals(that.city()))
           && (this.state.equals(that.state()))
           && (this.zipcode.equals(that.zipcode()))
           && (this.country.equals(that.country()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
    // the field's hash, with int overflow wrapping; a null line2 adds 0. The first step gives
    // 1000003 ^ line1.hashCode(). Equal fields therefore always give equal hashes, matching
    // equals.
    int h = 1;
    h *= 1000003;
    h ^= this.line1.hashCode();
    h *= 1000003;
    h ^= (line2 == null) ? 0 : this.line2.hashCode();
    h *= 1000003;
    h ^= this.city.hashCode();
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    h ^= this.zipcode.hashCode();
    h *= 1000003;
    h ^= this.country.hashCode();
    return h;
  }

  /**
   * Holds the fields until build. Setters for required fields reject null immediately, so a
   * required field can only still be null if its setter was never called.
   */
  static class Builder extends Address.Builder {
    private String line1;
    private String line2;
    private String city;
    private String state;
    private String zipcode;
    private String country;
    Builder() {
    }
    @Override
    public Address.Builder setLine1(String line1) {
      if (line1 == null) {
        throw new NullPointerException("Null line1");
      }
      this.line1 = line1;
      return this;
    }
    @Override
    public Address.Builder setLine2(@Nullable String line2) {
      this.line2 = line2;
      return this;
    }
    @Override
    public Address.Builder setCity(String city) {
      if (city == null) {
        throw new NullPointerException("Null city");
      }
      this.city = city;
      return this;
    }
    @Override
    public Address.Builder setState(String state) {
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }
    @Override
    public Address.Builder setZipcode(String zipcode) {
      if (zipcode == null) {
        throw new NullPointerException("Null zipcode");
      }
      this.zipcode = zipcode;
      return this;
    }
    @Override
    public Address.Builder setCountry(String country) {
      if (country == null) {
        throw new NullPointerException("Null country");
      }
      this.country = country;
      return this;
    }
    @Override
    public Address build() {
      // Collects every unset required field before failing, so one exception lists them all. For
      // example, if only line1 and city were set, the message is "Missing required properties:
      // state zipcode country".
      String missing = "";
      if (line1 == null) {
        missing += " line1";
      }
      if (city == null) {
        missing += " city";
      }
      if (state == null) {
        missing += " state";
      }
      if (zipcode == null) {
        missing += " zipcode";
      }
      if (country == null) {
        missing += " country";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Address(
          this.line1,
          this.line2,
          this.city,
          this.state,
          this.zipcode,
          this.country);
    }
  }

}
