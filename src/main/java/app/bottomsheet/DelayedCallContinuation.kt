/*
 * Turns a suspend block into a CoroutineScope lambda that runs it through runWithErrorHandling.
 */
package app.bottomsheet

import kotlinx.coroutines.CoroutineScope

fun BaseActivity.delayedCall(block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    runWithErrorHandling(block)
}
