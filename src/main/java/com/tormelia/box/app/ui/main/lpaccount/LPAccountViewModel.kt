/*
 * Backs the account screen with LiveData that it observes: signed-in state, profile, contribution
 * balance, invitation code, errors and a loading flag. Each network loader first checks
 * connectivity and, if offline, reports a no-network error at once. Otherwise it launches in
 * viewModelScope, runs the use cases on the injected dispatcher, and publishes either the data or
 * an error. The signed-in check runs synchronously on the caller's thread.
 */
package com.tormelia.box.app.ui.main.lpaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.ILPInternetStateProvider
import com.tormelia.box.app.common.zipWith
import com.tormelia.box.app.data.api.services.MeInvitationCodeResponse
import com.tormelia.box.app.data.api.services.MeResponse
import com.tormelia.box.app.data.api.services.Profile
import com.tormelia.box.app.data.models.ContributionBalance
import com.tormelia.box.app.data.usecases.GetContributionSummaryUseCase
import com.tormelia.box.app.data.usecases.GetInvitationCodeUseCase
import com.tormelia.box.app.data.usecases.GetMeUseCase
import com.tormelia.box.app.data.usecases.UserSignedInUseCase
import com.tormelia.box.app.ui.common.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LPAccountViewModel(
        private val dispatcher: CoroutineDispatcher,
        private val internetStateProvider: ILPInternetStateProvider,
        private val userSignedIn: UserSignedInUseCase,
        private val getMe: GetMeUseCase,
        private val getContributionSummary: GetContributionSummaryUseCase,
        private val getInvitationCode: GetInvitationCodeUseCase
) : ViewModel() {

    val isSignedInResult: MutableLiveData<Boolean> = MutableLiveData()
    val profileResult: MutableLiveData<Profile> = MutableLiveData()
    val balanceResult: MutableLiveData<ContributionBalance> = MutableLiveData()
    val invitationCodeResult: MutableLiveData<Event<String>> = MutableLiveData()
    /**
     * Each error is paired with the task that failed, so observers can tell which action it came
     * from.
     */
    val errorResult: MutableLiveData<Event<Pair<AppError, LPAccountFailedTask>>> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    fun updateAccountData() {
        // Only this path raises the loading flag. Every outcome of loadData clears it again,
        // including the immediate no-network error.
        isLoading.value = true
        loadData()
    }

    fun checkLoggedInState() {
        isSignedInResult.value = userSignedIn.execute(Unit)
    }

    fun updateInvitationCode() {
        if (!internetStateProvider.isInternetConnected()) {
            onError(AppError.NoNetworkError, LPAccountFailedTask.UPDATE_INVITATION_CODE)
            return
        }

        // Once withContext returns, the coroutine is back on viewModelScope's main dispatcher, so
        // the LiveData values are set on the main thread as setValue requires.
        viewModelScope.launch {
            val result = withContext(dispatcher) {
                getInvitationCode.execute(Unit)
            }

            // Use-case failures reach onError with only the error, so failedTask keeps its default
            // NONE. The same holds for the failure branch in loadData.
            result.either(::onError, ::onInvitationCodeLoaded)
        }
    }

    private fun loadData() {
        if (!internetStateProvider.isInternetConnected()) {
            onError(AppError.NoNetworkError, LPAccountFailedTask.UPDATE_ACCOUNT_DATA)
            return
        }

        viewModelScope.launch {
            // Profile first, then the contribution summary, combined into one pair
            val result = withContext(dispatcher) {
                getMe.execute(Unit).zipWith { getContributionSummary.execute(Unit) }
            }

            result.either(::onError, ::onDataLoaded)
        }
    }

    private fun onError(appError: AppError, failedTask: LPAccountFailedTask = LPAccountFailedTask.NONE) {
        // The flag is cleared on every error, including invitation-code failures, whose path never
        // sets it.
        isLoading.value = false
        errorResult.value = Event(Pair(appError, failedTask))
    }

    /**
     * data.first is the profile response and data.second the balance, matching the order in which
     * loadData builds the pair.
     */
    private fun onDataLoaded(data: Pair<MeResponse, ContributionBalance>) {
        isLoading.value = false
        profileResult.value = data.first.profile
        balanceResult.value = data.second
    }

    private fun onInvitationCodeLoaded(invitationCode: MeInvitationCodeResponse) {
        invitationCodeResult.value = Event(invitationCode.code)
    }
}
