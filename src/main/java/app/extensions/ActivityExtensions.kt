package app.extensions

import android.app.Activity
import app.ui.KeyboardUtils

/** Hides the soft keyboard of this activity's focused view. */
fun Activity.hideKeyboard() = KeyboardUtils.hideKeyboard(this)
