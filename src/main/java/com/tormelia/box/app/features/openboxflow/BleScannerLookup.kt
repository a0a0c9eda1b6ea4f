/*
 * Wraps a Koin lookup of a BleScanner in a no-argument function, so it can be passed around where
 * a scanner supplier is expected.
 */
package com.tormelia.box.app.features.openboxflow

import com.tormelia.boxconnector.BleScanner
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BleScannerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> BleScanner {

    /**
     * Resolves on every call, and a null qualifier selects the unqualified definition.
     */
    override fun invoke() =
        component.getKoin().get<BleScanner>(qualifier, parameters)
}
