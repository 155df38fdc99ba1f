/*
 * Hands out Retrofit instances with Gson bodies that all draw on one shared list of interceptors.
 * Each build without its own client makes a new OkHttpClient from the list as it stands at that
 * moment, so interceptors must be added before building.
 */
package com.quavevex.http

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit of a host: Gson bodies over an OkHttpClient that carries every interceptor
 * added so far. build() is the environment's API host.
 */
object RequestManager {

    private val interceptors = mutableListOf<Interceptor>()

    /**
     * Returns the object itself so calls can chain; adding the same interceptor twice puts it in
     * every new client twice.
     */
    fun addInterceptor(interceptor: Interceptor): RequestManager {
        interceptors.add(interceptor)
        return this
    }

    fun build(): Retrofit = build(API().host())

    /**
     * A null client means one with the added interceptors.
     */
    @JvmOverloads
    fun build(host: String, client: OkHttpClient? = null): Retrofit {
        return Retrofit.Builder()
            .baseUrl(host)
            .client(client ?: okHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun okHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        interceptors.forEach { builder.addInterceptor(it) }
        return builder.build()
    }
}
