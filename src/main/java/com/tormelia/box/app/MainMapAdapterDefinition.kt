/*
 * Koin factory lambda that constructs a new MainMapAdapter on each invocation and needs no
 * dependencies.
 */
package com.tormelia.box.app

import com.tormelia.box.app.ui.main.map.MainMapAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val mainMapAdapterDefinition: Function2<Scope, DefinitionParameters, MainMapAdapter> =
    { _, _ -> MainMapAdapter() }
