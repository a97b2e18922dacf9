/*
 * Gives fragments a main-thread coroutine scope that onDestroy cancels, marks the fragment's class
 * as the current screen on attach, and logs a screen view on each resume through lazily fetched
 * services.
 */
package app.bottomsheet

import android.content.Context
import app.di3.AppServices
import androidx.fragment.app.Fragment
import app.util.logScreenView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseFragment : Fragment(), CoroutineScope {

    override fun onAttach(context: Context) {
        BaseActivity.currentScreenName = javaClass.simpleName
        super.onAttach(context)
    }

    private val fragmentScopeContext = MainScope()

    /**
     * Fetched once, with whatever context the fragment holds at its first getAnalytics call; later
     * calls reuse that result.
     */
    private val analyticsLazy = lazy {
        AnalyticsProvider.getAnalytics(this.context)
    }

    var screenName = ""

    /**
     * Final, so subclasses cannot skip cancelling the scope.
     */
    final override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        logScreenView(getAnalytics().analytics, screenName, this::class.java.simpleName)
    }

    fun getAnalytics(): AppServices = analyticsLazy.value

    override val coroutineContext: CoroutineContext
        get() = fragmentScopeContext.coroutineContext

}
