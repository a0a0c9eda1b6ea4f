/*
 * Creates SettingsViewModel from the "io"-qualified dependency, one dependency resolved by type,
 * and a GetMeUseCase constructed here around its own scope-resolved argument.
 */
package com.tormelia.box.app

import com.tormelia.box.app.data.usecases.GetMeUseCase
import com.tormelia.box.app.ui.main.settings.SettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SettingsViewModelFactory: Function2<Scope, DefinitionParameters, SettingsViewModel> {
    /**
     * The null second argument to the qualified lookup supplies no parameters. A different
     * qualifier name would resolve another definition or fail.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SettingsViewModel =
            SettingsViewModel(
                    scope.get(
                            named("io"),
                            null
                    ),
                    scope.get(),
                    GetMeUseCase(
                            scope.get()
                    )
            )
}
