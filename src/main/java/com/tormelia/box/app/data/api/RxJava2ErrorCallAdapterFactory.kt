package com.tormelia.box.app.data.api

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Adapts Rx return types through [delegate]; calls returning Call<T> get no adapter here, so
 * Retrofit's default one runs them and executeApiCall turns their failures into ApiErrors.
 */
class RxJava2ErrorCallAdapterFactory(private val delegate: RxJava2CallAdapterFactory) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        delegate.get(returnType, annotations, retrofit)
}
