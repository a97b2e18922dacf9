package persistence

import app.cycle4.CycleDay
import app.database.LocalDatabase
import app.util.TaskRunner
import app.velmemex.ui.LambdaDispatcher
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.DownloadDaysResponse
import io.reactivex.Observable
import io.reactivex.Single

/** Stores the days downloaded from the backend in the local database. */
object DaySaver {

    /**
     * Gathers every downloaded page, then replaces the stored days with them in one transaction
     * (LambdaDispatcher's day replacement, which also empties the day sync queue). Emits the
     * saved days.
     */
    @JvmStatic
    fun saveDays(pages: Observable<*>, database: LocalDatabase): Single<List<CycleDay>> =
        pages.toList().map { responses ->
            val days = responses.flatMap { (it as DownloadDaysResponse).days }.map { it.toCycleDay() }
            TaskRunner.transaction(database, LambdaDispatcher(REPLACE_DAYS, database, days))
            days
        }

    /** The stored form of a day model, as saveDays stores the downloaded days. */
    @JvmStatic
    fun toStoredDay(day: Day): CycleDay = day.toCycleDay()

    /** LambdaDispatcher's case for replacing all stored days. */
    private const val REPLACE_DAYS = 28

    private fun Day.toCycleDay(): CycleDay = CycleDay(
        date, id, temperatureTime, abort,
        temperatureLocation, temperature,
        ignoreTemperature, bleeding,
        ovulationPredicted, ovulationProbability,
        periodPredicted, ovulationDetected,
        fertilityPredicted, cervicalFluid,
        cervicalMucus,
        cervicalVaginalAppearance,
        cervicalVaginalFeeling,
        cervicalOpening,
        cervicalPosition,
        cervicalTightness,
        dayInCycle, daysUntilNextCyclePredicted,
        hygieneProducts, intercourse,
        libido,
        taltaDor, pain, midPain,
        illness, medication,
        notes,
        minutesOfSleep, sleepDisorder,
        breastSymptom, skin, hair,
        activities, interferences,
        emotions, bluetoothTemperatures,
        ovulationTests, customInterference,
        cervixDayNumber, mucusDayNumber,
        temperatureDayNumber, ovulationTestDayNumber,
        startsCycle, startsPregnancy,
        contraceptiveChangedTo, ovulationTest,
        customHygieneProducts, customPain,
        customIllness, customMedication,
        customSkin, customHair,
        customEmotion, customActivity,
        breastLeft, customBreastLeft,
        breastRight, customBreastRight
    )
}
