/*
 * OkHttp interceptor that tags socket traffic of each call's thread for TrafficStats accounting.
 */
package com.torrator.android.dyscan

import android.net.TrafficStats

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class TrafficStatsInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        TrafficStats.setThreadStatsTag(371371)
        try {
            val request = chain.request()
            return chain.proceed(request)
        } finally {
            // Runs even when proceed throws, so later traffic on this thread stays untagged.
            TrafficStats.clearThreadStatsTag()
        }
    }
}
