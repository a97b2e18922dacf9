package app.temperature

import android.app.Application
import android.content.Context
import app.logging.TelreToConfiguration
import com.telreto.android.TemperatureUnit
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale

/**
 * Keeps the temperature unit in the app's preferences. Until the user picks one, devices set to
 * the United States use Fahrenheit and all others Celsius.
 */
class TemperatureUnitHandlerImpl(
    val configuration: TelreToConfiguration,
    val application: Application
) : TemperatureUnitHandler {

    private val preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** Emits the current unit to new subscribers, then each change. */
    val observer: BehaviorSubject<TemperatureUnit> = BehaviorSubject.createDefault(readUnit())

    override fun currentUnit(): TemperatureUnit = observer.value ?: readUnit()

    override fun setUnit(unit: TemperatureUnit) {
        preferences.edit().putString(KEY_UNIT, unit.name).apply()
        observer.onNext(unit)
    }

    override fun observeUnit(): Observable<TemperatureUnit> = observer.hide()

    private fun readUnit(): TemperatureUnit {
        val stored = preferences.getString(KEY_UNIT, null)
        return TemperatureUnit.values().firstOrNull { it.name == stored } ?: defaultUnit()
    }

    private fun defaultUnit(): TemperatureUnit =
        if (Locale.getDefault().country == Locale.US.country) TemperatureUnit.FAHRENHEIT else TemperatureUnit.CELSIUS

    companion object {
        const val PREFERENCES = "temperature_unit"
        const val KEY_UNIT = "temperature_unit"
    }
}
