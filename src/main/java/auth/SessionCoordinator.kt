package auth

import android.app.Application
import app.auth.AuthenticationHandler
import app.cycle3.OvyAlgorithm
import app.cycle4.AccountDataSource
import app.di3.HasOpenedCalendar
import app.di3.Navigator
import app.dialog.PreferencesStore
import app.premium.UserSession
import app.prefs.ThermometerPreferences
import app.prefs.ThermometerHandler

/**
 * The parts of a signed-in session, held together for a screen's error handler (which ends the
 * session when the server rejects it): the stored account, the login tokens, the per-user flags,
 * the tracking store, the thermometer settings, the cycle algorithm and the newsletter trigger,
 * with the screen's navigator.
 */
class SessionCoordinator(
    val application: Application,
    val navigator: Navigator,
    val accountDataSource: AccountDataSource,
    val authenticationHandler: AuthenticationHandler,
    val hasOpenedCalendar: HasOpenedCalendar,
    val trackingRepository: UserSession,
    val thermometerPreferences: ThermometerHandler,
    val ovyAlgorithm: OvyAlgorithm,
    val newsletterTrigger: PreferencesStore
) : session.SessionHandler
{
    /** The session's stores (this coordinator), as the maintenance screen reads them. */
    fun getStore(): SessionCoordinator = this

    /** Ends the session on this device: the login token (the "auth" preferences) is removed. */
    fun clearSession() {
        application.getSharedPreferences("auth", 0).edit().clear().apply()
    }

    /** Clears the stored session at logout (see [clearSession]). */
    fun clearStorage() = clearSession()
}
