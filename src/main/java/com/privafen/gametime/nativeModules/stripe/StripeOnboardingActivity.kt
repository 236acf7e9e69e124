/*
 * Hosts the embedded Stripe Connect account onboarding screen in its own activity and reports the
 * outcome as the activity result. Callers launch it with the Intent from createIntent, which
 * copies the publishable key and optional React Native options into extras. onCreate reads those
 * extras back, builds the EmbeddedComponentManager and the onboarding controller, and onResume
 * shows the controller. The client secret comes from StripeModule's shared pending-request
 * callback and awaitClientSecret. Exit or dismissal finishes with RESULT_OK, a load error with
 * RESULT_ERROR plus a message extra, and a missing key with RESULT_CANCELED.
 */
package com.privafen.gametime.nativeModules.stripe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.stripe.android.connect.AccountOnboardingController
import com.stripe.android.connect.AccountOnboardingListener
import com.stripe.android.connect.AccountOnboardingProps
import com.stripe.android.connect.EmbeddedComponentController
import com.stripe.android.connect.EmbeddedComponentManager
import com.stripe.android.connect.FetchClientSecret

class StripeOnboardingActivity : FragmentActivity() {

    private lateinit var embeddedComponentManager: EmbeddedComponentManager
    private lateinit var accountOnboardingController: AccountOnboardingController

