package listitem

import com.telreto.android.R

/**
 * Place of a row in a grouped (iOS-style) list: the background rounds the outer corners of the
 * group, and every row but the last of a group draws a divider below itself.
 */
enum class CellPosition(val backgroundResource: Int, private val divider: Boolean) {
    TOP(R.drawable.background_ios_top, true),
    MIDDLE(R.drawable.background_ios_middle, true),
    BOTTOM(R.drawable.background_ios_bottom, false),
    SINGLE(R.drawable.background_ios, false);

    fun backgroundRes(): Int = backgroundResource

    val backgroundRes: Int get() = backgroundResource

    fun showDivider(): Boolean = divider

    companion object {
        /** Position of row [index] in a group of [count] rows. */
        @JvmStatic
        fun forIndex(index: Int, count: Int): CellPosition = when {
            count <= 1 -> SINGLE
            index == 0 -> TOP
            index >= count - 1 -> BOTTOM
            else -> MIDDLE
        }
    }
}
