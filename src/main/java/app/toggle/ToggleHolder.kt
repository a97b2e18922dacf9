package app.toggle

import android.widget.CompoundButton

/** A row whose whole area toggles its check box. */
interface ToggleHolder {
    val checkBox: CompoundButton
}
