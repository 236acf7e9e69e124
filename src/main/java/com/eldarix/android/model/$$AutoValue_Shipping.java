/*
 * An immutable value pairing an Address with an optional email, Name and phone number. The null
 * checks, equality, hashing and the Builder all revolve around that one required field. The
 * Builder fails in build only when no address was set, and setAddress itself rejects null.
 */
package com.eldarix.android.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * A shipping destination; the address is required and the rest may be null.
 */
abstract class $$AutoValue_Shipping extends Shipping {

  private final Address address;

  private final String email;

  private final Name name;

  private final String phoneNumber;

  $$AutoValue_Shipping(
      Address address,
      @Nullable String email,
      @Nullable Name name,
      @Nullable String phoneNumber) {
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    this.email = email;
    this.name = name;
    this.phoneNumber = phoneNumber;
  }

  @Override
  public Address address() {
    return address;
  }

  @Nullable
  @Override
  public String email() {
    return email;
  }

  @Nullable
  @Override
  public Name name() {
    return name;
  }

  /**
   * Gives this property the JSON name phone_number; no other property here carries such an
   * annotation.
   */
  @SerializedName("phone_number")
  @Nullable
  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public String toString() {
    // The address and name appear through their own toString output, nested inside this one.
    return "Shipping{"
        + "address=" + address + ", "
        + "email=" + email + ", "
        + "name=" + name + ", "
        + "phoneNumber=" + phoneNumber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Shipping) {
      Shipping that = (Shipping) o;
      // The constructor guarantees a non-null address, so Address.equals is called on it directly;
      // email, name and phoneNumber compare null-aware.
      return (this.address.equals(that.address()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Nested hashes feed in: address.hashCode() is itself a field mix, so two shippings with equal
    // addresses and equal other parts hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.address.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
    return h;
  }

  static class Builder extends Shipping.Builder {
    private Address address;
    private String email;
    private Name name;
    private String phoneNumber;
    Builder() {
    }
    @Override
    public Shipping.Builder setAddress(Address address) {
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }
    @Override
    public Shipping.Builder setEmail(@Nullable String email) {
      this.email = email;
      return this;
    }
    @Override
    public Shipping.Builder setName(@Nullable Name name) {
      this.name = name;
      return this;
    }
    @Override
    public Shipping.Builder setPhoneNumber(@Nullable String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    /**
     * Only address is required; for example, a builder given just an email fails with "Missing
     * required properties: address".
     */
    @Override
    public Shipping build() {
      String missing = "";
      if (address == null) {
        missing += " address";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Shipping(
          this.address,
          this.email,
          this.name,
          this.phoneNumber);
    }
  }

}
