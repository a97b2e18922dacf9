package app.cycle.ui

import app.dialog.ListItemStyleFactory
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun OvyHomeFragment.delayedSync() {
    // Waits five seconds, then asks for the in-app review.
    delay(5000L)
    InAppReview.request(requireContext(), getAnalytics())
}

/** The coroutine body that runs [delayedSync] for [fragment], as the home screen launches it in the fragment's scope. */
class DelayedSync(
    private val fragment: OvyHomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (suspend { fragment.delayedSync() }).startCoroutineUninterceptedOrReturn(continuation)
}
