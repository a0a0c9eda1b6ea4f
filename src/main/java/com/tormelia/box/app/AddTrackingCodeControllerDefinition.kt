/*
 * Koin factory lambda that ignores its scope and parameters and constructs a new
 * AddTrackingCodeController each time it is invoked.
 */
package com.tormelia.box.app

import com.tormelia.box.app.features.addtrackingcode.AddTrackingCodeController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val addTrackingCodeControllerDefinition: Function2<Scope, DefinitionParameters, AddTrackingCodeController> =
    { _, _ -> AddTrackingCodeController() }
