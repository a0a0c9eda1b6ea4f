/*
 * Koin definition that builds an AddTrackingCodeViewModel from dependencies resolved out of the
 * scope and ignores the definition parameters.
 */
package com.tormelia.box.app

import com.tormelia.box.app.features.addtrackingcode.AddTrackingCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val addTrackingCodeViewModelDefinition: Function2<Scope, DefinitionParameters, AddTrackingCodeViewModel> =
    { scope, _ ->
        AddTrackingCodeViewModel(
            addTrackingCode = scope.get(),
            dispatcher = scope.get(named("io")),
            internetStateProvider = scope.get(),
        )
    }
