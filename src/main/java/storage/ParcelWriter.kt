package storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own preferences file ("local-data", opened at start by AppInitializer), as opposed to
 * the framework's default preferences that older versions wrote to.
 */
object ParcelWriter {

    private const val PREFERENCES_NAME = "local-data"

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun preferencesFor(context: Context): SharedPreferences = getPreferences(context)

    @JvmStatic
    fun getPreferencesForApp(application: Application): SharedPreferences = getPreferences(application)
}
