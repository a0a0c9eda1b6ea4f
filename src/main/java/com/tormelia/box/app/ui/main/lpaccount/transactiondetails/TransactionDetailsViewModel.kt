/*
 * Loads one contribution by id and posts the outcome through three LiveData fields. isLoading is
 * set true when a load starts and false when it ends. A loaded Contribution goes to
 * contributionResult, and a failure goes to errorResult wrapped in an Event. updateContribution
 * runs the use case in viewModelScope, then passes the result to onError or
 * onContributionDetailLoaded.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactiondetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.data.models.Contribution
import com.tormelia.box.app.data.usecases.GetContributionDetailUseCase
import com.tormelia.box.app.ui.common.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionDetailsViewModel(
    internal val getContributionDetail: GetContributionDetailUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    val contributionResult = MutableLiveData<Contribution>()
    val errorResult = MutableLiveData<Event<AppError>>()
    val isLoading = MutableLiveData<Boolean>()

    fun updateContribution(contributionId: String?) {
        // A null id does nothing: isLoading is not set and no request is made.
        contributionId?.let {
            isLoading.value = true
            // A new call does not cancel an earlier one, so when calls overlap, whichever finishes
            // last sets the shown result.
            viewModelScope.launch {
                // Only the use case call runs on dispatcher. The either callbacks run after
                // withContext returns, back on viewModelScope's main context, where setting
                // LiveData.value is allowed.
                withContext(dispatcher) { getContributionDetail.execute(contributionId) }
                    .either(::onError, ::onContributionDetailLoaded)
            }
        }
    }

    internal fun onError(error: AppError) {
        // Both callbacks clear isLoading before posting their result.
        isLoading.value = false
        errorResult.value = Event(error)
    }

    internal fun onContributionDetailLoaded(contribution: Contribution) {
        isLoading.value = false
        contributionResult.value = contribution
    }
}
