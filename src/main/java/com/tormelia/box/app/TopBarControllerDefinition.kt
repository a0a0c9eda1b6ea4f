/*
 * Koin factory lambda that constructs a new TopBarController on each invocation and needs no
 * dependencies.
 */
package com.tormelia.box.app

import com.tormelia.box.app.ui.main.topbar.TopBarController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val topBarControllerDefinition: Function2<Scope, DefinitionParameters, TopBarController> =
    { _, _ -> TopBarController() }
