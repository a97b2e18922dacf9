package thermometer

import android.app.Application
import app.bluetooth.ThermometerType
import app.prefs.ThermometerHandler
import app.prefs.ThermometerPreferences

/** The registered thermometer as the support reports read it, from the thermometer preferences. */
class ThermometerHandlerImpl private constructor(private val preferences: ThermometerPreferences) :
    ThermometerHandler by preferences {

    constructor(application: Application) : this(ThermometerPreferences(application))

    /** Null when no thermometer is registered. */
    fun thermometerType(): ThermometerType? = preferences.registeredThermometer

    /** Null when no thermometer is registered. */
    fun deviceAddress(): String? = preferences.registeredAddress
}
