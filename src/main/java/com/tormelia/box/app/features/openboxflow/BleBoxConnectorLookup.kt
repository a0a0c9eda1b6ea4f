/*
 * Wraps a Koin lookup of a BleBoxConnector in a no-argument function, so it can be passed around
 * where a connector supplier is expected.
 */
package com.tormelia.box.app.features.openboxflow

import com.tormelia.boxconnector.BleBoxConnector
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BleBoxConnectorLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> BleBoxConnector {

    /**
     * Resolves on every call, and a null qualifier selects the unqualified definition.
     */
    override fun invoke() =
        component.getKoin().get<BleBoxConnector>(qualifier, parameters)
}
