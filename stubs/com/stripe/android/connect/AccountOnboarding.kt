// Stand-in for the Stripe Connect Android SDK's account onboarding component (com.stripe:connect):
// showing it reports that Stripe's onboarding pages can't be loaded.
package com.stripe.android.connect

interface EmbeddedComponentController {
    fun interface OnDismissListener {
        fun onDismissed()
    }
}

interface AccountOnboardingListener {
    fun onExit() {}

    fun onLoadError(error: Throwable) {}
}

class AccountOnboardingController internal constructor(
    val props: AccountOnboardingProps?,
) : EmbeddedComponentController {
    var listener: AccountOnboardingListener? = null
    private var onDismissListener: EmbeddedComponentController.OnDismissListener? = null

    /**
     * The stored listener is never called in this stub, since nothing is shown to dismiss; the SDK
     * calls it when the onboarding screen closes.
     */
    fun setOnDismissListener(listener: EmbeddedComponentController.OnDismissListener?) {
        onDismissListener = listener
    }

    fun show() {
        listener?.onLoadError(IllegalStateException("Stripe's onboarding pages can't be loaded here"))
    }
}

class AccountOnboardingProps(val collectionOptions: CollectionOptions? = null) {

    class CollectionOptions(
        val fields: FieldOption? = null,
        val futureRequirements: FutureRequirementOption? = null,
        val requirements: RequirementsOption? = null,
    )

    enum class FieldOption { CURRENTLY_DUE, EVENTUALLY_DUE }

    enum class FutureRequirementOption { OMIT, INCLUDE }

    class RequirementsOption private constructor(val only: List<String>?, val exclude: List<String>?) {
        companion object {
            fun only(requirements: List<String>) = RequirementsOption(requirements, null)

            fun exclude(requirements: List<String>) = RequirementsOption(null, requirements)
        }
    }
}
