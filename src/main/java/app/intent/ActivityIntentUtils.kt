package app.intent

import android.app.Activity
import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import validation.EmailValidator

/**
 * Intent flags and request plumbing shared by the velmemex entry screens.
 */
object ActivityIntentUtils {

    /** Static factory of the component behind its file provider: the e-mail validator (FileHelper) the forms check with. */
    @JvmField
    val FILE_FACTORY: Provider<EmailValidator> = Provider { EmailValidator() }

    /** The extra the navigator sets on every velmemex screen it opens. */
    const val EXTRA_FLAG = "arg-is-premium"

    /**
     * True when the screen was opened with the flag set: there the Done item is hidden and leaving
     * with changes saves them. A missing extra counts as false.
     */
    @JvmStatic
    fun isReadOnly(intent: Intent): Boolean = intent.getBooleanExtra(EXTRA_FLAG, false)

    /** The same flag, under the name the period and pain screens use. */
    @JvmStatic
    fun isFirstTimeLogging(intent: Intent): Boolean = isReadOnly(intent)

    /** Runs the request off the main thread and delivers its result on it. */
    @JvmStatic
    fun bindToActivity(activity: Activity, request: Completable): Completable =
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun <T> bindToActivity(activity: Activity, request: Single<T>): Single<T> =
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** The date stored under the key as an ISO string (e.g. "2024-03-05"), or null when none is stored. */
    @JvmStatic
    fun readDate(preferences: android.content.SharedPreferences, key: String): org.threeten.bp.LocalDate? =
        preferences.getString(key, null)?.let { org.threeten.bp.LocalDate.parse(it) }
}
