/*
 * Shows a promotional message for a price in a single TextView and reports its closing to the
 * caller. onCreate reads the price, requests the promotion for a product page and fills the
 * TextView from the callback. finish() sets the result, so a close through finish, including the
 * back button, returns the status.
 */
package com.privafen.gametime.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.widget.TextView
import com.eldarix.android.Affirm
import com.eldarix.android.PromotionCallback
import com.eldarix.android.exception.AffirmException
import com.eldarix.android.model.PromoPageType
import java.math.BigDecimal

/**
 * Affirm's promo modal for a price (extra "price", a BigDecimal). Closing it returns the
 * "promoModalStatus" extra to the caller that started it with the "requestCode" extra.
 */
class AffirmActivity : Activity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing extra, or one that is not a BigDecimal, falls back to zero instead of failing.
    val price = intent.getSerializableExtra("price") as? BigDecimal ?: BigDecimal.ZERO
    val promoText = TextView(this)
    setContentView(promoText)
    val data = Affirm.PromoRequestData.Builder(price, true).setPageType(PromoPageType.PRODUCT).build()
    Affirm.fetchPromotion(data, promoText.textSize, this, object : PromotionCallback {
      override fun onSuccess(message: SpannableString?, showPrequal: Boolean) {
        // The {affirm_logo} placeholder becomes plain text, and toString() drops the span styling
        // of the message.
        promoText.text = message?.toString()?.replace("{affirm_logo}", "Affirm")
      }

      override fun onFailure(exception: AffirmException) {
        promoText.text = exception.message
      }
    })?.create()
  }

  override fun finish() {
    setResult(RESULT_OK, Intent().putExtra("promoModalStatus", "closed"))
    super.finish()
  }
}
