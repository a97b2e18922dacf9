/*
 * Each tap builds a fresh sheet, dialog or intent from the activity, so the listener keeps no
 * state between clicks; any kind other than 0 or 1, not only 2, opens the temperatures overview.
 */
package bluetooth

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.bottomsheet.ActionsBottomSheet
import app.dialog2.DialogClickListener
import com.telreto.android.R
import com.telreto.android.TemperatureUnit
import com.telreto.android.bluetooth.OvyDeviceControlActivity
import com.telreto.android.bluetooth.overview.OvyTemperaturesOverviewActivity
import common.TemperatureUnitAction

/**
 * Taps on the thermometer settings: [kind] 0 the temperature unit row (a sheet whose choice comes
 * back to the activity's setCallbacks), 1 unpair (a dialog whose confirm button unpairs), 2 the list
 * of the thermometer's temperatures.
 */
class ClickAction(private val activity: OvyDeviceControlActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The activity is set as delegate before the sheet is shown, so the chosen unit
                // can be handed back to it.
                val sheet = ActionsBottomSheet()
                sheet.actionDelegate = activity
                sheet.title = activity.getString(R.string.profile_temperature_unit_title)
                // One action per TemperatureUnit value, in the enum's order, so a new unit adds a
                // row here without other changes.
                sheet.actions = TemperatureUnit.values().map { TemperatureUnitAction(it) }
                sheet.backgroundColor = ContextCompat.getColor(activity, R.color.profile_sheet_background)
                sheet.show(activity.supportFragmentManager, "temperatureUnit")
            }
            // Cancel has no listener and only dismisses; the confirm button passes the activity to
            // DialogClickListener kind 4.
            1 -> AlertDialog.Builder(activity)
                .setMessage(R.string.device_control_unpair_dialog_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.device_control_unpair_dialog_confirm, DialogClickListener(4, activity))
                .show()
            else -> activity.startActivity(Intent(activity, OvyTemperaturesOverviewActivity::class.java))
        }
    }
}
