package calendar

import android.view.View
import app.velmemex.binding.VelmemexFormViews

/** The root view of the calendar's binding (its LinearLayout, see VelmemexFormViews.getView). */
val VelmemexFormViews.root: View
    get() = getView()
