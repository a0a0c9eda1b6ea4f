/*
 * Supplies the location provider as an AndroidLocationProvider built from the Android context and
 * a DefaultKeyValueStore on the same context.
 */
package com.tormelia.box.app

import com.tormelia.box.app.common.AndroidLocationProvider
import com.tormelia.box.app.common.ILPLocationProvider
import com.tormelia.box.app.data.DefaultKeyValueStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ILPLocationProviderFactory: Function2<Scope, DefinitionParameters, ILPLocationProvider> {
    /**
     * A new DefaultKeyValueStore is constructed on every invocation. The context is the only thing
     * taken from Koin.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ILPLocationProvider =
            AndroidLocationProvider(
                    scope.androidContext(),
                    DefaultKeyValueStore(scope.androidContext())
            )
}
