package app.temperature

import com.telreto.android.TemperatureUnit
import io.reactivex.Observable

/** The unit the user reads and enters temperatures in (a setting of the profile screen). */
interface TemperatureUnitHandler {
    fun currentUnit(): TemperatureUnit

    /** The current unit (the name the temperature screens read it by). */
    fun getTemperatureUnit(): TemperatureUnit = currentUnit()

    fun setUnit(unit: TemperatureUnit)

    /** The current unit, then every change. */
    fun observeUnit(): Observable<TemperatureUnit>

    /** The unit and its later changes, as the profile screen reads them (see [observeUnit]). */
    val unitChanges: Observable<TemperatureUnit> get() = observeUnit()

    /** The unit in use now, as a property (see [currentUnit]). */
    val currentUnit: TemperatureUnit get() = currentUnit()
}