    companion object {
        const val EXTRA_PUBLISHABLE_KEY = "publishable_key"
        const val EXTRA_FIELDS = "fields"
        const val EXTRA_FUTURE_REQUIREMENTS = "future_requirements"
        const val EXTRA_REQUIREMENTS_ONLY = "requirements_only"
        const val EXTRA_REQUIREMENTS_EXCLUDE = "requirements_exclude"
        const val EXTRA_ERROR_MESSAGE = "error_message"
        /**
         * This differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell a load
         * failure apart from a normal exit.
         */
        const val RESULT_ERROR = 2
        
        /**
         * With null options only the publishable key is stored. The JavaScript option names
         * (fields, futureRequirements, requirements.only/exclude) are mapped to the snake_case
         * extra keys that buildAccountOnboardingProps reads.
         */
        fun createIntent(
            context: Context, 
            publishableKey: String,
            options: ReadableMap? = null
        ): Intent {
            return Intent(context, StripeOnboardingActivity::class.java).apply {
                putExtra(EXTRA_PUBLISHABLE_KEY, publishableKey)
                options?.let { opts ->
                    opts.getString("fields")?.let { putExtra(EXTRA_FIELDS, it) }
                    opts.getString("futureRequirements")?.let { putExtra(EXTRA_FUTURE_REQUIREMENTS, it) }
                    opts.getMap("requirements")?.let { reqMap: ReadableMap ->
                        reqMap.getArray("only")?.let { arr: ReadableArray ->
                            val list = ArrayList<String>()
                            // Array entries for which getString returns null are skipped, so ["a",
                            // null, "b"] is stored as ["a", "b"].
                            for (i in 0 until arr.size()) {
                                arr.getString(i)?.let { list.add(it) }
                            }
                            // An empty array still stores an empty list.
                            // buildAccountOnboardingProps treats that list as present, so it still
                            // chooses the "only" option.
                            putStringArrayListExtra(EXTRA_REQUIREMENTS_ONLY, list)
                        }
                        reqMap.getArray("exclude")?.let { arr: ReadableArray ->
                            val list = ArrayList<String>()
                            for (i in 0 until arr.size()) {
                                arr.getString(i)?.let { list.add(it) }
                            }
                            putStringArrayListExtra(EXTRA_REQUIREMENTS_EXCLUDE, list)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val publishableKey = intent.getStringExtra(EXTRA_PUBLISHABLE_KEY)
        // Finishing here happens before either lateinit field is assigned. That is why onResume
        // checks isFinishing and onDestroy checks isInitialized.
        if (publishableKey == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        // Register this activity with the embedded component manager
        EmbeddedComponentManager.onActivityCreate(this)

        // Create an embedded component manager with a fetchClientSecret function
        embeddedComponentManager = EmbeddedComponentManager(
            publishableKey = publishableKey,
            fetchClientSecret = object : FetchClientSecret {
                // The SDK calls this function whenever it needs a secret. If no request callback
                // is set, the function still returns whatever awaitClientSecret yields.
                override suspend fun invoke(): String {
                    // Ask JavaScript for a client secret, if a request callback is set
                    val fetchCallback = StripeModule.pendingClientSecretRequest
                    if (fetchCallback != null) {
                        fetchCallback.invoke()
                    }
                    
                    // Wait for JavaScript to provide the client secret
                    return StripeModule.awaitClientSecret()
                }
            }
        )

        // Build account onboarding props from the Intent extras
        val props = buildAccountOnboardingProps()
        
        // Create the account onboarding component
        accountOnboardingController = embeddedComponentManager.createAccountOnboardingController(
            activity = this,
            props = props
        )

        accountOnboardingController.listener = object : AccountOnboardingListener {
            override fun onExit() {
                setResult(RESULT_OK)
                finish()
            }

            // When the throwable has no localized message, "Unknown error" is sent to the caller
            // instead.
            override fun onLoadError(error: Throwable) {
                val errorIntent = Intent().apply {
                    putExtra(EXTRA_ERROR_MESSAGE, error.localizedMessage ?: "Unknown error")
                }
                setResult(RESULT_ERROR, errorIntent)
                finish()
            }
        }

        // A dismissal finishes the activity with RESULT_OK unless it is already finishing
        accountOnboardingController.setOnDismissListener(EmbeddedComponentController.OnDismissListener {
            // This guard keeps a dismissal that follows onExit or onLoadError from replacing the
            // result they already set, for example turning a RESULT_ERROR into RESULT_OK.
            if (!isFinishing) {
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    /**
     * This returns null only when none of the four extras is present, so the controller uses its
     * default configuration. If any one extra is set, a full props object is built and defaults
     * fill in the others.
     */
    private fun buildAccountOnboardingProps(): com.stripe.android.connect.AccountOnboardingProps? {
        val fieldsStr = intent.getStringExtra(EXTRA_FIELDS)
        val futureRequirementsStr = intent.getStringExtra(EXTRA_FUTURE_REQUIREMENTS)
        val requirementsOnly = intent.getStringArrayListExtra(EXTRA_REQUIREMENTS_ONLY)
        val requirementsExclude = intent.getStringArrayListExtra(EXTRA_REQUIREMENTS_EXCLUDE)

        // If no options were passed, return null for default configuration
        if (fieldsStr == null && futureRequirementsStr == null && 
            requirementsOnly == null && requirementsExclude == null) {
            return null
        }

        // A missing or unrecognized value falls back to CURRENTLY_DUE. For example, if only
        // futureRequirements="include" was passed, fields becomes CURRENTLY_DUE.
        val fields: AccountOnboardingProps.FieldOption = when (fieldsStr) {
            "currentlyDue" -> AccountOnboardingProps.FieldOption.CURRENTLY_DUE
            "eventuallyDue" -> AccountOnboardingProps.FieldOption.EVENTUALLY_DUE
            else -> AccountOnboardingProps.FieldOption.CURRENTLY_DUE
        }

        val futureRequirements: AccountOnboardingProps.FutureRequirementOption = when (futureRequirementsStr) {
            "omit" -> AccountOnboardingProps.FutureRequirementOption.OMIT
            "include" -> AccountOnboardingProps.FutureRequirementOption.INCLUDE
            else -> AccountOnboardingProps.FutureRequirementOption.OMIT
        }

        // If both lists were passed, "only" wins and "exclude" is ignored. If neither was passed,
        // requirements stays null.
        val requirements = when {
            requirementsOnly != null -> AccountOnboardingProps.RequirementsOption.only(requirementsOnly)
            requirementsExclude != null -> AccountOnboardingProps.RequirementsOption.exclude(requirementsExclude)
            else -> null
        }

        return com.stripe.android.connect.AccountOnboardingProps(
            collectionOptions = AccountOnboardingProps.CollectionOptions(
                fields = fields,
                futureRequirements = futureRequirements,
                requirements = requirements
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Without this check, a launch that was rejected for lacking a key would reach the
        // uninitialized controller here.
        if (!isFinishing) {
            accountOnboardingController.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears the listener so that the callbacks, which capture this activity, no longer
        // point at it after destruction.
        if (::accountOnboardingController.isInitialized) {
            accountOnboardingController.listener = null
        }
    }
}
