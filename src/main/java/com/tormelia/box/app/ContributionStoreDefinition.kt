/*
 * Koin definition that builds a ContributionStore around a shipment API client resolved from the
 * scope by type.
 */
package com.tormelia.box.app

import com.tormelia.box.app.data.stores.ContributionStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val contributionStoreDefinition: Function2<Scope, DefinitionParameters, ContributionStore> =
    { scope, _ -> ContributionStore(shipmentApiClient = scope.get()) }
