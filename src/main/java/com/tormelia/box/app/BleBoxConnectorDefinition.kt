/*
 * Koin definition that creates a BleBoxConnector bound to the Android context; androidContext()
 * needs that context supplied when Koin starts.
 */
package com.tormelia.box.app

import com.tormelia.boxconnector.BleBoxConnector
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val bleBoxConnectorDefinition: Function2<Scope, DefinitionParameters, BleBoxConnector> =
    { scope, _ ->
        BleBoxConnector(context = scope.androidContext())
    }
