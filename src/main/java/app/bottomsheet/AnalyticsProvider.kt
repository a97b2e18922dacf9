package app.bottomsheet

import android.app.Activity
import android.content.Context
import app.di3.AppServices

/** Builds the lazily created services of the screen behind [context] (an activity). */
object AnalyticsProvider {

    @JvmStatic
    fun getAnalytics(context: Context?): AppServices = AppServices(context as Activity)
}
