/*
 * Koin definition that builds a TrackingUpdater from a database, two API clients and a Gson
 * instance, each resolved from the scope by type.
 */
package com.tormelia.box.app

import com.tormelia.box.app.data.trackingupdates.TrackingUpdater
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val trackingUpdaterDefinition: Function2<Scope, DefinitionParameters, TrackingUpdater> =
    { scope, _ ->
        TrackingUpdater(db = scope.get(), shipmentApiClient = scope.get(), trackingApiClient = scope.get(), gson = scope.get())
    }
