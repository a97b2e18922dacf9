package app.di3

import app.auth.AuthenticationHandler
import app.cycle3.OvyAlgorithm
import app.cycle4.AccountDataSource
import app.di2.AppComponent
import app.dialog.PreferencesStore
import app.premium.UserSession

// The application component's shared values that AppProviderFactory hands the session coordinator,
// read from the same bindings the DI graph passes to it (see app.di.MainViewModelFactory).

val AppComponent.accountDataSource: AccountDataSource
    get() = accountDataSource()

val AppComponent.authenticationHandler: AuthenticationHandler
    get() = authenticationHandler()

val AppComponent.hasOpenedCalender: HasOpenedCalendar
    get() = hasOpenedCalender()

/** The premium state (the component's cacheManagerProvider). */
val AppComponent.trackingRepository: UserSession
    get() = cacheManagerProvider.get() as UserSession

val AppComponent.ovyAlgorithm: OvyAlgorithm
    get() = ovyAlgorithmProvider.get() as OvyAlgorithm

/** The preferences store (the component's eventProvider). */
val AppComponent.newsletterTrigger: PreferencesStore
    get() = eventProvider.get() as PreferencesStore
