package xc

import androidx.activity.result.ActivityResultCallback

/**
 * The callback an activity registers once for a result launcher; the callback that handles the
 * next result is set before each launch.
 */
class ResultHolder<T> : ActivityResultCallback<T> {
    var callback: ActivityResultCallback<T>? = null

    override fun onActivityResult(result: T) {
        callback?.onActivityResult(result)
    }
}
