/*
 * Builds the given OkHttp builder as is, then wraps the client in a lazily created Retrofit
 * instance with Moshi conversion that yields the ttService interface.
 */
package com.dranebex.core.network.services

import com.dranebex.core.network.api.KusPublicTTApi
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class KusTTNetworkManager(
    httpClientBuilder: OkHttpClient.Builder,
    moshi: Moshi,
    baseUrl: String
) {

    /**
     * The client is built at construction, while Retrofit and the service wait until ttService is
     * first read.
     */
    internal val httpClient: OkHttpClient = httpClientBuilder.build()
    private val retrofit : Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    val ttService : KusPublicTTApi by lazy { retrofit.create(KusPublicTTApi::class.java) }
}
