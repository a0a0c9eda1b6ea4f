/*
 * A Koin definition that builds ShipmentApiClient, taking the authenticated OkHttpClient binding
 * as its second argument and resolving the other two by type from the scope.
 */
package com.tormelia.box.app

import com.tormelia.box.app.data.api.ShipmentApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope

object ShipmentApiClientDefinition : (Scope, DefinitionParameters) -> ShipmentApiClient {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ShipmentApiClient {
    return ShipmentApiClient(
      scope.get(),
      scope.get(qualifier(AppModuleQualifiers.authenticatedHttpClient)),
      scope.get()
    )
  }
}
