/*
 * Holds one immutable line item made of these fields: a display name, a SKU, an Integer unit price
 * and quantity, an item URL, an image URL and an optional list of category paths, each path itself
 * a list of strings. Every field except categories is required. The constructor and the matching
 * Builder setter reject null with NullPointerException, and autoBuild() refuses to build while any
 * of those six is unset. equals and hashCode cover all seven fields.
 */
package com.eldarix.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Item extends Item {

  private final String displayName;

  private final String sku;

  private final Integer unitPrice;

  private final Integer qty;

  private final String url;

  private final String imageUrl;

  /**
   * The nested list is stored as given, with no copy. null is allowed and kept as null, and equals
   * treats it as different from an empty list.
   */
  private final List<List<String>> categories;

  /**
   * Checks the six required values in parameter order, so the first null found decides the
   * message: if sku and url are both null, the exception reads "Null sku".
   */
  $$AutoValue_Item(
      String displayName,
      String sku,
      Integer unitPrice,
      Integer qty,
      String url,
      String imageUrl,
      List<List<String>> categories) {
    if (displayName == null) {
      throw new NullPointerException("Null displayName");
    }
    this.displayName = displayName;
    if (sku == null) {
      throw new NullPointerException("Null sku");
    }
    this.sku = sku;
    if (unitPrice == null) {
      throw new NullPointerException("Null unitPrice");
    }
    this.unitPrice = unitPrice;
    if (qty == null) {
      throw new NullPointerException("Null qty");
    }
    this.qty = qty;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
    this.categories = categories;
  }

  @SerializedName("display_name")
  @Override
  public String displayName() {
    return displayName;
  }

  @Override
  public String sku() {
    return sku;
  }

  @SerializedName("unit_price")
  @Override
  public Integer unitPrice() {
    return unitPrice;
  }

  @Override
  public Integer qty() {
    return qty;
  }

  @SerializedName("item_url")
  @Override
  public String url() {
    return url;
  }

  @SerializedName("item_image_url")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("categories")
  @Override
  public List<List<String>> categories() {
    return categories;
  }

  @Override
  public String toString() {
    return "Item{"
        + "displayName=" + displayName + ", "
        + "sku=" + sku + ", "
        + "unitPrice=" + unitPrice + ", "
        + "qty=" + qty + ", "
        + "url=" + url + ", "
        + "imageUrl=" + imageUrl + ", "
        + "categories=" + categories
        + "}";
  }

  /**
   * Compares the six required fields directly, since they are never null. categories uses
   * List.equals at both levels, so element order matters: [["a","b"]] does not equal [["b","a"]].
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Item) {
      Item that = (Item) o;
      return (this.displayName.equals(that.displayName()))
           && (this.sku.equals(that.sku()))
           && (this.unitPrice.equals(that.unitPrice()))
           && (this.qty.equals(that.qty()))
           && (this.url.equals(that.url()))
           && (this.imageUrl.equals(that.imageUrl()))
           && ((this.categories == null) ? (that.categories() == null) : this.categories.equals(that.categories()));
    }
    return false;
  }

  /**
   * Uses the same multiply-then-XOR scheme over the seven fields, with null categories adding 0.
   * An empty list hashes to 1 under List.hashCode, so null and empty categories feed different
   * values into the last step.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.displayName.hashCode();
    h *= 1000003;
    h ^= this.sku.hashCode();
    h *= 1000003;
    h ^= this.unitPrice.hashCode();
    h *= 1000003;
    h ^= this.qty.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (categories == null) ? 0 : this.categories.hashCode();
    return h;
  }

  static class Builder extends Item.Builder {
    private String displayName;
    private String sku;
    private Integer unitPrice;
    private Integer qty;
    private String url;
    private String imageUrl;
    private List<List<String>> categories;
    Builder() {
    }
    @Override
    public Item.Builder setDisplayName(String displayName) {
      if (displayName == null) {
        throw new NullPointerException("Null displayName");
      }
      this.displayName = displayName;
      return this;
    }
    @Override
    public Item.Builder setSku(String sku) {
      if (sku == null) {
        throw new NullPointerException("Null sku");
      }
      this.sku = sku;
      return this;
    }
    /**
     * Package-private, unlike the other setters in this Builder, which are public.
     */
    @Override
    Item.Builder setUnitPrice(Integer unitPrice) {
      if (unitPrice == null) {
        throw new NullPointerException("Null unitPrice");
      }
      this.unitPrice = unitPrice;
      return this;
    }
    @Override
    public Item.Builder setQty(Integer qty) {
      if (qty == null) {
        throw new NullPointerException("Null qty");
      }
      this.qty = qty;
      return this;
    }
    @Override
    public Item.Builder setUrl(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public Item.Builder setImageUrl(String imageUrl) {
      if (imageUrl == null) {
        throw new NullPointerException("Null imageUrl");
      }
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public Item.Builder setCategories(List<List<String>> categories) {
      this.categories = categories;
      return this;
    }
    /**
     * Names every unset required field in declaration order. For example, a Builder with only the
     * display name and sku set fails with "Missing required properties: unitPrice qty url
     * imageUrl". categories is never reported, because it may stay null.
     */
    @Override
    Item autoBuild() {
      String missing = "";
      if (displayName == null) {
        missing += " displayName";
      }
      if (sku == null) {
        missing += " sku";
      }
      if (unitPrice == null) {
        missing += " unitPrice";
      }
      if (qty == null) {
        missing += " qty";
      }
      if (url == null) {
        missing += " url";
      }
      if (imageUrl == null) {
        missing += " imageUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Item(
          this.displayName,
          this.sku,
          this.unitPrice,
          this.qty,
          this.url,
          this.imageUrl,
          this.categories);
    }
  }

}
