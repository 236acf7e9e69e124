// Stand-in for the Affirm SDK's promotion callback (com.affirm.android.PromotionCallback).
package com.eldarix.android;

import android.text.SpannableString;

import com.eldarix.android.exception.AffirmException;

public interface PromotionCallback {
  void onSuccess(SpannableString spannableString, boolean showPrequal);

  void onFailure(AffirmException exception);
}
