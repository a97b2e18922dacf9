package sync

import androidx.fragment.app.DialogFragment
import app.prefs.ThermometerPreferences

// Dialog about syncing temperatures from the thermometer; its negative button turns syncing off
// in the thermometer settings.
class TemperatureSyncDialog : DialogFragment() {
    fun temperatureSettings(): ThermometerPreferences = ThermometerPreferences(requireActivity().application)
}
