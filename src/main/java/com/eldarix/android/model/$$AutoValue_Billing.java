package com.eldarix.android.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
abstract class $$AutoValue_Billing extends Billing {

  private final Address address;
  private final Name name;
  private final String phoneNumber;
  private final String email;

  $$AutoValue_Billing(
      @Nullable Address address,
      @Nullable Name name,
      @Nullable String phoneNumber,
      @Nullable String email) {
    this.address = address;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.email = email;
  }

  @Nullable
  @Override
  public Address address() {
    return address;
  }

  @Nullable
  @Override
  public Name name() {
    return name;
  }

  /**
   * Only phoneNumber maps to a key different from its name: phone_number.
   */
  @SerializedName("phone_number")
  @Nullable
  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Nullable
  @Override
  public String email() {
    return email;
  }

  @Override
  public String toString() {
    return "Billing{"
        + "address=" + address + ", "
        + "name=" + name + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Billing) {
      Billing that = (Billing) o;
      // Null-safe on every field, so two Billings with all fields null are equal.
      return (this.address == null ? that.address() == null : this.address.equals(that.address()))
          && (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.phoneNumber == null ? that.phoneNumber() == null : this.phoneNumber.equals(that.phoneNumber()))
          && (this.email == null ? that.email() == null : this.email.equals(that.email()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With address and name null, h is -721379959 after those two steps, which is 1000003 squared
    // wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : this.email.hashCode();
    return h;
  }

  static class Builder extends Billing.Builder {
    private Address address;
    private Name name;
    private String phoneNumber;
    private String email;
    Builder() {
    }
    @Override
    public Billing.Builder setAddress(@Nullable Address address) {
      this.address = address;
      return this;
    }
    @Override
    public Billing.Builder setName(@Nullable Name name) {
      this.name = name;
      return this;
    }
    @Override
    public Billing.Builder setPhoneNumber(@Nullable String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public Billing.Builder setEmail(@Nullable String email) {
      this.email = email;
      return this;
    }
    @Override
    public Billing build() {
      // Address and Name references are passed on as given; there is no null check since all
      // fields are optional.
      return new AutoValue_Billing(
          this.address,
          this.name,
          this.phoneNumber,
          this.email);
    }
  }

}
