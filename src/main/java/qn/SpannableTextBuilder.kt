package qn

import android.content.Context

/**
 * Collects styled text parts that are then appended to a TextView in order.
 */
class SpannableTextBuilder(val context: Context) {
    val spannables: MutableList<CharSequence> = ArrayList()
}
