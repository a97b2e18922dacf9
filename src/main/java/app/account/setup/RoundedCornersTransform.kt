package app.account.setup

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.telreto.android.R

/**
 * Text colour of a date field on the last-period page: SELECTED once a date is picked,
 * UNSELECTED while none is.
 */
enum class RoundedCornersTransform(@ColorRes private val colorRes: Int) {
    SELECTED(R.color.surface_on_primary),
    UNSELECTED(R.color.surface_on_variant);

    @JvmName("getColor")
    fun color(context: Context): Int = ContextCompat.getColor(context, colorRes)
}
