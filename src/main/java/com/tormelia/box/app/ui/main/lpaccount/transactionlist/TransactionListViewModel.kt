/*
 * Loads contributions together with the contribution balance, then publishes LiveData for a screen
 * that lists transactions grouped by month. Calling updateContributions or filterContributions
 * cancels any running load and starts a new one. Both use cases run on the injected dispatcher,
 * and their results are combined through zipWith. The combined result goes either to onError or to
 * onContributionsLoaded, both of which clear isLoading. The chosen filter is kept in
 * currentFilter, so a plain refresh reapplies the last filter.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.utils.DateUtility
import com.tormelia.box.app.common.zipWith
import com.tormelia.box.app.data.models.Contribution
import com.tormelia.box.app.data.models.ContributionBalance
import com.tormelia.box.app.data.models.PaymentMethod
import com.tormelia.box.app.data.models.PaymentStatus
import com.tormelia.box.app.data.usecases.GetContributionSummaryUseCase
import com.tormelia.box.app.data.usecases.GetContributionsUseCase
import com.tormelia.box.app.ui.common.Event
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview.ContributionItem
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview.MonthHeaderItem
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview.RewardItem
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview.TransactionItem

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionListViewModel(
    private val getContributions: GetContributionsUseCase,
    private val getContributionSummary: GetContributionSummaryUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    val contributionBalanceResult = MutableLiveData<ContributionBalance>()
    val transactionItemsResult = MutableLiveData<List<TransactionItem>>()
    val pendingResult = MutableLiveData<List<Contribution>>()
    val errorResult = MutableLiveData<Event<AppError>>()
    val isLoading = MutableLiveData<Boolean>()

    /**
     * Stays null until the first load; after that it holds the filter of the latest request.
     */
    private var currentFilter: Filter? = null
    /**
     * Holds the running load so that a newer request can cancel it.
     */
    private var loadJob: Job? = null

    enum class Filter {
        NO_FILTER, CONTRIBUTIONS, REWARDS
    }

    /**
     * The first call uses NO_FILTER, and later calls reuse the filter last set through
     * filterContributions.
     */
    fun updateContributions() {
        if (currentFilter == null) currentFilter = Filter.NO_FILTER
        currentFilter?.let { updateContributions(it) }
    }
    private fun updateContributions(filter: Filter = Filter.NO_FILTER) {
        currentFilter = filter

        // Cancelling the previous load stops an older, slower response from overwriting the
        // results of a newer filter.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {

            isLoading.value = true

            // Only the use-case calls run on the dispatcher, so the LiveData writes in either's
            // callbacks happen back in viewModelScope's context.
            withContext(dispatcher) {
                getContributions.execute(Unit).zipWith { getContributionSummary.execute(Unit) }
            }.either({ onError(it) }, { onContributionsLoaded(it, filter) })
        }
    }

    fun filterContributions(filter: Filter) {
        updateContributions(filter)
    }

    internal fun onError(error: AppError) {
        isLoading.value = false
        errorResult.value = Event(error)
    }

    /**
     * Pending contributions are left out of the transaction list and published separately in
     * pendingResult.
     */
    internal fun onContributionsLoaded(data: Pair<List<Contribution>, ContributionBalance>, filter: Filter) {
        isLoading.value = false
        createTransactionItems(data.first, filter)
        contributionBalanceResult.value = data.second
        pendingResult.value = data.first.filter { it.paymentStatus == PaymentStatus.pending }
    }

    private fun createTransactionItems(contributions: List<Contribution>, filter: Filter) {
        val transactions = mutableListOf<TransactionItem>()
        // Starting at -1 makes the first row a month header.
        var lastTransactionMonth = -1

        val filteredContributions: List<Contribution> = when (filter) {
            Filter.NO_FILTER -> {
                contributions
            }

            Filter.CONTRIBUTIONS -> {
                contributions.filter { it.paymentMethod != PaymentMethod.REWARD }
            }

            Filter.REWARDS -> {
                contributions.filter { it.paymentMethod == PaymentMethod.REWARD }
            }

        }

        // Pending entries are removed after the method filter, so they never show up under any
        // filter.
        val contributionsFilterOutPending = filteredContributions.filter { it.paymentStatus != PaymentStatus.pending }

        // A header is inserted whenever the month changes from the previous contribution, so
        // grouping depends on the input order. For example, months 3, 3, 2 give header, item,
        // item, header, item.
        for (contribution: Contribution in contributionsFilterOutPending) {
            val contributionMonth = DateUtility.getMonth(contribution.createdAt)
            if (contributionMonth != lastTransactionMonth) {
                val monthHeader = MonthHeaderItem(contribution.createdAt)
                transactions.add(monthHeader)
                lastTransactionMonth = contributionMonth
            }
            // Rewards become RewardItem rows, and every other payment method becomes a
            // ContributionItem row.
            if (contribution.paymentMethod != PaymentMethod.REWARD) {
                val contributionItem = ContributionItem(contribution)
                transactions.add(contributionItem)
            } else if (contribution.paymentMethod == PaymentMethod.REWARD) {
                val rewardItem = RewardItem(contribution)
                transactions.add(rewardItem)
            }
        }

        transactionItemsResult.value = transactions
    }
}
