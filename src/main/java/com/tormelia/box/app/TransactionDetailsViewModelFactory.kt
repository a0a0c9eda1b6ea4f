/*
 * Builds TransactionDetailsViewModel from a GetContributionDetailUseCase created here and the
 * dependency registered under the "io" qualifier.
 */
package com.tormelia.box.app

import com.tormelia.box.app.data.usecases.GetContributionDetailUseCase
import com.tormelia.box.app.ui.main.lpaccount.transactiondetails.TransactionDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TransactionDetailsViewModelFactory: Function2<Scope, DefinitionParameters, TransactionDetailsViewModel> {
    /**
     * As in the archive factory, the use case comes before the "io" argument. The definition
     * parameters are ignored, so nothing passed at injection time reaches this view model.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): TransactionDetailsViewModel =
            TransactionDetailsViewModel(
                    GetContributionDetailUseCase(
                            scope.get()
                    ),
                    scope.get(
                            named("io"),
                            null
                    )
            )
}
