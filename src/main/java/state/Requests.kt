package state

import kotlinx.coroutines.CancellationException

/**
 * Runs a server request for a presenter, trying it again up to [retries] more times when it fails (the caller keeps
 * any request id the same across the tries). Cancellation is never retried.
 */
suspend fun <T> StateEmitter.runRequest(retries: Int, request: suspend () -> T): T {
  var failures = 0
  while (true) {
    try {
      return request()
    } catch (e: Exception) {
      if (e is CancellationException || ++failures > retries) throw e
    }
  }
}
