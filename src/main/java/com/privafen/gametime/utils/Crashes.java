/*
 * Records a failed Volley request. It writes the URL and each response header to the Crashlytics
 * log, one line per header, then logs locally and reports the error as a non-fatal exception.
 */
package com.privafen.gametime.utils;

import com.android.volley.VolleyError;
import com.crashlytics.android.Crashlytics;

public class Crashes {

    public static void reportError(VolleyError error, String url) {
        Crashlytics.log("URL: " + url);
        // Errors with no network response, such as some timeouts, skip header logging.
        if (error.networkResponse != null) {
            if (error.networkResponse.headers != null) {
                for (String key : error.networkResponse.headers.keySet()) {
                    Crashlytics.log(key + " -> " + error.networkResponse.headers.get(key));
                }
            }
        }
        Log.error(Crashes.class.getSimpleName(), url + " " + error.fillInStackTrace());
        Crashlytics.logException(error.fillInStackTrace());
    }
}
