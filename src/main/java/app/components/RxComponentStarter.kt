package app.components

import android.content.Context
import app.helpers.ComponentLocator

/** Starts and stops the background work around the thermometer. */
object RxComponentStarter {

    /**
     * From Android O on the thermometer is found by a pending-intent scan instead of a running
     * service; stopping means cancelling that scan.
     */
    @JvmStatic
    fun stopBackgroundServices(context: Context) {
        ComponentLocator.stopBleScan(context)
    }
}
