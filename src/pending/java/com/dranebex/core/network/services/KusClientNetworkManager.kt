/*
 * Builds the HTTP stack for the client chat endpoints. An OkHttp client carrying a tracking-token
 * interceptor backs a single lazily built Retrofit instance with Moshi conversion. That instance
 * then lazily creates the two API service interfaces.
 */
package com.dranebex.core.network.services

import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.api.KusPubnubDranebexApi
import com.dranebex.core.network.interceptors.KusTrackingTokenInterceptor
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class KusClientNetworkManager(
    httpClientBuilder: OkHttpClient.Builder,
    moshi: Moshi,
    baseUrl: String,
    trackingTokenRepository: KusTrackingTokenRepository
) {

    /**
     * addInterceptor changes the builder that was passed in, so the interceptor also stays on any
     * later client built from that same builder.
     */
    internal val authHttpClient: OkHttpClient = httpClientBuilder
        .addInterceptor(
            KusTrackingTokenInterceptor(
                moshi = moshi,
                baseUrl = baseUrl,
                trackingTokenRepository = trackingTokenRepository
            )
        ).build()

    /**
     * The instance is built on the first read of either service, and both services share it.
     */
    private val clientRetrofit : Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(authHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * Kotlin's default lazy is synchronized, so each service is created once even when threads
     * race to read it.
     */
    val chatService: KusClientChatApi by lazy { clientRetrofit.create(KusClientChatApi::class.java) }
    val pubnubService : KusPubnubDranebexApi by lazy { clientRetrofit.create(KusPubnubDranebexApi::class.java) }
}
