/*
 * An immutable name value with nullable parts. Equality and hash cover all three parts,
 * null-aware. The Builder treats none of them as required, so build never fails for a missing
 * part.
 */
package com.eldarix.android.model;

import androidx.annotation.Nullable;

/**
 * A person's name; every part may be null.
 */
abstract class $$AutoValue_Name extends Name {

  private final String full;

  private final String first;

  private final String last;

  $$AutoValue_Name(
      @Nullable String full,
      @Nullable String first,
      @Nullable String last) {
    this.full = full;
    this.first = first;
    this.last = last;
  }

  @Nullable
  @Override
  public String full() {
    return full;
  }

  @Nullable
  @Override
  public String first() {
    return first;
  }

  @Nullable
  @Override
  public String last() {
    return last;
  }

  @Override
  public String toString() {
    return "Name{"
        + "full=" + full + ", "
        + "first=" + first + ", "
        + "last=" + last
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Name with equal parts matches, compared through its accessors; two nulls count as equal.
    if (o instanceof Name) {
      Name that = (Name) o;
      return ((this.full == null) ? (that.full() == null) : this.full.equals(that.full()))
           && ((this.first == null) ? (that.first() == null) : this.first.equals(that.first()))
           && ((this.last == null) ? (that.last() == null) : this.last.equals(that.last()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each part multiplies h by 1000003 and XORs in its hash, with null counted as 0. An all-null
    // Name therefore always hashes to the same constant, 1000003 cubed wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (full == null) ? 0 : this.full.hashCode();
    h *= 1000003;
    h ^= (first == null) ? 0 : this.first.hashCode();
    h *= 1000003;
    h ^= (last == null) ? 0 : this.last.hashCode();
    return h;
  }

  static class Builder extends Name.Builder {
    private String full;
    private String first;
    private String last;
    Builder() {
    }
    @Override
    public Name.Builder setFull(@Nullable String full) {
      this.full = full;
      return this;
    }
    @Override
    public Name.Builder setFirst(@Nullable String first) {
      this.first = first;
      return this;
    }
    @Override
    public Name.Builder setLast(@Nullable String last) {
      this.last = last;
      return this;
    }
    /**
     * Parts never set stay null, so build with no setters called gives an all-null Name.
     */
    @Override
    public Name build() {
      return new AutoValue_Name(
          this.full,
          this.first,
          this.last);
    }
  }

}
