/*
 * A vertical LinearLayout for stacking rows, which can be inflated from XML through its (Context,
 * AttributeSet) constructor.
 */
package com.telreto.android.feature.settings.partner

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class PartnerList(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
