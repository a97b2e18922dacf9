package common

import android.content.Context
import app.bottomsheet.LabelProvider
import com.telreto.android.TemperatureUnit

/** One temperature unit offered in the profile's unit sheet; its label is the unit symbol. */
class TemperatureUnitAction(val value: TemperatureUnit) : LabelProvider {

    override fun formatLabel(context: Context): String = value.getSymbol()

    /** Holds no state. */
    override fun clear() {}
}
