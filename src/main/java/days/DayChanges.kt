package days

import com.telreto.android.io.model.Day

/** True when this day's temperature entry (value, time, location, exclusion or Bluetooth readings) differs from [other]'s. */
fun Day.isTemperatureChanged(other: Day): Boolean =
    temperature != other.temperature ||
        temperatureTime != other.temperatureTime ||
        temperatureLocation != other.temperatureLocation ||
        ignoreTemperature != other.ignoreTemperature ||
        bluetoothTemperatures != other.bluetoothTemperatures
