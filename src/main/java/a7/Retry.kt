package a7

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block] up to [times] times until one run completes; the failure of the last run is
 * thrown. Cancellation is not retried.
 */
suspend fun <T> retry(times: Int, block: suspend () -> T): T {
    repeat(times - 1) {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Tried again below
        }
    }
    return block()
}
