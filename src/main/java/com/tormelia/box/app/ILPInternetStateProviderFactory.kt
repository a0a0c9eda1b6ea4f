/*
 * Creates an LPInternetStateProvider, initialises it with the Android application and returns it
 * as the interface type.
 */
package com.tormelia.box.app

import com.tormelia.box.app.common.ILPInternetStateProvider
import com.tormelia.box.app.common.LPInternetStateProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ILPInternetStateProviderFactory: Function2<Scope, DefinitionParameters, ILPInternetStateProvider> {
    /**
     * Because init runs inside apply, callers never receive an uninitialised provider.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ILPInternetStateProvider =
            LPInternetStateProvider().apply { init(scope.androidApplication()) }
}
