/*
 * Koin definition that creates a BleScanner from the Android context registered with Koin and
 * ignores the definition parameters.
 */
package com.tormelia.box.app

import com.tormelia.boxconnector.BleScanner
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val bleScannerDefinition: Function2<Scope, DefinitionParameters, BleScanner> =
    { scope, _ -> BleScanner(context = scope.androidContext()) }
