package core

import android.app.Application
import android.content.SharedPreferences
import org.threeten.bp.Instant
import timber.log.Timber

/** Leaves a trace of what the app was doing, for the logs sent with a crash. */
fun Application.logBreadcrumb(message: String) {
    Timber.tag("Breadcrumb").i(message)
}

/**
 * The last time the data was synced to the backend ("LAST_SYNC_TO_BACKEND"); EPOCH when none was
 * stored.
 */
fun SharedPreferences.syncDate(): Instant =
    getString("LAST_SYNC_TO_BACKEND", null)?.let { Instant.parse(it) } ?: Instant.EPOCH
