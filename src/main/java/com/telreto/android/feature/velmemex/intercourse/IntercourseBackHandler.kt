package com.telreto.android.feature.velmemex.intercourse

import com.telreto.android.feature.velmemex.common.VelmemexBackHandler

/** The back navigation of the intercourse entry screen. */
internal val OvyVelmemexIntercourseActivity.backHandler: VelmemexBackHandler
    get() = VelmemexBackHandler(this)
