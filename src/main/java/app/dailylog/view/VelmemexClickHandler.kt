/*
 * A single function object whose behavior is fixed at construction by a mode. The first
 * constructor always sets mode 2 and keeps a SubscriptionInteractor and an optional offer. The
 * second keeps a recycler view and callback with a caller-chosen mode. invoke casts its argument
 * and the stored target and payload according to the mode, so an argument of the wrong type throws
 * ClassCastException. Any mode other than 0 or 1 takes the subscription branch.
 */
package app.dailylog.view

import adapter.BiomarkerItemBinder
import app.bluetooth.ThermometerType as PlanOffer
import velmemex.Identifiable
import app.temperature.AdapterDelegate as AdapterDelegateViewHolder
import com.telreto.android.feature.dailylog.OvyHorizontalVelmemexRecyclerView
import com.telreto.android.io.model.send.SubscriptionPlanBody
import databinding.ItemBiomarkerHorizontalBinding
import app.subscription.SubscriptionInteractor

// Mode 0 toggles the clicked item's selection, mode 1 binds an item view,
// mode 2 requests a subscription plan.
class VelmemexClickHandler : (Any?) -> Any? {
    /**
     * Fixed per instance; invoke branches on it alone.
     */
    private val mode: Int
    /**
     * Holds a SubscriptionInteractor for mode 2 and the recycler view for the other modes.
     */
    private val target: Any?
    private val switchSubscriptionOffering: Boolean
    /**
     * Holds the optional offer for mode 2 and the click callback for the other modes.
     */
    private val payload: Any?

    constructor(
        subscriptionInteractor: SubscriptionInteractor,
        switchSubscriptionOffering: Boolean,
        offer: PlanOffer?,
    ) {
        // Always 2 here, so invoke takes the else branch.
        mode = 2
        target = subscriptionInteractor
        this.switchSubscriptionOffering = switchSubscriptionOffering
        payload = offer
    }

    constructor(
        switchSubscriptionOffering: Boolean,
        recyclerView: OvyHorizontalVelmemexRecyclerView,
        callback: () -> Unit,
        mode: Int,
    ) {
        // Only 0 and 1 match this constructor's target; other values reach the branch that casts
        // target to SubscriptionInteractor.
        this.mode = mode
        this.switchSubscriptionOffering = switchSubscriptionOffering
        target = recyclerView
        payload = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> {
                toggleSelection(arg as Identifiable)
                Unit
            }
            1 -> {
                val holder = arg as AdapterDelegateViewHolder<*>
                // Binds to the holder's existing item view instead of inflating a new one.
                val binding = ItemBiomarkerHorizontalBinding.bind(holder.itemView)
                holder.bind(
                    BiomarkerItemBinder(
                        binding,
                        holder,
                        switchSubscriptionOffering,
                        target as OvyHorizontalVelmemexRecyclerView,
                        payload as () -> Unit
                    )
                )
                Unit
            }
            else -> {
                // The argument must be a Long or the cast throws. The branch returns the
                // getSubscriptionPlan result, built from the flag and the offer's key, with a null
                // key when no offer was given.
                arg as Long
                (target as SubscriptionInteractor).api.getSubscriptionPlan(
                    SubscriptionPlanBody(switchSubscriptionOffering, (payload as PlanOffer?)?.key())
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun toggleSelection(ident: Identifiable) {
        // When the flag is false, the list is left as it is and only the callback runs.
        if (switchSubscriptionOffering) {
            val recyclerView = target as OvyHorizontalVelmemexRecyclerView
            // Finds the item whose state equals the clicked value, or null if none matches.
            val newSelected =
                recyclerView.horizontalVelmemexAdapter.items
                    .find { ident == (it as VelmemexHorizontalData).state }
                    .let { it as? VelmemexHorizontalData }?.state
            val oldSelected = recyclerView.selected
            // Tapping the selected item again clears the selection. Example: with S selected,
            // tapping S gives null, and tapping F gives F.
            recyclerView.selected = newSelected.takeIf { it != oldSelected }
            // Only items that were or now are selected get notifyItemChanged, so the other rows
            // are not redrawn.
            recyclerView.horizontalVelmemexAdapter.items.forEachIndexed { index, item ->
                item as VelmemexHorizontalData
                val velmemexState = item.state
                val previous = velmemexState == oldSelected
                item.isSelected = velmemexState == recyclerView.selected
                if (previous || item.isSelected) {
                    recyclerView.horizontalVelmemexAdapter.notifyItemChanged(index)
                }
            }
        } else {
            (payload as () -> Unit)()
        }
    }
}
