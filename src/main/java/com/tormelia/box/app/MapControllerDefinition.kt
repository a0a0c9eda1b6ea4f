/*
 * Koin definition that builds a MapController from the scope's Context binding.
 */
package com.tormelia.box.app

import android.content.Context
import com.tormelia.box.app.ui.main.map.MapController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val mapControllerDefinition: Function2<Scope, DefinitionParameters, MapController> =
    { scope, _ ->
        MapController(scope.get<Context>())
    }
