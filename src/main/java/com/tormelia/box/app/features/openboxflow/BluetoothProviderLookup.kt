/*
 * Wraps a Koin lookup of the Bluetooth provider in a no-argument function, so it can be passed
 * around where a provider supplier is expected.
 */
package com.tormelia.box.app.features.openboxflow

import com.tormelia.box.app.common.ILPBluetoothProvider
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BluetoothProviderLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> ILPBluetoothProvider {

    /**
     * Resolves on every call, and a null qualifier selects the unqualified definition.
     */
    override fun invoke() =
        component.getKoin().get<ILPBluetoothProvider>(qualifier, parameters)
}
