package state

import androidx.lifecycle.Observer
import app.calendar.ui.SimpleItem
import app.cycle2.ActionStatus
import com.telreto.android.R
import com.telreto.android.bluetooth.overview.OvyTemperaturesOverviewActivity
import com.telreto.android.io.model.Cycle
import com.telreto.android.ui.recyclerview.TemperaturesRadioControlListAdpter

/**
 * Delivers one state stream of the temperatures overview to its screen; [kind] names the stream:
 * 0 the loaded cycles, 1 the loading status, 2 the status of the save.
 */
class StateObserver(private val screen: StateAware, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val activity = screen as OvyTemperaturesOverviewActivity
        when (kind) {
            0 -> {
                // One header and the day rows per cycle, numbered from the oldest (1).
                val items = ArrayList<SimpleItem>()
                (value as List<*>?).orEmpty().forEachIndexed { index, cycle ->
                    items.addAll(activity.createCycleItems(cycle as Cycle, index + 1))
                }
                val adapter = activity.binding.recylerViewListTemperatures.adapter as TemperaturesRadioControlListAdpter
                adapter.items.clear()
                adapter.items.addAll(items)
                adapter.notifyDataSetChanged()
            }
            1 -> when (value) {
                ActionStatus.FINISHED -> {
                    activity.setLoadingVisible(false)
                    activity.setRecyclerViewVisible(true)
                }
                ActionStatus.ERROR -> activity.showInfoText(activity.getString(R.string.error_generic))
                else -> {}
            }
            else -> when (value) {
                ActionStatus.FINISHED -> activity.finish()
                ActionStatus.ERROR -> activity.showInfoText(activity.getString(R.string.error_generic))
                else -> {}
            }
        }
    }
}
