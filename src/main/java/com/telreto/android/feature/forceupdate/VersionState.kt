package com.telreto.android.feature.forceupdate

import android.content.Context
import android.content.SharedPreferences
import app.bottomsheet.BaseActivity

/** The app's stored state, as far as the force-update screen records into it. */
internal fun BaseActivity.appComponent(): AppStateComponent =
    AppStateComponent(applicationContext.getSharedPreferences(AppStateComponent.PREFERENCES, Context.MODE_PRIVATE))

internal class AppStateComponent(private val preferences: SharedPreferences) {
    fun appState(): AppStateComponent = this

    fun versionState(): VersionState = VersionState(preferences)

    companion object {
        const val PREFERENCES = "app_state"
    }
}

/** Whether this installed version was told it must be updated before it can be used. */
internal class VersionState(private val preferences: SharedPreferences) {
    val isUpdateRequired: Boolean
        get() = preferences.getBoolean(KEY_UPDATE_REQUIRED, false)

    fun markUpdateRequired() {
        preferences.edit().putBoolean(KEY_UPDATE_REQUIRED, true).apply()
    }

    private companion object {
        const val KEY_UPDATE_REQUIRED = "update_required"
    }
}
