package app.cycle.ui

import android.app.Activity
import android.content.Context
import app.di3.AppServices
import app.onboarding.nav.CallbackHandler
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import prefsupport.AppLogger

/**
 * The Play in-app review the home screen asks for a few seconds after it showed the cycle (the
 * Delayed* coroutines), until "spRatingShown" is set. When the review flow ends, CallbackHandler
 * sets that flag and logs "inapp_review".
 */
object InAppReview {

    /** Requests the review flow and, when Play hands one out, launches it over [context]'s activity. */
    @JvmStatic
    fun request(context: Context, services: AppServices) {
        val manager = ReviewManagerFactory.create(context)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val preferences = AppLogger.defaultPreferences(context)
                @Suppress("UNCHECKED_CAST")
                manager.launchReviewFlow(context as Activity, request.result)
                    .addOnCompleteListener(CallbackHandler(0, preferences, services) as OnCompleteListener<Void>)
            }
        }
    }
}
