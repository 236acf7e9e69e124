// Stand-in for Stripe's PaymentSheet (com.stripe:paymentsheet), a payment SDK that can't run here. Only the
// flow controller's configure callback type, which nativeModules/stripe/ConfigCallbackAdapter implements;
// no payment sheet is shown and nothing is ever configured or paid.
package com.stripe.android.paymentsheet

class PaymentSheet {
    interface FlowController {
        fun interface ConfigCallback {
            fun onConfigured(success: Boolean, error: Throwable?)
        }
    }
}
