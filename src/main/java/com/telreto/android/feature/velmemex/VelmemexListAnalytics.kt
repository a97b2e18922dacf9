package com.telreto.android.feature.velmemex

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The events the velmemex list screen logs. */
class VelmemexListAnalytics(private val firebase: FirebaseAnalytics) {
    fun events(): VelmemexListAnalytics = this

    /** Logs the event [name] with [params], the bundle first. */
    fun logEvent(params: Bundle, name: String) {
        firebase.logEvent(name, params)
    }
}

/** The screen's analytics, over the activity's Firebase instance. */
internal fun OvyVelmemexListActivity.analyticsController(): VelmemexListAnalytics =
    VelmemexListAnalytics(getAnalytics().analytics)
