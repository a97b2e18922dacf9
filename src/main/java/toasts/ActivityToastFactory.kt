package toasts

import android.app.Activity
import android.widget.Toast
import app.config.ConfigProvider

/** Shows short toasts in the given activity; the activity module builds one per screen. */
class ActivityToastFactory(val activity: Activity) : ConfigProvider {

    override fun showToast(resId: Int) {
        Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show()
    }
}
