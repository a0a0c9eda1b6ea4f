/*
 * Builds TransactionArchiveViewModel with a newly constructed GetContributionsUseCase first and
 * the "io"-qualified dependency second. This is the reverse order of the account and settings
 * factories.
 */
package com.tormelia.box.app

import com.tormelia.box.app.data.usecases.GetContributionsUseCase
import com.tormelia.box.app.ui.main.lpaccount.transactionarchive.TransactionArchiveViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TransactionArchiveViewModelFactory: Function2<Scope, DefinitionParameters, TransactionArchiveViewModel> {
    /**
     * Each invocation creates its own use case, so separate view model instances never share one.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): TransactionArchiveViewModel =
            TransactionArchiveViewModel(
                    GetContributionsUseCase(
                            scope.get()
                    ),
                    scope.get(
                            named("io"),
                            null
                    )
            )
}
