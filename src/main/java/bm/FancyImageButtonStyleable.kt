package bm

import com.telreto.android.R

/** The attribute set FancyImageButtonRound reads (its variant at index 0). */
object FancyImageButtonStyleable {
    @JvmField
    val ROUND_ATTRS: IntArray = R.styleable.FancyImageButtonRound
}
