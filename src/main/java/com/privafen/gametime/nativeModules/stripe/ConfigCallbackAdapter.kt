package com.privafen.gametime.nativeModules.stripe

import com.stripe.android.paymentsheet.PaymentSheet

// Wraps a Kotlin function as a ConfigCallback, forwarding onConfigured to it.
// Two adapters are equal when they wrap the same function.
internal class ConfigCallbackAdapter(
  private val function: (Boolean, Throwable?) -> Unit
):PaymentSheet.FlowController.ConfigCallback
{
  override fun onConfigured(success: Boolean, error: Throwable?) {
    function(success,error)
  }

  // Equality goes by the wrapped function's own equals, so an adapter equals another only if their
  // functions compare equal.
  override fun equals(other: Any?): Boolean =
    other is ConfigCallbackAdapter && function == other.function

  // Hashes the same function that equals compares, so equal adapters land in one hash bucket.
  override fun hashCode(): Int = function.hashCode()
}
