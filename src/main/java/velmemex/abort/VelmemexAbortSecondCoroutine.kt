/*
 * Suspending lambda that calls observeAbortState on the given activity; the scope argument goes
 * unused.
 */
package velmemex.abort

import com.telreto.android.feature.velmemex.abort.OvyVelmemexAbortActivity
import kotlinx.coroutines.CoroutineScope

class VelmemexAbortSecondCoroutine(private val activity: OvyVelmemexAbortActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.observeAbortState()
    }
}
