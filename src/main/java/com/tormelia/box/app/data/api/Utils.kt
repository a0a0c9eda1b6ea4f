/*
 * Turns synchronous Retrofit calls into Either results and builds the Retrofit instances the API
 * clients use. A non-2xx reply becomes an ApiError with its HTTP status. A 2xx reply without a
 * body gets -2, and any thrown exception gets -1.
 */
package com.tormelia.box.app.data.api

import com.google.gson.Gson
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.appError
import com.tormelia.box.app.common.success
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

const val API_ERROR_CODE_UNKNOWN = -1
const val API_ERROR_CODE_EMPTY_BODY = -2

/**
 * Blocks the calling thread on execute. A 2xx reply with a null body counts as an error here, so
 * endpoints without a body should use executeApiCallAndExpectNoBody.
 */
fun <T> executeApiCall(call: Call<T>): Either<AppError.ApiError, T> {
    return try {
        val response = call.execute()
        if (response.isSuccessful) {
            response.body()
                ?.let {
                    success(it)
                } ?: appError(AppError.ApiError(API_ERROR_CODE_EMPTY_BODY, "request is successful but body is empty"))
        } else {
            // string() consumes the error stream, so it can be read only once. If reading it
            // throws, the catch below reports code -1.
            appError(AppError.ApiError(response.code(), response.errorBody()?.string() ?: "null error body"))
        }
    } catch (e: Exception) {
        // A null exception message becomes the text "null" through toString.
        appError(AppError.ApiError(API_ERROR_CODE_UNKNOWN, e.message.toString()))
    }
}

fun <T> executeApiCallAndExpectNoBody(call: Call<T>): Either<AppError.ApiError, Boolean> {
    return try {
        val response = call.execute()
        if (response.isSuccessful) {
            success(true)
        } else {
            appError(AppError.ApiError(response.code(), response.errorBody()?.string() ?: "null error body"))
        }
    } catch (e: Exception) {
        appError(AppError.ApiError(API_ERROR_CODE_UNKNOWN, e.message.toString()))
    }
}

fun createRetrofitClient(client: OkHttpClient, gson: Gson, url: String): Retrofit =
    Retrofit.Builder()
        .addCallAdapterFactory(RxJava2ErrorCallAdapterFactory(RxJava2CallAdapterFactory.createAsync()))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(client)
        .baseUrl(url)
        .build()
