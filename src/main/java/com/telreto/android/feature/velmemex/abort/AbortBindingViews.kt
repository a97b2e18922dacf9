package com.telreto.android.feature.velmemex.abort

import android.widget.LinearLayout
import android.widget.TextView
import app.bottomsheet.ScreenTools
import app.velmemex.binding.VelmemexWidgetBinding
import com.telreto.android.feature.velmemex.common.VelmemexHeader

// The abort screen's views in its binding (kind 0), under their names: the screen builds the
// binding as (root, abortInfoText, abortDateParent, abortDateText, header, resetPregnancyParent,
// resetPregnancyInfoText), which the kind-0 constructor keeps as title, info, secondary, add-icon,
// sort and icon view.

internal val VelmemexWidgetBinding.abortDateParent: LinearLayout
    get() = infoView as LinearLayout

internal val VelmemexWidgetBinding.abortDateText: TextView
    get() = secondaryView as TextView

internal val VelmemexWidgetBinding.header: VelmemexHeader
    get() = addIconView as VelmemexHeader

internal val VelmemexWidgetBinding.resetPregnancyParent: LinearLayout
    get() = sortView as LinearLayout

/** The screen's helpers (title, loading dialog, errors), as the abort screen reads them. */
internal val OvyVelmemexAbortActivity.analytics: ScreenTools
    get() = loadVelmemexAnalytics()
