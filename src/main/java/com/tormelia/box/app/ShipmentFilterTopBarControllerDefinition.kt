/*
 * Koin factory lambda that ignores its scope and parameters and constructs a new
 * ShipmentFilterTopBarController on each invocation.
 */
package com.tormelia.box.app

import com.tormelia.box.app.ui.main.topbar.ShipmentFilterTopBarController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val shipmentFilterTopBarControllerDefinition: Function2<Scope, DefinitionParameters, ShipmentFilterTopBarController> =
    { _, _ -> ShipmentFilterTopBarController() }
