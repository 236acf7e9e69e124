// Stand-in for the Stripe Connect Android SDK's entry point (com.stripe:connect, which no registry
// here serves). Its onboarding pages come from Stripe's servers, which can't be reached here: a
// component it shows reports a load error.
package com.stripe.android.connect

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity

interface FetchClientSecret {
    suspend fun invoke(): String?
}

class EmbeddedComponentManager(
    val publishableKey: String,
    val fetchClientSecret: FetchClientSecret,
) {
    fun createAccountOnboardingController(
        activity: FragmentActivity,
        props: AccountOnboardingProps? = null,
    ): AccountOnboardingController = AccountOnboardingController(props)

    companion object {
        /** The SDK registers its result launchers here; the stand-in opens no pages, so it has none. */
        @JvmStatic
        fun onActivityCreate(activity: ComponentActivity) {
        }
    }
}
