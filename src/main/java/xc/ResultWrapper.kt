package xc

import androidx.activity.result.ActivityResultCallback

/**
 * Result callback registered once with the Activity Result API; each result goes to whatever
 * handler [value] holds when it is delivered, and is dropped when none is set.
 */
class ResultWrapper<T> : ActivityResultCallback<T> {
    var value: ((T) -> Unit)? = null

    override fun onActivityResult(result: T) {
        value?.invoke(result)
    }
}
