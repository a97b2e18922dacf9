package app.options

import android.content.Context
import app.bottomsheet.LabelProvider

/** A bottom sheet entry that is only its text; the screen tells entries apart by that text. */
class SheetItem(val label: String) : LabelProvider {

    override fun formatLabel(context: Context): String = label

    /** Holds no state. */
    override fun clear() {}
}
