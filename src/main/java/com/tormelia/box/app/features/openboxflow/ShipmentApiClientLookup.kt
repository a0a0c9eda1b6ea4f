/*
 * Wraps a Koin lookup of the ShipmentApiClient in a no-argument function, so it can be passed
 * around where a client supplier is expected.
 */
package com.tormelia.box.app.features.openboxflow

import com.tormelia.box.app.data.api.ShipmentApiClient
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ShipmentApiClientLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> ShipmentApiClient {

    /**
     * Resolves on every call, and a null qualifier selects the unqualified definition.
     */
    override fun invoke() =
        component.getKoin().get<ShipmentApiClient>(qualifier, parameters)
}
