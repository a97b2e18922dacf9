package app.util

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs a screen view event ("screen_view") with the screen's name and the class that shows it.
 */
fun logScreenView(analytics: FirebaseAnalytics, screenName: String, screenClass: String) {
    val params = Bundle()
    params.putString("screen_name", screenName)
    params.putString("screen_class", screenClass)
    analytics.logEvent("screen_view", params)
}
