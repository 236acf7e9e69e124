/*
 * Builds the HTTP stack for the public chat and KbApi services. An OkHttp client with a disk cache
 * in an app-private directory backs one lazily built Retrofit instance with Moshi conversion, and
 * that instance creates both services on demand.
 */
package com.dranebex.core.network.services

import android.content.Context
import com.dranebex.core.network.api.KusPublicChatApi
import com.dranebex.core.network.api.KusPublicKbApi
import com.squareup.moshi.Moshi
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class KusPublicNetworkManager(
        httpClientBuilder: OkHttpClient.Builder,
        moshi: Moshi,
        baseUrl: String,
        context: Context
) {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes (10 MiB); the L suffix makes it the Long that Cache
     * requires.
     */
    private val cacheSize = 10 * 1024 * 1024L

    /**
     * getDir creates the directory if it is missing, and MODE_PRIVATE restricts it to this app.
     */
    private val cacheDir: File = context.getDir("kus_network_cache", Context.MODE_PRIVATE)
    private val cache = Cache(cacheDir, cacheSize)

    /**
     * Setting the cache changes the builder that was passed in, so later clients built from it
     * share this cache.
     */
    internal val cacheHttpClient: OkHttpClient = httpClientBuilder.cache(cache).build()

    private val cacheRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(cacheHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    internal val chatService: KusPublicChatApi by lazy { cacheRetrofit.create(KusPublicChatApi::class.java) }

    internal val kbService: KusPublicKbApi by lazy { cacheRetrofit.create(KusPublicKbApi::class.java) }
}
