package com.telreto.android.feature.privacypolicy

import android.app.Activity
import android.os.Bundle
import app.bottomsheet.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics

/** The activity's analytics: events() logs named events, screen() the screen views. */
class ScreenAnalytics(private val activity: Activity, private val firebase: FirebaseAnalytics) {
    fun events(): ScreenAnalytics = this

    fun screen(): ScreenAnalytics = this

    /** Logs [name] with [params], the bundle first. */
    fun log(params: Bundle, name: String) {
        firebase.logEvent(name, params)
    }

    /** Logs a screen view named by the string resource [titleRes]. */
    fun track(titleRes: Int) {
        val params = Bundle()
        params.putString("screen_name", activity.getString(titleRes))
        params.putString("screen_class", activity.javaClass.simpleName)
        firebase.logEvent("screen_view", params)
    }
}

val BaseActivity.analytics: ScreenAnalytics
    get() = ScreenAnalytics(this, getAnalytics().analytics)
