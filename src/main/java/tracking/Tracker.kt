package tracking

import javax.inject.Inject
import timber.log.Timber

/** Logs the outcome of a settings change sent to the server. */
class Tracker @Inject constructor() {

    fun settingsUpdated(settings: Any?) {
        Timber.tag("Tracker").d("Settings updated: %s", settings)
    }

    fun exception(error: Throwable) {
        Timber.tag("Tracker").e(error)
    }
}
