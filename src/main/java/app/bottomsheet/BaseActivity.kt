package app.bottomsheet

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.bluetooth.ActivityState
import premium.CycleRange2
import app.di3.AppServices
import app.util.applyPremiumStatus
import app.util.logScreenView
import com.telreto.android.R
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

@Suppress("DEPRECATION")
abstract class BaseActivity : AppCompatActivity(), CoroutineScope {

    var toast: Toast? = null

    private val coroutineScopeContext = MainScope()

    private val analyticsLazy = lazy {
        AnalyticsProvider.getAnalytics(this)
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScopeContext.coroutineContext

    val disposables: CompositeDisposable = CompositeDisposable()

    private var activityMode: ActivityState = ActivityState.MAIN
    val isOnBoarding get() = activityMode == ActivityState.ON_BOARDING

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate(): a LayoutInflater accepts only one factory
        layoutInflater.factory2 = ToolbarInflaterFactory(delegate)
        super.onCreate(savedInstanceState)
        readActivityMode()
    }

    override fun onDestroy() {
        disposables.dispose()
        // Cancelling the MainScope stops coroutines started by launchTask once the activity is
        // destroyed.
        cancel()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        (0 until menu.size()).map(menu::getItem).forEach {
            // mutate() gives this icon its own drawable state, so the tint does not leak to other
            // users of the same drawable.
            it.icon?.mutate()
            it.icon?.setTint(
                ContextCompat.getColor(
                    this,
                    R.color.surface_on_primary
                )
            )
        }
        // The menu is always shown, whatever the superclass returned.
        return true
    }

    fun launchTask(block: suspend () -> Unit) {
        launch { runWithErrorHandling(block) }
    }

    // Runs the block inside a transaction; failures are reported and yield null
    suspend fun <T> runWithErrorHandling(block: suspend () -> T): T? {
        val transaction = getAnalytics().noteRepository.startTransaction()
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            getAnalytics().velmemexRepository.reportError(e)
            null
        } finally {
            // The transaction is finished on success, failure and cancellation alike.
            transaction.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Copy the old name before overwriting it, so previousScreenName holds the screen shown
        // before this resume.
        previousScreenName = currentScreenName
        currentScreenName = javaClass.simpleName
        // Screen views whose source is "HomeViewPagerActivity" are not logged here.
        // pendingSourceName lives in the companion, so every activity shares it and the last
        // writer wins.
        if (pendingSourceName != "HomeViewPagerActivity") {
            logScreenView(
                getAnalytics().analytics,
                pendingSourceName,
                this@BaseActivity::class.java.simpleName
            )
        }
    }

    fun updatePremiumStatus(premiumStatus: CycleRange2) {
        applyPremiumStatus(this, premiumStatus)
    }

    fun readActivityMode() {
        if (intent.hasExtra("ACTIVITY_MODE")) {
            val extra = intent.getSerializableExtra("ACTIVITY_MODE")
            // A serializable extra of another type makes the cast throw. The error is reported and
            // the mode falls back to MAIN. Without the extra, the MAIN default stays.
            activityMode = try {
                extra as ActivityState
            } catch (e: Exception) {
                Timber.e(e)
                ActivityState.MAIN
            }
        }
    }

    fun getAnalytics(): AppServices = analyticsLazy.value

    /** The screen's helpers (title, loading dialog, errors, keyboard) over [getAnalytics]. */
    fun loadVelmemexAnalytics(): ScreenTools = ScreenTools(getAnalytics())

    fun activityHelper(): ScreenTools = loadVelmemexAnalytics()

    fun activityTools(): ScreenTools = loadVelmemexAnalytics()

    /** The subscriptions of the screen's views: the same set as [disposables], disposed in onDestroy. */
    val bindingObservableDisposable: CompositeDisposable
        get() = disposables

    val compositeDisposable: CompositeDisposable
        get() = disposables

    /** Shows the biomarker's info (its name), as the birth screen's header does. */
    fun showInfo(velmemex: com.telreto.android.feature.velmemex.common.Velmemex) {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle(velmemex.title)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Logs the error and tells the user. */
    fun showError(throwable: Throwable) {
        getAnalytics().velmemexRepository.handle(throwable)
    }


    companion object {
        var pendingSourceName: String = ""
        var currentScreenName: String = ""
        var previousScreenName: String = ""

        /** The intent extra that carries the screen's [ActivityState] (see readActivityMode). */
        const val ACTIVITY_MODE_KEY = "ACTIVITY_MODE"

        /** The source name of the next screen view ([pendingSourceName]), as the settings screens set it. */
        var appSourceName: String
            get() = pendingSourceName
            set(value) {
                pendingSourceName = value
            }

        var screenName: String
            get() = pendingSourceName
            set(value) {
                pendingSourceName = value
            }

    }

    /** The screen's tools (action bar, loading dialog, errors), under the name the profile editors use. */
    fun activityComponent(): ScreenTools = loadVelmemexAnalytics()

    private val appServicesHolder by lazy { app.di3.AppServices(this) }

    /** The screen's lazily built services (one set per activity). */
    fun appServices(): app.di3.AppServices = appServicesHolder

    /** The screen's services, under the name the redeem-code and offline-upgrade handlers read them by. */
    fun getAppComponent(): AppServices = getAnalytics()

    /** The screen's services ([getAnalytics]), under the name the goal editors log their analytics through. */
    fun getAnalyticsProvider(): AppServices = getAnalytics()
}
