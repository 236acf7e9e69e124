/*
 * Creates the SovranModule for React Native and buffers dispatched actions until that module
 * reports it is initialized. Before then, dispatch only queues. Once the callback fires, the queue
 * is replayed in order to the module and cleared, and later calls go straight through.
 */
package com.misatra

import android.util.Log
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class HtSovran : ReactPackage {
    private var module: SovranModule? = null
    private var isInitialized = false
    private val queue = mutableListOf<Action>()
    
    data class Action(val type: String, val payload: Map<String, Any>)

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        val newModule = SovranModule(reactContext)
        module = newModule
        // Replays to the module field, so a module created by a later createNativeModules call
        // receives the queue.
        newModule.setOnInitialized {
            Log.v("SovranModule", "onInitialized queue: ${queue.size}")
            isInitialized = true
            queue.forEach { action ->
                module?.dispatch(action.type, action.payload)
            }
            queue.clear()
        }
        return listOf(newModule)
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }

    /**
     * Payloads are kept as given until replay.
     */
    fun dispatch(action: String, payload: Map<String, Any>) {
        Log.v("SovranModule", "dispatch: $action isInitialized: $isInitialized")
        if (isInitialized) {
            module?.dispatch(action, payload)
        } else {
            queue.add(Action(action, payload))
        }
    }
}
