package app.care.overview

import androidx.annotation.LayoutRes
import com.telreto.android.R

/** How a row of care teasers is shown, with the item layout each teaser is inflated from. */
enum class CardLayout(@LayoutRes val layoutRes: Int) {
    WIDE(R.layout.adapter_care_teaser_wide),
    LIST(R.layout.adapter_care_teaser_list),
    LONG_CARD(R.layout.adapter_care_teaser_long),
    LONG_CARD_SECONDARY(R.layout.adapter_care_teaser_long_secondary)
}
