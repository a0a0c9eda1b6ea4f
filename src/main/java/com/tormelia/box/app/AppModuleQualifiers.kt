/*
 * Enum constants serve as Koin qualifiers that tell apart the two OkHttpClient bindings.
 */
package com.tormelia.box.app

enum class AppModuleQualifiers {
  authenticatedHttpClient,
  unauthenticatedHttpClient
  ;
}
