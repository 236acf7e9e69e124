package com.privafen.gametime.deeplinks

import com.facebook.react.ReactInstanceManager

/**
 * The JavaScript side's deep-link listener. deepLinking.DeepLinkManager keeps a link's
 * "EnqueueDeepLink" payload while React cannot take it; once JavaScript reports its listener
 * (DeviceSettingsModule.registerDeeplinkListener) the kept payload is emitted.
 */
class DeepLinkManager private constructor() {
    private var reactInstanceManager: ReactInstanceManager? = null
    private var payloadHolder: ReactInstanceManager.ReactInstanceEventListener? = null

    fun holdUntilListenerReady(manager: ReactInstanceManager, holder: ReactInstanceManager.ReactInstanceEventListener) {
        reactInstanceManager = manager
        payloadHolder = holder
    }

    fun onDeeplinkListenerReady() {
        val context = reactInstanceManager?.currentReactContext ?: return
        payloadHolder?.onReactContextInitialized(context)
    }

    companion object {
        private val instance = DeepLinkManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
