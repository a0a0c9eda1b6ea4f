/*
 * Assembles LPAccountViewModel from six arguments: the dependency registered under the "io"
 * qualifier, two more resolved by type, and three use cases built here. Each use case gets one
 * scope-resolved dependency.
 */
package com.tormelia.box.app

import com.tormelia.box.app.data.usecases.GetContributionSummaryUseCase
import com.tormelia.box.app.data.usecases.GetInvitationCodeUseCase
import com.tormelia.box.app.data.usecases.GetMeUseCase
import com.tormelia.box.app.ui.main.lpaccount.LPAccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object LPAccountViewModelFactory: Function2<Scope, DefinitionParameters, LPAccountViewModel> {
    /**
     * Arguments are positional. The "io" lookup passes null, meaning no definition parameters. The
     * use cases follow in the order me, contribution summary, invitation code, and must match the
     * constructor.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): LPAccountViewModel =
            LPAccountViewModel(
                    scope.get(named("io"),
                            null),
                    scope.get(),
                    scope.get(),
                    GetMeUseCase(
                            scope.get()
                    ),
                    GetContributionSummaryUseCase(
                            scope.get()
                    ),
                    GetInvitationCodeUseCase(
                            scope.get()
                    )
            )
}
