/*
 * Drives sign-in and sign-out for an Activity and publishes the outcomes through LiveData. login
 * and logout first check connectivity, then run their use case on the injected dispatcher and post
 * the result back on viewModelScope's context. Any failure, including having no connection, is
 * posted to errorEvent. Both flows end by re-reading the real signed-in state into
 * isSignedInResult, so observers do not have to infer it from the login or logout result.
 */
package com.tormelia.box.app.ui.main.lpaccount

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.ILPInternetStateProvider
import com.tormelia.box.app.data.usecases.SignInUseCase
import com.tormelia.box.app.data.usecases.SignOutUseCase
import com.tormelia.box.app.data.usecases.UserSignedInUseCase
import com.tormelia.box.app.ui.common.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignInViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val internetStateProvider: ILPInternetStateProvider,
    private val signIn: SignInUseCase,
    private val signOut: SignOutUseCase,
    private val userSignedIn: UserSignedInUseCase
) : ViewModel() {
    /**
     * Set only by checkSignInState, which runs after each login or logout that passes the
     * connectivity check, or when called directly.
     */
    val isSignedInResult = MutableLiveData<Boolean>()
    val loginResult = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Event<AppError>>()

    fun login(activity: Activity) {
        // With no connection it returns before launching, so neither loginResult nor
        // isSignedInResult changes.
        if (!internetStateProvider.isInternetConnected()) {
            onError(AppError.NoNetworkError)
            return
        }

        viewModelScope.launch {
            // Only the use case runs on the injected dispatcher. LiveData is written after
            // withContext returns to viewModelScope's main-thread context, because setValue must
            // run on the main thread.
            val result = withContext(dispatcher) { signIn.execute(activity) }
            when (result) {
                is Either.Success -> loginResult.value = true
                is Either.Error -> {
                    loginResult.value = false
                    onError(AppError.AuthenticationError(result.a.exception))
                }
            }
            // This runs after both success and failure.
            checkSignInState()
        }
    }

    fun logout(activity: Activity) {
        if (!internetStateProvider.isInternetConnected()) {
            onError(AppError.NoNetworkError)
            return
        }
        viewModelScope.launch {
            when (val result = withContext(dispatcher) { signOut.execute(activity) }) {
                is Either.Success -> {
                    // Do nothing on success
                }
                is Either.Error -> onError(AppError.LogoutError(result.a.exception))
            }
            checkSignInState()
        }
    }

    private fun onError(error: AppError) {
        errorEvent.value = Event(error)
    }

    fun checkSignInState() {
        // This runs synchronously on the caller's thread and uses setValue, so direct callers must
        // be on the main thread.
        isSignedInResult.value = userSignedIn.execute(Unit)
    }
}
