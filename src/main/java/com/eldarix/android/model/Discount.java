/*
 * Holds a checkout discount's display name and amount as an immutable value with a generated Gson
 * adapter. Both properties are required, so build() fails unless setDisplayName and setAmount were
 * both called. The Integer setter is package-private, which leaves the BigDecimal-to-cents
 * conversion as the only public way to set the amount.
 */
package com.eldarix.android.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * A discount applied to a checkout; the amount is in cents.
 */
@AutoValue
public abstract class Discount implements Parcelable {

  public static Builder builder() {
    return new $$AutoValue_Discount.Builder();
  }

  public static TypeAdapter<Discount> typeAdapter(Gson gson) {
    return new $AutoValue_Discount.GsonTypeAdapter(gson);
  }

  @SerializedName("discount_display_name")
  public abstract String displayName();

  @SerializedName("discount_amount")
  public abstract Integer amount();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setDisplayName(String displayName);

    abstract Builder setAmount(Integer amount);

    abstract Discount autoBuild();

    /**
     * Takes the amount in dollars and holds it in cents: 5.00 becomes 500.
     */
    public Builder setAmount(BigDecimal amount) {
      return setAmount(AffirmUtils.decimalDollarsToIntegerCents(amount));
    }

    public Discount build() {
      return autoBuild();
    }
  }
}
