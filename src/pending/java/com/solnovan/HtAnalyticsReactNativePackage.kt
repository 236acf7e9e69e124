/*
 * Registers AnalyticsReactNativeModule and holds an anonymous ID until that module reports it is
 * initialized. If setAnonymousId runs before initialization, the value is only stored, and the
 * init callback later pushes it to the module; after initialization, it is forwarded at once.
 */
package com.solnovan

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class HtAnalyticsReactNativePackage : ReactPackage {
    /**
     * Refers to the module from the latest createNativeModules call; while it is null, forwarding
     * the ID does nothing.
     */
    private var module: AnalyticsReactNativeModule? = null

    private var isInitialized: Boolean = false

    private var anonymousId: String? = null

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        val htanrp = this

        module = AnalyticsReactNativeModule(reactContext)

        // Covers the case where the ID arrived before initialization; with no stored ID, only the
        // flag is set.
        module?.setOnInitialized {
            htanrp.isInitialized = true
            // make sure nativeAnonymousId is set
            val anonymousId = htanrp.anonymousId
            if (anonymousId == null) {
                return@setOnInitialized
            }
            htanrp.module?.setAnonymousId(anonymousId)
        }
        return listOf(module!!)
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()

    fun setAnonymousId(nativeAnonymousId: String) {
        // Before initialization the ID is kept, and the latest value wins.
        if (isInitialized == false) {
            anonymousId = nativeAnonymousId
            return
        }
        anonymousId = nativeAnonymousId
        if (anonymousId == null) {
            return
        }
        module?.setAnonymousId(nativeAnonymousId)
    }
}
