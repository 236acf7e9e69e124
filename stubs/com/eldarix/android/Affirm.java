// Stand-in for the Affirm Android SDK's entry point (com.affirm.android.Affirm), a payment service that
// can't be had here: a checkout it starts ends cancelled, and promotion text is computed from the amount.
package com.eldarix.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;

import com.eldarix.android.exception.AffirmException;
import com.eldarix.android.model.Checkout;
import com.eldarix.android.model.PromoPageType;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Affirm {

  public static final int CHECKOUT_REQUEST = 8076;
  public static final String CHECKOUT_EXTRA = "checkout_extra";
  private static final int PROMO_MONTHS = 12;

  private Affirm() {
  }

  public interface CheckoutCallbacks {
    void onAffirmCheckoutSuccess(String checkoutToken);

    void onAffirmCheckoutCancelled();

    void onAffirmCheckoutError(String message);
  }

  public interface AffirmRequest {
    void create();
  }

  public static final class PromoRequestData {
    final BigDecimal amount;
    final boolean showCta;
    final PromoPageType pageType;

    PromoRequestData(BigDecimal amount, boolean showCta, PromoPageType pageType) {
      this.amount = amount;
      this.showCta = showCta;
      this.pageType = pageType;
    }

    public static final class Builder {
      private final BigDecimal amount;
      private final boolean showCta;
      private PromoPageType pageType;

      public Builder(BigDecimal amount, boolean showCta) {
        this.amount = amount;
        this.showCta = showCta;
      }

      public Builder setPageType(PromoPageType pageType) {
        this.pageType = pageType;
        return this;
      }

      public PromoRequestData build() {
        return new PromoRequestData(amount, showCta, pageType);
      }
    }
  }

  /** The checkout screen stands in for the vendor's flow and always comes back cancelled. */
  public static void startCheckout(Activity activity, Checkout checkout, boolean useVcn) {
    Intent intent = new Intent(activity, CheckoutActivity.class).putExtra(CHECKOUT_EXTRA, checkout);
    activity.startActivityForResult(intent, CHECKOUT_REQUEST);
  }

  /** Returns false for a result that is not a checkout's. */
  public static boolean handleCheckoutData(CheckoutCallbacks callbacks, int requestCode, int resultCode,
      Intent data) {
    if (requestCode != CHECKOUT_REQUEST) {
      return false;
    }
    if (resultCode == Activity.RESULT_CANCELED) {
      callbacks.onAffirmCheckoutCancelled();
    } else {
      callbacks.onAffirmCheckoutError(null);
    }
    return true;
  }

  /** The text quotes the amount spread over twelve monthly payments, rounded to the cent. */
  public static AffirmRequest fetchPromotion(PromoRequestData data, float textSize, Context context,
      PromotionCallback callback) {
    return () -> {
      if (data.amount.signum() <= 0) {
        callback.onFailure(new AffirmException("No promotion for an amount of " + data.amount));
        return;
      }
      BigDecimal monthly = data.amount.divide(BigDecimal.valueOf(PROMO_MONTHS), 2, RoundingMode.HALF_UP);
      String text = "Starting at $" + monthly.toPlainString() + "/mo with {affirm_logo}"
          + (data.showCta ? ". Learn more" : "");
      callback.onSuccess(new SpannableString(text), false);
    };
  }
}
