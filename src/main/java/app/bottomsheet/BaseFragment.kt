package app.bottomsheet

import android.content.Context
import app.di3.AppServices
import app.util.logScreenView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseFragment : androidx.fragment.app.w_2(), CoroutineScope {

    override fun E(context: Context) {
        // Runs before super, so the shared screen name already names this fragment.
        BaseActivity.currentScreenName = javaClass.simpleName
        super.E(context)
    }

    private val fragmentScopeContext = MainScope()

    private val analyticsLazy = lazy {
        AnalyticsProvider.getAnalytics(this.context)
    }

    var screenName = ""

    final override fun H() {
        // Cancels coroutines in this fragment's scope. The override is final, so subclasses cannot
        // skip it.
        cancel()
        super.H()
    }

    override fun P() {
        super.P()
        logScreenView(getAnalytics().analytics, screenName, this::class.java.simpleName)
    }

    fun getAnalytics(): AppServices = analyticsLazy.value

    override val coroutineContext: CoroutineContext
        get() = fragmentScopeContext.coroutineContext

}
