package ui.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.calendar.ui.SimpleItem
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.ToggleAbleRadioButton
import com.telreto.android.io.model.BluetoothTemperature
import com.telreto.android.io.model.Day
import ui.listener.SwitchingClickListener

/**
 * One day of the temperatures overview: a radio row for each thermometer reading of [day]. The
 * reading that matches the day's temperature (time and value) starts checked; at most one row is
 * checked, and a checked row can be unchecked again. [listener] is told through the row clicks
 * (SwitchingClickListener case 2) whether anything differs from the start.
 */
class ListItem(val day: Day, val listener: Any) : SimpleItem() {

    val temperatures: List<BluetoothTemperature> = day.bluetoothTemperatures.orEmpty()

    val initialIndex: Int = temperatures.indexOfFirst {
        it.time == day.temperatureTime && it.temperature == day.temperature
    }.coerceAtLeast(0)

    val initialChecked: Boolean = temperatures.any {
        it.time == day.temperatureTime && it.temperature == day.temperature
    }

    var checked: Boolean = initialChecked

    var selectedIndex: Int = initialIndex

    /** The rows' container, set when the item is bound. */
    lateinit var rootLayout: ViewGroup

    override fun getViewType(): Int = R.layout.item_temperature_day

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.textView_day).text = day.date.toString()
        rootLayout = view.findViewById(R.id.layout_temperature_rows)
        rootLayout.removeAllViews()
        val inflater = LayoutInflater.from(view.context)
        temperatures.forEachIndexed { index, reading ->
            val row = inflater.inflate(R.layout.item_temperature_row, rootLayout, false)
            val button = row.findViewById<ToggleAbleRadioButton>(R.id.radio_button_temperature_row)
            button.text = view.context.getString(R.string.temperature_row_text, reading.time.toString(), reading.temperature)
            button.isChecked = checked && index == selectedIndex
            button.tag = index
            button.setOnClickListener(SwitchingClickListener(2, this))
            rootLayout.addView(row)
        }
    }
}
