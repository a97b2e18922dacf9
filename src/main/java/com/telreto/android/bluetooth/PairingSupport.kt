package com.telreto.android.bluetooth

import app.bottomsheet.BaseActivity
import app.di2.ComponentMarker
import com.telreto.android.EuOvyApplication
import timber.log.Timber

/*
 * What the pairing screen calls on the app around it.
 */

/** The application's component. */
fun BaseActivity.appComponent(): ComponentMarker = (application as EuOvyApplication).applicationComponent

/** Told when the user leaves a screen with back (system back or the up arrow). */
fun interface NavigationListener {
    fun onNavigateBack()
}

/** The app's listener of back navigation: it records the step in the log. */
fun ComponentMarker.navigationListener(): NavigationListener =
    NavigationListener { Timber.tag("Navigation").d("back") }

/**
 * The base screen's own injection. BaseActivity has no injected fields (its analytics are
 * looked up lazily), so nothing is injected here; the screen's component injects the screen.
 */
fun BaseActivity.injectComponent() {
}

/** Starts the screen with the navigator's right-to-left slide. */
fun app.di3.Navigator.startActivityWithTransition(intent: android.content.Intent) =
    (this as app.di3.ActivityNavigator).startActivityWithTransition(intent)

/** An intent for screen [T] from the navigator's activity, with [extras] (serializable values). */
inline fun <reified T : android.app.Activity> app.di3.Navigator.activity(vararg extras: Pair<String, java.io.Serializable?>): android.content.Intent {
    val intent = android.content.Intent((this as app.di3.ActivityNavigator).activity, T::class.java)
    extras.forEach { (key, value) -> intent.putExtra(key, value) }
    return intent
}

/** The system's location settings (to turn the GPS on for the Bluetooth scan). */
fun app.di3.Navigator.openLocationSettings() =
    (this as app.di3.ActivityNavigator).activity.startActivity(android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))

/** A dialog (not shown yet) whose buttons run [onPositive] and [onNegative]. */
fun app.alerts.AlertDialogFactory.createDialog(
    title: CharSequence?,
    message: CharSequence,
    positiveText: CharSequence,
    negativeText: CharSequence?,
    onPositive: () -> Unit,
    onNegative: () -> Unit
): androidx.appcompat.app.AlertDialog {
    val builder = androidx.appcompat.app.AlertDialog.Builder((this as alerts.AlertDialogFactoryImpl).activity)
        .setMessage(message)
        .setPositiveButton(positiveText) { _, _ -> onPositive() }
    if (title != null) builder.setTitle(title)
    if (negativeText != null) builder.setNegativeButton(negativeText) { _, _ -> onNegative() }
    return builder.create()
}
