/*
 * Builds an AddTrackingCodeUseCase for Koin. It fills both constructor arguments by type lookup in
 * the scope and ignores the definition parameters.
 */
package com.tormelia.box.app

import com.tormelia.box.app.data.usecases.AddTrackingCodeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddTrackingCodeUseCaseFactory: Function2<Scope, DefinitionParameters, AddTrackingCodeUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AddTrackingCodeUseCase =
            AddTrackingCodeUseCase(
                    scope.get(),
                    scope.get()
            )
}
