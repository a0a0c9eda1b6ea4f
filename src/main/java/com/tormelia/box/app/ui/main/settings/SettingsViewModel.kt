/*
 * Loads the profile returned by GetMeUseCase for the settings screen and publishes the outcome
 * through two LiveData fields. updateProfile checks connectivity first, then runs the use case on
 * the injected dispatcher and routes its either result to onProfileLoaded or onError. Observers
 * read successes from profileResult and failures, wrapped in Event, from errorResult.
 */
package com.tormelia.box.app.ui.main.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.ILPInternetStateProvider
import com.tormelia.box.app.data.api.services.MeResponse
import com.tormelia.box.app.data.api.services.Profile
import com.tormelia.box.app.data.usecases.GetMeUseCase
import com.tormelia.box.app.ui.common.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val internetStateProvider: ILPInternetStateProvider,
    private val getMe: GetMeUseCase
) : ViewModel() {

    /**
     * Written only through .value, so it must be set on the main thread.
     */
    val profileResult = MutableLiveData<Profile>()

    val errorResult = MutableLiveData<Event<AppError>>()

    fun updateProfile(failSilentlyWhenOffline: Boolean = true) {
        // The profile is requested only when online; offline with failSilentlyWhenOffline true does nothing.
        // NoNetworkError is posted only when offline with the flag false.
        if (internetStateProvider.isInternetConnected()) {
            viewModelScope.launch {
                // Only the use case call is moved to the injected dispatcher. The either callbacks
                // run back in viewModelScope's context, which defaults to the main dispatcher, so
                // assigning LiveData.value there is allowed.
                withContext(dispatcher) { getMe.execute(Unit) }
                    .either(::onError, ::onProfileLoaded)
            }
        } else if (!failSilentlyWhenOffline) {
            onError(AppError.NoNetworkError)
        }
    }

    private fun onProfileLoaded(meResponse: MeResponse) {
        profileResult.value = meResponse.profile
    }

    private fun onError(error: AppError) {
        errorResult.value = Event(error)
    }
}
