package app.cycle3

import android.widget.TextView
import app.velmemex.binding.VelmemexWidgetBinding

/** The abort screen's date text, which its binding holds as the secondary view. */
internal val VelmemexWidgetBinding.abortDateText: TextView
    get() = secondaryView as TextView
