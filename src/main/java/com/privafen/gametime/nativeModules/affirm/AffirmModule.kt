/*
 * Bridges Affirm to JavaScript for three tasks: fetching promotional monthly-rate text, showing a
 * promo modal, and running a checkout that yields a token. The two activity-based flows store
 * their JS promise in a field and start an activity for result. They settle that promise later
 * from the listener registered in init. Results carrying the AFFIRM_PROMO_MODAL request code go to
 * the promo promise, and every other result goes to Affirm.handleCheckoutData, which reports
 * through checkoutCallbacks.
 */
package com.privafen.gametime.nativeModules.affirm

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.text.SpannableString
import android.util.TypedValue
import android.widget.TextView
import com.eldarix.android.Affirm
import com.eldarix.android.PromotionCallback
import com.eldarix.android.exception.AffirmException
import com.eldarix.android.model.Billing
import com.eldarix.android.model.Checkout
import com.eldarix.android.model.Item
import com.eldarix.android.model.PromoPageType
import com.facebook.react.bridge.BaseActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.privafen.gametime.R
import com.privafen.gametime.activities.AffirmActivity
import utils.BackgroundExecutor
import java.io.IOException
import java.io.Serializable
import java.math.BigDecimal

class AffirmModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

  /**
   * Holds the promise of the promo modal in flight; each call to launchAffirmPromoModal overwrites
   * it, and onActivityResult resolves it.
   */
  private var promoModalPromise: Promise? = null
  /**
   * This is non-null while a checkout is in flight, and getCheckoutToken refuses to start another
   * until a callback or failure path sets it back to null.
   */
  private var checkoutPromise: Promise? = null

  /**
   * Each outcome settles the pending checkout promise and clears the field so the next
   * getCheckoutToken can start; the ?. turns a callback with no pending promise into a no-op.
   */
  private val checkoutCallbacks = object : Affirm.CheckoutCallbacks {
    override fun onAffirmCheckoutSuccess(checkoutToken: String) {
      checkoutPromise?.resolve(checkoutToken)
      checkoutPromise = null
    }

    override fun onAffirmCheckoutCancelled() {
      checkoutPromise?.reject(CHECKOUT_CANCELLED, "Affirm checkout was cancelled")
      checkoutPromise = null
    }

    override fun onAffirmCheckoutError(errorMessage: String?) {
      checkoutPromise?.reject(CHECKOUT_ERROR, errorMessage ?: "Affirm checkout failed")
      checkoutPromise = null
    }
  }

  private val activityEventListener = object : BaseActivityEventListener() {
    // The listener receives results for every activity started through the React context, so the
    // request code decides which flow a result belongs to.
    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, intent: Intent?) {
      val extras = intent?.extras

      if (requestCode == AFFIRM_PROMO_MODAL) {
        // Resolves with whatever AffirmActivity stored under promoModalStatus, or with null when
        // the intent or that extra is absent.
        val returnValue = extras?.get("promoModalStatus")
        promoModalPromise?.resolve(returnValue)
      } else {
        // Results for every other request code are handed to Affirm together with
        // checkoutCallbacks, and this is the path by which checkout outcomes reach the promise.
        Affirm.handleCheckoutData(checkoutCallbacks, requestCode, resultCode, intent)
      }
    }
  }

  /**
   * Registering the listener here means it is in place before any method can start an activity.
   */
  init {
    reactContext.addActivityEventListener(activityEventListener)
  }

  override fun getName(): String {
    return "AffirmModule"
  }

  /**
   * Matching is case-sensitive, and null or unknown strings fall back to PRODUCT, so "Banner"
   * yields PRODUCT.
   */
  private fun getPromoRatePageType(pageType: String?): PromoPageType {
    return when(pageType) {
      "banner" -> PromoPageType.BANNER
      "payment" -> PromoPageType.PAYMENT
      else -> PromoPageType.PRODUCT
    }
  }

  @ReactMethod
  fun getMonthlyRatePromo(payload: ReadableMap, promise: Promise) {
    // Runs on a pool thread, so the JS call returns at once and the promise is settled later from
    // that thread or from the SDK callback.
    BackgroundExecutor.threadPoolExecutor.execute {
      val context = reactApplicationContext
      val resources: Resources = context.resources

      // A missing price resolves with an empty string instead of rejecting, and the failure
      // callback below does the same, so JS only ever sees text or nothing.
      if (!payload.hasKey("totalPrice")) {
        promise.resolve("")
        return@execute
      }

      // valueOf(double) goes through the double's string form, so 49.99 becomes exactly 49.99
      // rather than its binary expansion.
      val price = BigDecimal.valueOf(payload.getDouble("totalPrice"))
      val dimen = resources.getDimension(R.dimen.price_text)
      val pageType = payload.getString("pageType")
      val showCTA = if (payload.hasKey("showCTA")) payload.getBoolean("showCTA") else false

      val data = Affirm.PromoRequestData.Builder(price, showCTA)
        .setPageType(getPromoRatePageType(pageType))
        .build()

      // The TextView is never shown; setting the price_text dimension in pixels and reading
      // textSize back gives the pixel size passed to fetchPromotion.
      val textView = TextView(context)
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen)

      val affirmRequest = Affirm.fetchPromotion(
        data,
        textView.textSize,
        context,
        object : PromotionCallback {
          override fun onSuccess(message: SpannableString?, showPrequal: Boolean) {
            if (message != null) {
              val content = message.toString()
              // toString drops the spans, so the placeholder token is replaced by the plain word
              // Affirm.
              val withLogo = content.replace("{affirm_logo}","Affirm")
              promise.resolve(withLogo)
            } else {
              promise.resolve("")
            }
          }

          override fun onFailure(exception: AffirmException) {
            promise.resolve("")
          }
        }
      )

      // The returned request is started with create(), and the ?. skips this when fetchPromotion
      // gives null.
      affirmRequest?.create()
    }
  }

  @ReactMethod
  fun launchAffirmPromoModal(payload: ReadableMap, reactPromise: Promise) {
    try {
      promoModalPromise = reactPromise
      val context = reactApplicationContext
      // priceCents is read as integer cents with scale 2, so 1999 becomes exactly 19.99.
      val price = BigDecimal.valueOf(payload.getInt("priceCents").toLong(), 2)
      val intent = Intent(context, AffirmActivity::class.java)
      intent.putExtra("requestCode", AFFIRM_PROMO_MODAL)
      // The cast selects the Serializable overload of putExtra, so AffirmActivity receives the
      // BigDecimal itself.
      intent.putExtra("price", price as Serializable)
      val activity = context.getCurrentActivity()
      // With no activity to start from, the stored promise is cleared and the call rejects at
      // once.
      if (activity == null) {
        promoModalPromise = null
        reactPromise.reject("Affirm Promo Modal Launch Error: no current activity")
        return
      }
      activity.startActivityForResult(intent, AFFIRM_PROMO_MODAL)
    } catch (e: IOException) {
      reactPromise.reject("Affirm Promo Modal Launch Error: $e")
    }
  }

  @ReactMethod
  fun getCheckoutToken(payload: ReadableMap, promise: Promise) {
    // Rejecting here keeps the first caller's promise in place; overwriting it would leave that
    // promise unsettled.
    if (checkoutPromise != null) {
      promise.reject(CHECKOUT_ERROR, "An Affirm checkout is already in progress")
      return
    }

    try {
      checkoutPromise = promise
      val activity = currentActivity
      if (activity == null) {
        checkoutPromise = null
        promise.reject(CHECKOUT_ERROR, "No current activity to launch Affirm checkout")
        return
      }

      val itemDisplayName = payload.getString("itemDisplayName")
      // Every early exit clears checkoutPromise before rejecting, so a failed attempt does not
      // block the next one.
      if (itemDisplayName == null) {
        checkoutPromise = null
        promise.reject(CHECKOUT_ERROR, "Failed to launch Affirm checkout")
        return
      }

      val price = BigDecimal.valueOf(payload.getDouble("totalPrice"))
      val taxAmount = BigDecimal.valueOf(payload.getDouble("itemTaxAmount"))
      val unitPrice = BigDecimal.valueOf(payload.getDouble("ticketUnitPrice"))
      val quantity = payload.getInt("ticketQuantity")

      val taxItem = Item.builder()
        .setDisplayName("Tax")
        .setSku("tax")
        .setQty(1)
        .setImageUrl("")
        .setUrl("")
        .setUnitPrice(taxAmount)
        .build()


      val ticketItems = Item.builder()
        .setDisplayName(itemDisplayName)
        .setSku("tickets")
        .setQty(quantity)
        .setImageUrl("")
        .setUrl("")
        .setUnitPrice(unitPrice)
        .build()

      // The tax line is added only for a positive amount; compareTo is used because equals would
      // treat 0.0 from valueOf and ZERO as different by scale.
      val items = if (taxAmount.compareTo(BigDecimal.ZERO) > 0) {
        mapOf("tax" to taxItem, "tickets" to ticketItems)
      } else { mapOf("tickets" to ticketItems) }

      val checkoutBuilder = Checkout.builder()
        .setTotal(price)
        .setSendShippingAddresses(false)
        .setShippingAmount(BigDecimal.ZERO)
        .setTaxAmount(taxAmount)
        .setItems(items)

      // Billing is attached only for a non-empty email, so a missing key or an empty string sends
      // no billing.
      val buyerEmail = if (payload.hasKey("email")) payload.getString("email") else null
      if (!buyerEmail.isNullOrEmpty()) {
        val billing = Billing.builder().setEmail(buyerEmail).build()
        checkoutBuilder.setBilling(billing)
      }

      // The promise stays pending after this call and is settled later through onActivityResult
      // and checkoutCallbacks.
      Affirm.startCheckout(activity, checkoutBuilder.build(), false)
    } catch (e: Exception) {
      checkoutPromise = null
      promise.reject(CHECKOUT_ERROR, e.message ?: "Failed to launch Affirm checkout")
    }
  }

  companion object {
    /**
     * Marks promo modal results in onActivityResult, and any other request code is routed to
     * checkout handling.
     */
    const val AFFIRM_PROMO_MODAL = 2
    /**
     * These are the error codes JavaScript receives when a checkout promise rejects.
     */
    const val CHECKOUT_CANCELLED = "AFFIRM_CHECKOUT_CANCELLED"
    const val CHECKOUT_ERROR = "AFFIRM_CHECKOUT_ERROR"
  }
}
