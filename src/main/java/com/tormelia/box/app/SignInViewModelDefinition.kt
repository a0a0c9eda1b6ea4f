/*
 * Koin definition that assembles a SignInViewModel and builds its sign-in, sign-out and signed-in
 * use cases inline instead of resolving them from the scope.
 */
package com.tormelia.box.app

import com.tormelia.box.app.data.storage.AppDatabase
import com.tormelia.box.app.data.usecases.SignInUseCase
import com.tormelia.box.app.data.usecases.SignOutUseCase
import com.tormelia.box.app.data.usecases.UserSignedInUseCase
import com.tormelia.box.app.ui.main.lpaccount.SignInViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val signInViewModelDefinition: Function2<Scope, DefinitionParameters, SignInViewModel> =
    { scope, _ ->
        val database = scope.get<AppDatabase>()
        SignInViewModel(
            dispatcher = scope.get(named("io")),
            internetStateProvider = scope.get(),
            signIn = SignInUseCase(
                auth0Authenticator = scope.get(),
                shipmentsStore = scope.get(),
            ),
            signOut = SignOutUseCase(
                auth0Authenticator = scope.get(),
                authStore = scope.get(),
                shipmentsStore = scope.get(),
                trackingUpdater = scope.get(),
                shipmentTrackerDao = database.shipmentTrackerDao(),
                trackingCodeDao = database.trackingCodeDao(),
            ),
            userSignedIn = UserSignedInUseCase(auth0Authenticator = scope.get()),
        )
    }
