package com.telreto.android.feature.velmemex.common

import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

/** The back navigation of an entry screen: what back does, and a way to go back from a menu item. */
class VelmemexBackHandler(private val activity: ComponentActivity) {

    /** Back (the button or gesture) runs onBack while owner is alive. */
    fun register(owner: LifecycleOwner, onBack: () -> Unit) {
        activity.onBackPressedDispatcher.addCallback(owner) { onBack() }
    }

    /** Goes back as the back button does. */
    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
