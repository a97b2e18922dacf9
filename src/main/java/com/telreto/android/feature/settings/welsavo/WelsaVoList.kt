/*
 * A LinearLayout for XML inflation that lays its children out vertically.
 */
package com.telreto.android.feature.settings.welsavo

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class WelsaVoList(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    init {
        // This runs after the superclass has read the XML attributes, so any orientation set in
        // the layout is overridden.
        orientation = VERTICAL
    }

}
