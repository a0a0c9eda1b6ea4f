/*
 * A Koin definition that derives an OkHttpClient with an AuthInterceptor from the client bound
 * under the unauthenticated qualifier. It resolves the environment and Gson from the scope. It
 * then builds a Retrofit AuthService on the plain client and hands that service to the
 * interceptor, so requests made through AuthService go through a client that lacks this
 * interceptor.
 */
package com.tormelia.box.app

import com.tormelia.box.app.data.Environment
import com.tormelia.box.app.data.api.Auth0Authenticator
import com.tormelia.box.app.data.api.AuthInterceptor
import com.tormelia.box.app.data.api.RxJava2ErrorCallAdapterFactory
import com.tormelia.box.app.data.api.services.AuthService
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// Builds the authenticated client by adding the auth interceptor to the unauthenticated one.
object AuthenticatedHttpClientDefinition :
  (Scope, DefinitionParameters) -> OkHttpClient {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): OkHttpClient {
    val httpClient = scope.get<OkHttpClient>(qualifier(AppModuleQualifiers.unauthenticatedHttpClient))
    val environment = scope.get<Environment>()
    // The base URL ends in a slash, which Retrofit requires for relative endpoint paths. A baseUrl
    // of host yields host/shipment/api/v2/.
    val retrofit = Retrofit.Builder()
      .addCallAdapterFactory(RxJava2ErrorCallAdapterFactory(RxJava2CallAdapterFactory.createAsync()))
      .addConverterFactory(GsonConverterFactory.create(scope.get()))
      .client(httpClient)
      .baseUrl("${environment.baseUrl}/shipment" + "/api/v2" + "/")
      .build()
    val authService = retrofit.create(AuthService::class.java)
    // newBuilder keeps the unauthenticated client's settings and adds the interceptor on top. The
    // unauthenticated binding itself stays unchanged.
    val authenticatedHttpClient = httpClient.newBuilder()
      .addInterceptor(
        AuthInterceptor(
          scope.get(),
          scope.get<Auth0Authenticator>(),
          authService
        )
      )
      .build()
    return authenticatedHttpClient
  }

}
