package app.dailylog.view

import com.telreto.android.TemperatureUnit
import com.telreto.android.io.model.BluetoothTemperature
import com.telreto.android.io.model.receive.velmemex.TemperatureLocation
import org.threeten.bp.LocalTime

private typealias Attributes = TemperatureAttributes

/** Builds the temperature entry by field name, as the daily-log temperature row does. */
fun TemperatureAttributes(
    temperature: Double?,
    bluetoothTemperatures: List<BluetoothTemperature>?,
    ignoreTemperature: Boolean,
    temperatureTime: LocalTime?,
    temperatureLocation: TemperatureLocation?
): TemperatureAttributes =
    Attributes(temperature, bluetoothTemperatures, ignoreTemperature, temperatureTime, temperatureLocation)

/** A copy with the named fields replaced; every other field, the location included, is kept. */
fun TemperatureAttributes.copy(
    temperature: Double? = this.temperature,
    bluetoothTemperatures: List<BluetoothTemperature>? = this.bluetoothTemperatures,
    ignoreTemperature: Boolean = this.ignoreTemperature,
    temperatureTime: LocalTime? = this.temperatureTime,
    temperatureLocation: TemperatureLocation? = this.temperatureLocation
): TemperatureAttributes =
    Attributes(temperature, bluetoothTemperatures, ignoreTemperature, temperatureTime, temperatureLocation)

/** True for a set temperature (stored in Celsius) between the lowest and highest value the entry accepts. */
fun TemperatureAttributes.isWithInRange(): Boolean {
    val value = temperature ?: return false
    return value >= TemperatureUnit.CELSIUS.minTemperature() && value <= TemperatureUnit.CELSIUS.maxTemperature()
}
