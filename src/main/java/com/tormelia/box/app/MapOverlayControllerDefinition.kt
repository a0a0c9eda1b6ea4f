/*
 * Koin factory lambda that constructs a new MapOverlayController on each invocation and needs no
 * dependencies.
 */
package com.tormelia.box.app

import com.tormelia.box.app.ui.main.map.MapOverlayController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val mapOverlayControllerDefinition: Function2<Scope, DefinitionParameters, MapOverlayController> =
    { _, _ -> MapOverlayController() }
