/*
 * Checks a user-entered tracking code and submits it, reporting the outcome through two LiveData
 * fields. addTrackingCode first checks connectivity and then emptiness, and only after both pass
 * does it launch a coroutine. That coroutine checks the code's pattern, looks the code up in the
 * store and calls the use case, all on the injected dispatcher. A failure at any step is posted to
 * errorEvent wrapped in an Event, while success sets trackingCodeAdded to true.
 */
package com.tormelia.box.app.features.addtrackingcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.ILPInternetStateProvider
import com.tormelia.box.app.common.appError
import com.tormelia.box.app.common.flatMap
import com.tormelia.box.app.data.stores.TrackingCodeStore
import com.tormelia.box.app.data.usecases.AddTrackingCodeUseCase
import com.tormelia.box.app.ui.common.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddTrackingCodeViewModel(private val addTrackingCode: AddTrackingCodeUseCase,
                               private val dispatcher: CoroutineDispatcher,
                               private val internetStateProvider: ILPInternetStateProvider
) : ViewModel(), KoinComponent {
    /**
     * Resolved lazily through Koin on first access rather than passed in, so a test must provide
     * it through Koin and not through the constructor.
     */
    private val trackingCodeStore: TrackingCodeStore by inject()

    val errorEvent = MutableLiveData<Event<AppError>>()
    val trackingCodeAdded = MutableLiveData<Boolean>()

    fun addTrackingCode(trackingCode: String?){
        if(!internetStateProvider.isInternetConnected()){
            // postValue hands the value to the main thread later, whereas the other branches
            // assign value directly, which has to happen on the main thread.
            errorEvent.postValue(Event(AppError.NoNetworkError))
            return
        }

        // Both null and "" are rejected here, but a whitespace-only code still goes on to the
        // pattern check.
        if(trackingCode.isNullOrEmpty()) {
            errorEvent.value = Event(AppError.TrackingCodeMissing)
            return
        }

        viewModelScope.launch {
            val addedResult = withContext(dispatcher) {
                // Runs on the injected dispatcher; the result is handled back on the scope's own
                // context. A malformed code or one already stored is refused before the API call.
                trackingCodeStore.isValidTrackingCodePattern(trackingCode).flatMap {
                    // Runs only when the pattern check succeeds, and any lookup result other than
                    // Success goes on to the use case call.
                    if (trackingCodeStore.getTrackingCodeFromDb(trackingCode) is Either.Success) appError(AppError.TrackingCodeAlreadyAdded)
                    else addTrackingCode.execute(trackingCode)
                }
            }
            // The first lambda gets the AppError and the second gets the success. Both assign
            // value directly because viewModelScope resumes on the main dispatcher.
            addedResult.either(
                { errorEvent.value = Event(it) },
                { trackingCodeAdded.value = true }
            )
        }
    }
}
