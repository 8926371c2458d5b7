/*
 * Creates a Retrofit service for a given base URL over an OkHttp client whose connect, read and
 * write timeouts all use one value in seconds. Responses are turned into objects with Gson, and
 * callbacks are run on the main thread.
 */
package com.lorvera.samyguide.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the app's backend.
 */
public class RestService {

    public static <T> T createRetrofitService(final Class<T> clazz, final String baseUrl) {
        // Ten seconds is the timeout when none is given.
        return createRetrofitService(clazz, baseUrl, 10);
    }

    public static <T> T createRetrofitService(final Class<T> clazz, final String baseUrl, int timeOutSeconds) {
        // Each call builds its own client and Retrofit, so separately created services share no
        // connections.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeOutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeOutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeOutSeconds, TimeUnit.SECONDS)
                .build();
        // Callbacks run on the main thread, where the presenters touch the views.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(clazz);
    }
}
