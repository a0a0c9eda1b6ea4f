/*
 * Koin definition that returns the shared Dispatchers.IO as a CoroutineDispatcher and ignores its
 * scope and parameters.
 */
package com.tormelia.box.app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ioDispatcherDefinition: Function2<Scope, DefinitionParameters, CoroutineDispatcher> =
    { _, _ -> Dispatchers.IO }
