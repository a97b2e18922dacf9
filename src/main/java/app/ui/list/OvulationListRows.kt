package app.ui.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.velmemex.binding.ItemCardViews
import app.velmemex.binding.LayoutTitleViews
import bindings.DividerBinding

/*
 * The ovulation list's rows under the names ListAdapter reads them by: a day's header and a test's card, and
 * the views of their layouts (item_ovulation_date, item_ovulation_general) in the shared binding classes that
 * the holders take.
 */

typealias OvulationGroupItem = DateRow
typealias OvulationGeneralItem = OvulationTestRow

internal val LayoutTitleViews.txtDate: TextView get() = text

internal val ItemCardViews.root: ConstraintLayout get() = view as ConstraintLayout
internal val ItemCardViews.txtTitle: TextView get() = label as TextView
internal val ItemCardViews.ovuListDateTime: TextView get() = subview as TextView
internal val ItemCardViews.ovulationPhotoIv: ImageView get() = action as ImageView
internal val ItemCardViews.divider: DividerBinding get() = DividerBinding.bind(inner as View)
