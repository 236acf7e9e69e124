/*
 * Sends a payload from native code to JS as an event addressed to the view with the given id,
 * through the context's RCTEventEmitter module.
 */
package com.torrator.dyscan.reactnative;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class Utils {

	public static void dispatchEvent(
		ReactContext context,
		int viewId,
		String eventName,
		WritableMap event
	) {
		RCTEventEmitter eventDispatcher =
			context.getJSModule(RCTEventEmitter.class);
		eventDispatcher.receiveEvent(viewId, eventName, event);
	}

}
