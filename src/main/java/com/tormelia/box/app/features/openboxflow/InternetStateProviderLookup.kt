/*
 * Wraps a Koin lookup of the internet state provider in a no-argument function, so it can be
 * passed around where a provider supplier is expected.
 */
package com.tormelia.box.app.features.openboxflow

import com.tormelia.box.app.common.ILPInternetStateProvider
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class InternetStateProviderLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> ILPInternetStateProvider {

    /**
     * Resolves on every call, and a null qualifier selects the unqualified definition.
     */
    override fun invoke() =
        component.getKoin().get<ILPInternetStateProvider>(qualifier, parameters)
}
