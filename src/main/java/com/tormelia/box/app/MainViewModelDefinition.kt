/*
 * Koin definition that builds a MainViewModel from a shipment API client and a tracking updater,
 * both resolved from the scope by type.
 */
package com.tormelia.box.app

import com.tormelia.box.app.ui.main.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val mainViewModelDefinition: Function2<Scope, DefinitionParameters, MainViewModel> =
    { scope, _ ->
        MainViewModel(
            shipmentApiClient = scope.get(),
            trackingUpdater = scope.get(),
        )
    }
