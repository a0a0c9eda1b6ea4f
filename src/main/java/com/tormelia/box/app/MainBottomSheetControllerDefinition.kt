/*
 * Koin factory lambda that ignores its scope and parameters and constructs a new
 * MainBottomSheetController on each invocation.
 */
package com.tormelia.box.app

import com.tormelia.box.app.ui.common.MainBottomSheetController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val mainBottomSheetControllerDefinition: Function2<Scope, DefinitionParameters, MainBottomSheetController> =
    { _, _ -> MainBottomSheetController() }
