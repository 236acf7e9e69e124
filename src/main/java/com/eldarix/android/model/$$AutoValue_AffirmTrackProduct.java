package com.eldarix.android.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
abstract class $$AutoValue_AffirmTrackProduct extends AffirmTrackProduct {

  private final String productId;
  private final String brand;
  private final String category;
  private final String coupon;
  private final String name;
  private final Integer price;
  private final Integer quantity;
  private final String variant;

  $$AutoValue_AffirmTrackProduct(
      String productId,
      @Nullable String brand,
      @Nullable String category,
      @Nullable String coupon,
      @Nullable String name,
      @Nullable Integer price,
      @Nullable Integer quantity,
      @Nullable String variant) {
    // productId is the only checked field, so equals and hashCode dereference it without a null
    // test.
    if (productId == null) {
      throw new NullPointerException("Null productId");
    }
    this.productId = productId;
    this.brand = brand;
    this.category = category;
    this.coupon = coupon;
    this.name = name;
    this.price = price;
    this.quantity = quantity;
    this.variant = variant;
  }

  @SerializedName("productId")
  @Override
  public String productId() {
    return productId;
  }

  @SerializedName("brand")
  @Nullable
  @Override
  public String brand() {
    return brand;
  }

  @SerializedName("category")
  @Nullable
  @Override
  public String category() {
    return category;
  }

  @SerializedName("coupon")
  @Nullable
  @Override
  public String coupon() {
    return coupon;
  }

  @SerializedName("name")
  @Nullable
  @Override
  public String name() {
    return name;
  }

  @SerializedName("price")
  @Nullable
  @Override
  public Integer price() {
    return price;
  }

  @SerializedName("quantity")
  @Nullable
  @Override
  public Integer quantity() {
    return quantity;
  }

  @SerializedName("variant")
  @Nullable
  @Override
  public String variant() {
    return variant;
  }

  @Override
  public String toString() {
    return "AffirmTrackProduct{"
        + "productId=" + productId + ", "
        + "brand=" + brand + ", "
        + "category=" + category + ", "
        + "coupon=" + coupon + ", "
        + "name=" + name + ", "
        + "price=" + price + ", "
        + "quantity=" + quantity + ", "
        + "variant=" + variant
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accessors of that are read, so any AffirmTrackProduct subclass with the same values compares
    // equal.
    if (o instanceof AffirmTrackProduct) {
      AffirmTrackProduct that = (AffirmTrackProduct) o;
      // A null optional field matches only null. price and quantity use Integer.equals so boxed
      // values compare by value.
      return this.productId.equals(that.productId())
          && (this.brand == null ? that.brand() == null : this.brand.equals(that.brand()))
          && (this.category == null ? that.category() == null : this.category.equals(that.category()))
          && (this.coupon == null ? that.coupon() == null : this.coupon.equals(that.coupon()))
          && (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.price == null ? that.price() == null : this.price.equals(that.price()))
          && (this.quantity == null ? that.quantity() == null : this.quantity.equals(that.quantity()))
          && (this.variant == null ? that.variant() == null : this.variant.equals(that.variant()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003, then XOR the field's hash, with null as 0. This must cover exactly the
    // fields that equals compares.
    int h = 1;
    h *= 1000003;
    h ^= this.productId.hashCode();
    h *= 1000003;
    h ^= (brand == null) ? 0 : this.brand.hashCode();
    h *= 1000003;
    h ^= (category == null) ? 0 : this.category.hashCode();
    h *= 1000003;
    h ^= (coupon == null) ? 0 : this.coupon.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (price == null) ? 0 : this.price.hashCode();
    h *= 1000003;
    h ^= (quantity == null) ? 0 : this.quantity.hashCode();
    h *= 1000003;
    h ^= (variant == null) ? 0 : this.variant.hashCode();
    return h;
  }

  static class Builder extends AffirmTrackProduct.Builder {
    private String productId;
    private String brand;
    private String category;
    private String coupon;
    private String name;
    private Integer price;
    private Integer quantity;
    private String variant;
    Builder() {
    }
    @Override
    public AffirmTrackProduct.Builder setProductId(String productId) {
      // Rejects null at once so the failure points at the caller rather than at build().
      if (productId == null) {
        throw new NullPointerException("Null productId");
      }
      this.productId = productId;
      return this;
    }
    @Override
    public AffirmTrackProduct.Builder setBrand(@Nullable String brand) {
      this.brand = brand;
      return this;
    }
    @Override
    public AffirmTrackProduct.Builder setCategory(@Nullable String category) {
      this.category = category;
      return this;
    }
    @Override
    public AffirmTrackProduct.Builder setCoupon(@Nullable String coupon) {
      this.coupon = coupon;
      return this;
    }
    @Override
    public AffirmTrackProduct.Builder setName(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public AffirmTrackProduct.Builder setPrice(@Nullable Integer price) {
      this.price = price;
      return this;
    }
    @Override
    public AffirmTrackProduct.Builder setQuantity(@Nullable Integer quantity) {
      this.quantity = quantity;
      return this;
    }
    @Override
    public AffirmTrackProduct.Builder setVariant(@Nullable String variant) {
      this.variant = variant;
      return this;
    }
    @Override
    public AffirmTrackProduct build() {
      // With productId unset the message reads "Missing required properties: productId".
      String missing = "";
      if (productId == null) {
        missing += " productId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // A new instance per call; the Builder can be changed afterwards without affecting it.
      return new AutoValue_AffirmTrackProduct(
          this.productId,
          this.brand,
          this.category,
          this.coupon,
          this.name,
          this.price,
          this.quantity,
          this.variant);
    }
  }

}
