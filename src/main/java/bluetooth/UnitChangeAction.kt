package bluetooth

import android.view.View
import android.widget.TextView
import com.telreto.android.TemperatureUnit
import com.telreto.android.bluetooth.OvyDeviceControlActivity

/**
 * Updates of the thermometer settings: [kind] 0 takes the gift state and shows the redeem-gift
 * row while there is one, kind 1 takes the temperature unit and shows its symbol.
 */
class UnitChangeAction(private val activity: OvyDeviceControlActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val binding = activity.binding
        when (kind) {
            0 -> binding.row2.visibility = if (value != null) View.VISIBLE else View.GONE
            else -> (binding.caption as TextView).text = (value as TemperatureUnit).getSymbol(true)
        }
    }
}
