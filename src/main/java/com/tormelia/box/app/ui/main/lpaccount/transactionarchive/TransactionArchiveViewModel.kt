/*
 * Loads the user's contributions off the main thread and turns the archived ones into a
 * month-grouped list for display. updateContributions raises isLoading, runs the use case on the
 * injected dispatcher, and then either posts an Event-wrapped error or builds the item list. Both
 * of those paths clear isLoading first. Observers read the three LiveData fields, which are only
 * written inside viewModelScope coroutines.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionarchive

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.utils.DateUtility
import com.tormelia.box.app.data.models.Contribution
import com.tormelia.box.app.data.models.PaymentStatus
import com.tormelia.box.app.data.models.State
import com.tormelia.box.app.data.usecases.GetContributionsUseCase
import com.tormelia.box.app.ui.common.Event
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.TransactionListViewModel
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview.ContributionItem
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview.MonthHeaderItem
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview.TransactionItem

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionArchiveViewModel(
    private val getContributions: GetContributionsUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Flat list that mixes MonthHeaderItem and ContributionItem entries, in the same order the use
     * case returned the contributions.
     */
    val transactionItemsResult = MutableLiveData<List<TransactionItem>>()
    val errorResult = MutableLiveData<Event<AppError>>()
    val isLoading = MutableLiveData<Boolean>()

    fun updateContributions(filter: TransactionListViewModel.Filter = TransactionListViewModel.Filter.NO_FILTER) {
        viewModelScope.launch {
            isLoading.value = true

            // Only the use case call runs on the injected dispatcher. Execution then resumes in
            // viewModelScope's main-thread context, so every later .value assignment happens on
            // the main thread.
            val contributions = withContext(dispatcher) {
                getContributions.execute(Unit)
            }

            contributions.either(
                { onError(it) },
                { onContributionsLoaded(it) }
            )
        }
    }

    private fun onError(appError: AppError) {
        isLoading.value = false
        errorResult.value = Event(appError)
    }

    private fun onContributionsLoaded(contributions: List<Contribution>) {
        isLoading.value = false

        createTransactionItems(contributions)
    }

    // The archive only lists canceled, refunded or expired contributions, grouped by month
    private fun createTransactionItems(contributions: List<Contribution>) {
        val transactionItems = mutableListOf<TransactionItem>()
        // -1 never equals a real month, so the first kept contribution always gets a header.
        var currentMonth = -1

        contributions
            .filter { contribution ->
                contribution.paymentStatus == PaymentStatus.canceled || contribution.paymentStatus == PaymentStatus.refunded || contribution.state == State.EXPIRED
            }.forEach { contribution ->
                val month = DateUtility.getMonth(contribution.createdAt)
                // Only neighbouring contributions are compared, so grouping depends on the input
                // order. Months 5, 5, 4 give header, item, item, header, item, while 5, 4, 5 would
                // give three headers.
                if (month != currentMonth) {
                    currentMonth = month
                    transactionItems += MonthHeaderItem(contribution.createdAt)
                }

                transactionItems += ContributionItem(contribution)
            }

        transactionItemsResult.value = transactionItems
    }

}
