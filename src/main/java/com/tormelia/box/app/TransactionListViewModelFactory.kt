/*
 * Builds TransactionListViewModel from two use cases constructed here, each wrapping one
 * scope-resolved dependency, followed by the "io"-qualified dependency.
 */
package com.tormelia.box.app

import com.tormelia.box.app.data.usecases.GetContributionSummaryUseCase
import com.tormelia.box.app.data.usecases.GetContributionsUseCase
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.TransactionListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TransactionListViewModelFactory: Function2<Scope, DefinitionParameters, TransactionListViewModel> {
    /**
     * The order is fixed by position: contributions use case, then contribution summary use case,
     * then the "io" value. Swapping the two use cases would still not compile, as their types
     * differ.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): TransactionListViewModel =
            TransactionListViewModel(
                    GetContributionsUseCase(
                            scope.get()
                    ),
                    GetContributionSummaryUseCase(
                            scope.get()
                    ),
                    scope.get(named("io"), null)
            )
}
