/*
 * Provides the Bluetooth provider as an LPBluetoothProvider built from the Android context and a
 * DefaultKeyValueStore on that context. The definition parameters are unused.
 */
package com.tormelia.box.app

import com.tormelia.box.app.common.ILPBluetoothProvider
import com.tormelia.box.app.common.LPBluetoothProvider
import com.tormelia.box.app.data.DefaultKeyValueStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ILPBluetoothProviderFactory: Function2<Scope, DefinitionParameters, ILPBluetoothProvider> {
    /**
     * Each call constructs its own DefaultKeyValueStore instead of resolving one from the scope,
     * so the provider holds a fresh store instance.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ILPBluetoothProvider =
            LPBluetoothProvider(
                    scope.androidContext(),
                    DefaultKeyValueStore(
                            scope.androidContext()
                    )
            )
}
