/*
 * Runs a block as a coroutine that may only suspend in restricted scopes, with an empty context. A
 * label tracks the steps. The first resume checks its input and calls block with receiver and this
 * continuation. A later resume returns the value it receives, and any resume after that throws.
 */
package app.coroutine

import common.Results
import suspension.RestrictedContinuationBase
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class RestrictedSuspendCoroutine(
    val receiver: Any?,
    completion: Continuation<Any?>,
    val block: (Any?, Continuation<Any?>) -> Any?
) : RestrictedContinuationBase(completion) {
    private var label = 0
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    init {
        // Checked at construction, so no step can run with a completion that has a non-empty
        // context.
        if (completion.context != EmptyCoroutineContext) throw IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext")
    }

    // The first resume starts the block, the second one passes its result through.
    override fun invokeSuspend(lastResult: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                Results.throwOnFailure(lastResult)
                return block(receiver, this)
            }
            1 -> {
                label = 2
                Results.throwOnFailure(lastResult)
                return lastResult
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
