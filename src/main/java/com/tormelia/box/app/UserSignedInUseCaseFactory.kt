/*
 * Wraps a single scope-resolved dependency in a new UserSignedInUseCase each time Koin invokes
 * this factory.
 */
package com.tormelia.box.app

import com.tormelia.box.app.data.usecases.UserSignedInUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserSignedInUseCaseFactory: Function2<Scope, DefinitionParameters, UserSignedInUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): UserSignedInUseCase =
            UserSignedInUseCase(
                    scope.get()
            )
}
