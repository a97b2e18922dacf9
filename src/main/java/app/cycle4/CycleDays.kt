@file:JvmName("CycleDays")

package app.cycle4

import com.telreto.android.io.model.receive.velmemex.CervicalMucus
import com.telreto.android.io.model.receive.velmemex.CervicalOpening
import com.telreto.android.io.model.receive.velmemex.CervicalPosition
import com.telreto.android.io.model.receive.velmemex.CervicalTightness
import com.telreto.android.io.model.receive.velmemex.OvulationTest

/**
 * A copy of this day with the given values; every other field, date and id included, is kept.
 * Only the fields the day patches change are parameters.
 */
fun CycleDay.copy(
    temperatureTime: org.threeten.bp.LocalTime? = this.temperatureTime,
    temperature: Double? = this.temperature,
    cervicalMucus: CervicalMucus? = this.cervicalMucus,
    cervicalVaginalAppearance: List<*>? = this.cervicalVaginalAppearance,
    cervicalVaginalFeeling: List<*>? = this.cervicalVaginalFeeling,
    cervicalOpening: CervicalOpening? = this.cervicalOpening,
    cervicalPosition: CervicalPosition? = this.cervicalPosition,
    cervicalTightness: CervicalTightness? = this.cervicalTightness,
    hygieneProducts: List<*>? = this.hygieneProducts,
    illness: List<*>? = this.illness,
    notes: String? = this.notes,
    ovulationTests: List<*>? = this.ovulationTests,
    ovulationTest: OvulationTest? = this.ovulationTest
): CycleDay = CycleDay(
    date, dayId, temperatureTime, abort, temperatureLocation, temperature, ignoreTemperature, bleeding,
    ovulationPredicted, ovulationProbability, periodPredicted, ovulationDetected, fertilityPredicted, cervicalFluid,
    cervicalMucus, cervicalVaginalAppearance, cervicalVaginalFeeling, cervicalOpening, cervicalPosition,
    cervicalTightness, dayInCycle, daysUntilNextCyclePredicted, hygieneProducts, intercourse, libido, taltaDor,
    pain, midPain, illness, medication, notes, minutesOfSleep, sleepDisorder, breastSymptom, skin, hair,
    activities, interferences, emotions, bluetoothTemperatures, ovulationTests, customInterference,
    cervixDayNumber, mucusDayNumber, temperatureDayNumber, ovulationTestDayNumber, startsCycle, startsPregnancy,
    contraceptiveChangedTo, ovulationTest, customHygieneProducts, customPain, customIllness, customMedication,
    customSkin, customHair, customEmotion, customActivity, breastLeft, customBreastSymptomLeft, breastRight,
    customBreastSymptomRight
)
