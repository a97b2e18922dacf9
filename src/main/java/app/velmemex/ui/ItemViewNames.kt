package app.velmemex.ui

import android.content.Context
import android.view.View
import app.bottomsheet.LabelProvider
import app.care.binding.TextPairBinding
import app.database.LocalDatabase
import app.database.PurchaseTokenQueries
import app.database.TrackingQueries
import app.cash.sqldelight.TransacterAccess
import app.velmemex.binding.ItemCardViews
import app.velmemex.binding.ScrollContainerViews

/*
 * The item callbacks of this package name the views of the shared binding classes by their role
 * in the item; these give those roles the binding's slots as each item view fills them.
 */

/** Wide care teaser (WideViewItem): title, the cycle phase, the reading time and the image. */
internal val ItemCardViews.titleView: View get() = action
internal val ItemCardViews.phaseView: View get() = subview
internal val ItemCardViews.readingTimeView: View get() = label
internal val ItemCardViews.mainView: Any get() = inner

/** One-line care rows (category, search suggestion, most read article): their title. */
internal val TextPairBinding.titleView get() = textView

/** Bottom sheet menu row (adapter_item_action): the row, its icon and its label. */
internal fun ScrollContainerViews.getRoot(): View = view
internal val ScrollContainerViews.icon: View get() = secondView
internal val ScrollContainerViews.label: View get() = thirdView

/** A menu entry's title is its label; entries carry no icon, the row hides it. */
internal fun LabelProvider.getTitle(context: Context): String = formatLabel(context)
internal fun LabelProvider.getIcon(): Int = 0

/** The purchase token queue's queries, on the app database's driver. */
internal val LocalDatabase.purchaseTokenQueries: PurchaseTokenQueries
    get() = PurchaseTokenQueries(TransacterAccess.driver(this as TrackingQueries))
