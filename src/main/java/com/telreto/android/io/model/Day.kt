/*
 * Holds one day's record, maps its properties to JSON field names through Moshi's Json
 * annotations, answers yes/no questions about which categories the day has data for, and flattens
 * the whole record into an Android Parcel and back. The has-checks build on one another: several
 * combine smaller checks, so changing one can change others. writeToParcel and
 * Creator.createFromParcel form one hand-written wire format, with each field written and read in
 * the same fixed order. Nullable values carry a leading 0/1 presence int, enums travel by constant
 * name, and lists travel as a size followed by their entries. A field added, removed or reordered
 * must change on both sides at once, or every later read shifts and decodes the wrong values.
 */
package com.telreto.android.io.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json as JsonName

import com.telreto.android.io.api.adapters.FilterNulls
import com.telreto.android.io.model.parcel.LocalDateParcelTypeAdapter
import com.telreto.android.io.model.parcel.LocalTimeParcelTypeAdapter
import com.telreto.android.io.model.receive.FertilityPredicted
import com.telreto.android.io.model.receive.velmemex.Activities
import com.telreto.android.io.model.receive.velmemex.Bleeding
import com.telreto.android.io.model.receive.velmemex.BreastSymptom
import com.telreto.android.io.model.receive.velmemex.CervicalFluid
import com.telreto.android.io.model.receive.velmemex.CervicalMucus
import com.telreto.android.io.model.receive.velmemex.CervicalOpening
import com.telreto.android.io.model.receive.velmemex.CervicalPosition
import com.telreto.android.io.model.receive.velmemex.CervicalTightness
import com.telreto.android.io.model.receive.velmemex.CervicalVaginalAppearance
import com.telreto.android.io.model.receive.velmemex.CervicalVaginalFeeling
import com.telreto.android.io.model.receive.velmemex.Emotions
import com.telreto.android.io.model.receive.velmemex.Hair
import com.telreto.android.io.model.receive.velmemex.HygieneProducts
import com.telreto.android.io.model.receive.velmemex.Illness
import com.telreto.android.io.model.receive.velmemex.Intercourse
import com.telreto.android.io.model.receive.velmemex.Interferences
import com.telreto.android.io.model.receive.velmemex.Libido
import com.telreto.android.io.model.receive.velmemex.Medication
import com.telreto.android.io.model.receive.velmemex.MidPain
import com.telreto.android.io.model.receive.velmemex.OvulationTest
import com.telreto.android.io.model.receive.velmemex.Pain
import com.telreto.android.io.model.receive.velmemex.TaltaDor
import com.telreto.android.io.model.receive.velmemex.Skin
import com.telreto.android.io.model.receive.velmemex.TemperatureLocation

import dates.DateUtils

import numbers.round

import collections.isNotNullOrEmpty
import kotlinx.parcelize.parcelableCreator

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

@Keep
data class Day @JvmOverloads constructor(
    @JsonName(name = "date")
    val date: LocalDate,
    val id: Int = DateUtils.toId(date),
    @JsonName(name = "temperatureTime")
    val temperatureTime: LocalTime? = null,
    @JsonName(name = "abortion")
    val abort: Boolean = false,
    @JsonName(name = "temperatureLocation")
    val temperatureLocation: TemperatureLocation? = null,
    @JsonName(name = "temperature")
    val temperature: Double? = null,
    @JsonName(name = "ignoreTemperature")
    val ignoreTemperature: Boolean = false,
    @JsonName(name = "bleeding")
    val bleeding: Bleeding? = null,
    @JsonName(name = "ovulationPredicted")
    val ovulationPredicted: Boolean? = null,
    @JsonName(name = "ovulationProbability")
    val ovulationProbability: Double? = null,
    @JsonName(name = "periodPredicted")
    val periodPredicted: Boolean? = null,
    @JsonName(name = "ovulationDetected")
    val ovulationDetected: Boolean? = null,
    @JsonName(name = "fertilityPredicted")
    val fertilityPredicted: FertilityPredicted? = null,
    @JsonName(name = "cervicalFluid")
    @FilterNulls
    val cervicalFluid: List<CervicalFluid>? = null,
    @JsonName(name = "cervicalMucus")
    val cervicalMucus: CervicalMucus? = null,
    @JsonName(name = "vaginalFeeling")
    @FilterNulls
    val cervicalVaginalFeeling: List<CervicalVaginalFeeling>? = null,
    @JsonName(name = "vaginalAppearance")
    @FilterNulls
    val cervicalVaginalAppearance: List<CervicalVaginalAppearance>? = null,
    @JsonName(name = "cervixOpening")
    val cervicalOpening: CervicalOpening? = null,
    @JsonName(name = "cervixPosition")
    val cervicalPosition: CervicalPosition? = null,
    @JsonName(name = "cervixTightness")
    val cervicalTightness: CervicalTightness? = null,
    @JsonName(name = "dayInCycle")
    val dayInCycle: Int? = null,
    @JsonName(name = "daysUntilNextCyclePredicted")
    val daysUntilNextCyclePredicted: Int? = null,
    @JsonName(name = "hygieneProducts")
    @FilterNulls
    val hygieneProducts: List<HygieneProducts>? = null,
    @JsonName(name = "intercourse")
    val intercourse: Intercourse? = null,
    @JsonName(name = "libido")
    val libido: Libido? = null,
    @JsonName(name = "taltaDor")
    val taltaDor: TaltaDor? = null,
    @JsonName(name = "pain")
    @FilterNulls
    val pain: List<Pain>? = null,
    @JsonName(name = "midpain")
    val midPain: MidPain? = null,
    @JsonName(name = "illness")
    @FilterNulls
    val illness: List<Illness>? = null,
    @JsonName(name = "medication")
    @FilterNulls
    val medication: List<Medication>? = null,
    @JsonName(name = "notes")
    val notes: String? = null,
    @JsonName(name = "minutesOfSleep")
    val minutesOfSleep: Int? = null,
    @JsonName(name = "sleepDisorder")
    val sleepDisorder: Boolean? = null,
    @JsonName(name = "breastSymptom")
    val breastSymptom: Boolean = false,
    @JsonName(name = "breastLeft")
    val breastLeft: List<BreastSymptom>? = null,
    @JsonName(name = "breastRight")
    val breastRight: List<BreastSymptom>? = null,
    @JsonName(name = "activities")
    @FilterNulls
    val activities: List<Activities>? = null,
    @JsonName(name = "skin")
    @FilterNulls
    val skin: List<Skin>? = null,
    @JsonName(name = "hair")
    @FilterNulls
    val hair: List<Hair>? = null,
    @JsonName(name = "interferences")
    @FilterNulls
    val interferences: List<Interferences>? = null,
    @JsonName(name = "emotions")
    @FilterNulls
    val emotions: List<Emotions>? = null,
    @JsonName(name = "bluetoothTemperatures")
    @FilterNulls
    val bluetoothTemperatures: MutableList<BluetoothTemperature>? = null,
    @JsonName(name = "ovulationTestDayNumber")
    val ovulationTestDayNumber: Int? = null,
    @JsonName(name = "cervixDayNumber")
    val cervixDayNumber: Int? = null,
    @JsonName(name = "mucusDayNumber")
    val mucusDayNumber: Int? = null,
    @JsonName(name = "temperatureDayNumber")
    val temperatureDayNumber: Int? = null,
    @JsonName(name = "startsCycle")
    val startsCycle: Boolean = false,
    @JsonName(name = "startsPregnancy")
    val startsPregnancy: Boolean = false,
    @JsonName(name = "contraceptiveChangedTo")
    val contraceptiveChangedTo: Boolean? = null,
    @JsonName(name = "ovulationTest")
    val ovulationTest: OvulationTest? = null,
    @JsonName(name = "ovulationTests")
    @FilterNulls
    val ovulationTests: MutableList<OvulationTestModel>? = ArrayList(),
    @JsonName(name = "customInterferences")
    @FilterNulls
    val customInterference: List<String>? = null,
    @JsonName(name = "customEmotions")
    @FilterNulls
    val customEmotion: List<String>? = null,
    @JsonName(name = "customHair")
    @FilterNulls
    val customHair: List<String>? = null,
    @JsonName(name = "customSkin")
    @FilterNulls
    val customSkin: List<String>? = null,
    @JsonName(name = "customActivities")
    @FilterNulls
    val customActivity: List<String>? = null,
    @JsonName(name = "customMedication")
    @FilterNulls
    val customMedication: List<String>? = null,
    @JsonName(name = "customPain")
    @FilterNulls
    val customPain: List<String>? = null,
    @JsonName(name = "customHygieneProducts")
    @FilterNulls
    val customHygieneProducts: List<String>? = null,
    @JsonName(name = "customIllness")
    @FilterNulls
    val customIllness: List<String>? = null,
    @JsonName(name = "customBreastLeft")
    @FilterNulls
    val customBreastLeft: List<String>? = null,
    @JsonName(name = "customBreastRight")
    @FilterNulls
    val customBreastRight: List<String>? = null,
    // Added after customBreastRight, so Java callers passing the fields above positionally keep
    // their constructor (JvmOverloads).
    @JsonName(name = "cycleId")
    val cycleId: Int = 0,
    @JsonName(name = "scarletLetterHiding")
    val scarletLetterHiding: Boolean = false,
    @JsonName(name = "badges")
    val badges: List<String> = emptyList(),
    @JsonName(name = "wholeCyclePredicted")
    val wholeCyclePredicted: Boolean = false,
    // The cycle day counted on from the previous day (collections.updateFixedCycleDays); filled
    // on the app side, also for days appended after the last day the server sent.
    val dayInCycleFixed: Int? = null
) : Parcelable {

    // A null temperature stays null through the safe call; otherwise the value goes through
    // numbers.round with 20. The stored temperature itself is left unchanged, and it is the
    // unrounded value that gets parcelled.
    val temperatureRounded
        get() = temperature?.round(20)

    // Velmemex checks count a category as present when either the predefined list or the
    // custom-text list has at least one entry; a null list and an empty list both count as absent.
    fun hasVelmemexActivity() = activities.isNotNullOrEmpty() || customActivity.isNotNullOrEmpty()

    // Presence depends only on a non-null temperature; ignoreTemperature is not consulted here.
    fun hasVelmemexBasalBodyTemperature() = temperature != null

    // Left and right are checked independently, and each side pairs its predefined list with its
    // own custom-text list.
    fun hasVelmemexBreastLeft() = breastLeft.isNotNullOrEmpty() || customBreastLeft.isNotNullOrEmpty()

    fun hasVelmemexBreastRight() = breastRight.isNotNullOrEmpty() || customBreastRight.isNotNullOrEmpty()

    // Unlike the list-based checks, this reads the plain flag, which defaults to false. It also
    // feeds hasVelmemexPain, so setting it makes the day report pain too.
    fun hasVelmemexBreastSymptom() = breastSymptom

    // Combines three sub-checks: mucus, vaginal appearance and vaginal feeling. The cervicalFluid
    // list property is not part of this check.
    fun hasVelmemexCervicalFluid() =
        hasVelmemexMucus() || hasVelmemexVaginalAppearance() || hasVelmemexVaginalFeeling()

    // True as soon as any one of opening, tightness or position is set.
    fun hasVelmemexCervix() =
        hasVelmemexCervixOpening() || hasVelmemexCervixTightness() || hasVelmemexCervixPosition()

    fun hasVelmemexCervixOpening() = cervicalOpening != null

    fun hasVelmemexCervixPosition() = cervicalPosition != null

    fun hasVelmemexCervixTightness() = cervicalTightness != null

    fun hasVelmemexEmotions() = emotions.isNotNullOrEmpty() || customEmotion.isNotNullOrEmpty()

    // && binds tighter than ||, so this reads as (hair non-null and non-empty) or customHair
    // non-empty.
    fun hasVelmemexHair() = hair != null && hair.isNotNullOrEmpty() || customHair.isNotNullOrEmpty()

    fun hasVelmemexHygieneProduct() = hygieneProducts.isNotNullOrEmpty() || customHygieneProducts.isNotNullOrEmpty()

    fun hasVelmemexIllness() = illness.isNotNullOrEmpty() || customIllness.isNotNullOrEmpty()

    // A day with libido set but no intercourse value still reports true here, because the libido
    // check is folded in.
    fun hasVelmemexIntercourse() = intercourse != null || hasVelmemexLibido()

    fun hasVelmemexInterference() = interferences.isNotNullOrEmpty() || customInterference.isNotNullOrEmpty()

    fun hasVelmemexLibido() = libido != null

    fun hasVelmemexMedication() = medication.isNotNullOrEmpty() || customMedication.isNotNullOrEmpty()

    fun hasVelmemexMidPain() = midPain != null

    fun hasVelmemexMucus() = cervicalMucus != null

    // Only null counts as absent; any non-null string counts as present, whatever its length.
    fun hasVelmemexNotes() = notes != null

    // Looks only at the ovulationTests list, not the single ovulationTest enum property. The
    // default empty ArrayList gives false, as does null.
    fun hasVelmemexOvulationTest() = ovulationTests.isNotNullOrEmpty()

    // Broader than the pain list alone: a day with only midPain set, or only breastSymptom true,
    // also counts, as does a non-empty customPain.
    fun hasVelmemexPain() =
        pain.isNotNullOrEmpty() || hasVelmemexMidPain() || hasVelmemexBreastSymptom() || customPain.isNotNullOrEmpty()

    // Any Bleeding constant counts as present; only null is absent.
    fun hasVelmemexPeriod() = bleeding != null

    fun hasVelmemexTaltaDor() = taltaDor != null

    // Same grouping as hasVelmemexHair: (skin non-null and non-empty) or customSkin non-empty.
    fun hasVelmemexSkin() = skin != null && skin.isNotNullOrEmpty() || customSkin.isNotNullOrEmpty()

    // minutesOfSleep of 0 still counts, since only null is absent. sleepDisorder counts only when
    // it is explicitly true, so false and null both leave it out.
    fun hasVelmemexSleep() = minutesOfSleep != null || sleepDisorder == true

    fun hasVelmemexVaginalAppearance() = cervicalVaginalAppearance.isNotNullOrEmpty()

    fun hasVelmemexVaginalFeeling() = cervicalVaginalFeeling.isNotNullOrEmpty()

    // Both prediction properties must be non-null; either one alone gives false.
    fun hasPredictedData() = (daysUntilNextCyclePredicted != null) && (fertilityPredicted != null)

    // Day-of-month 1 is the first day of every month, whatever the month's length.
    fun isFirstOfMonth() = date.dayOfMonth == 1

    // Each of the date checks compares against LocalDate.now(), the current date in the system
    // default time zone, which is read again on every call.
    fun isInFuture() = date.isAfter(LocalDate.now())

    fun isInPast() = date.isBefore(LocalDate.now())

    // lengthOfMonth follows the month and year, so in February the last day is 29 in a leap year
    // and 28 otherwise.
    fun isLastOfMonth() = date.dayOfMonth == date.lengthOfMonth()

    fun isToday() = date == LocalDate.now()

    // For the same current date, this is the exact complement of isInFuture: every date is either
    // today or past, or in the future.
    fun isTodayOrInThePast(): Boolean = isToday() || isInPast()

    // Returning 0 declares that the flattened contents contain no file descriptors.
    override fun describeContents() = 0

    // The write order here is the read order in Creator.createFromParcel. A nullable field writes
    // a presence int (0 absent, 1 present), then its value only when present. For example,
    // temperature 36.5 writes 1 then 36.5, while a null temperature writes just 0.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The date goes first through the adapter's write extension;
        // LocalDateParcelTypeAdapter.create must consume exactly what this writes.
        with(LocalDateParcelTypeAdapter) { date.write(out, flags) }
        // id is written as stored, so the reader restores it rather than recomputing the
        // DateUtils.toId default from the date.
        out.writeInt(id)
        // temperatureTime is handed to the adapter even when null, so the adapter's write and
        // create decide how absence is encoded.
        with(LocalTimeParcelTypeAdapter) { temperatureTime.write(out, flags) }
        // A non-null Boolean takes a single int with no presence flag: 1 for true, 0 for false.
        out.writeInt(if (abort) 1 else 0)
        if (temperatureLocation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Enums travel by constant name and are rebuilt with valueOf on the reading side. A
            // name the reader's enum does not have makes valueOf throw IllegalArgumentException,
            // so renaming a constant breaks reading of parcels that still carry the old name.
            out.writeString(temperatureLocation.name)
        }
        if (temperature == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // writeDouble keeps the full stored value, not temperatureRounded.
            out.writeDouble(temperature)
        }
        out.writeInt(if (ignoreTemperature) 1 else 0)
        if (bleeding == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(bleeding.name)
        }
        if (ovulationPredicted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A nullable Boolean takes up to two ints: null writes 0, false writes 1 then 0, and
            // true writes 1 then 1.
            out.writeInt(if (ovulationPredicted) 1 else 0)
        }
        if (ovulationProbability == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(ovulationProbability)
        }
        if (periodPredicted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (periodPredicted) 1 else 0)
        }
        if (ovulationDetected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (ovulationDetected) 1 else 0)
        }
        if (fertilityPredicted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(fertilityPredicted.name)
        }
        if (cervicalFluid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A list writes the flag, then the size, then one name per entry, so two entries
            // produce 1, 2, name, name. An empty list writes 1 then 0 and reads back as an empty
            // list, which keeps empty distinct from null.
            out.writeInt(cervicalFluid.size)
            for (t in cervicalFluid) {
                out.writeString(t.name)
            }
        }
        if (cervicalMucus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(cervicalMucus.name)
        }
        if (cervicalVaginalFeeling == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cervicalVaginalFeeling.size)
            for (t in cervicalVaginalFeeling) {
                out.writeString(t.name)
            }
        }
        if (cervicalVaginalAppearance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cervicalVaginalAppearance.size)
            for (t in cervicalVaginalAppearance) {
                out.writeString(t.name)
            }
        }
        if (cervicalOpening == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(cervicalOpening.name)
        }
        if (cervicalPosition == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(cervicalPosition.name)
        }
        if (cervicalTightness == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(cervicalTightness.name)
        }
        if (dayInCycle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Nullable Ints follow the same flag-then-value pattern. A value of 0 writes 1 then 0,
            // which stays distinct from null's single 0.
            out.writeInt(dayInCycle)
        }
        if (daysUntilNextCyclePredicted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(daysUntilNextCyclePredicted)
        }
        if (hygieneProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hygieneProducts.size)
            for (t in hygieneProducts) {
                out.writeString(t.name)
            }
        }
        if (intercourse == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(intercourse.name)
        }
        if (libido == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(libido.name)
        }
        if (taltaDor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(taltaDor.name)
        }
        if (pain == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pain.size)
            for (t in pain) {
                out.writeString(t.name)
            }
        }
        if (midPain == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(midPain.name)
        }
        if (illness == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(illness.size)
            for (t in illness) {
                out.writeString(t.name)
            }
        }
        if (medication == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(medication.size)
            for (t in medication) {
                out.writeString(t.name)
            }
        }
        // notes skips the flag because Parcel.writeString accepts null and readString returns it,
        // so the reader calls readString directly.
        out.writeString(notes)
        if (minutesOfSleep == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(minutesOfSleep)
        }
        if (sleepDisorder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (sleepDisorder) 1 else 0)
        }
        out.writeInt(if (breastSymptom) 1 else 0)
        if (breastLeft == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(breastLeft.size)
            for (t in breastLeft) {
                out.writeString(t.name)
            }
        }
        if (breastRight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(breastRight.size)
            for (t in breastRight) {
                out.writeString(t.name)
            }
        }
        if (activities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(activities.size)
            for (t in activities) {
                out.writeString(t.name)
            }
        }
        if (skin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(skin.size)
            for (t in skin) {
                out.writeString(t.name)
            }
        }
        if (hair == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hair.size)
            for (t in hair) {
                out.writeString(t.name)
            }
        }
        if (interferences == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(interferences.size)
            for (t in interferences) {
                out.writeString(t.name)
            }
        }
        if (emotions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(emotions.size)
            for (t in emotions) {
                out.writeString(t.name)
            }
        }
        if (bluetoothTemperatures == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bluetoothTemperatures.size)
            for (t in bluetoothTemperatures) {
                // Each BluetoothTemperature is written with writeParcelable, which records its
                // class name before its contents; the reader needs readParcelable with a class
                // loader to resolve that name.
                out.writeParcelable(t, flags)
            }
        }
        if (ovulationTestDayNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ovulationTestDayNumber)
        }
        if (cervixDayNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cervixDayNumber)
        }
        if (mucusDayNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(mucusDayNumber)
        }
        if (temperatureDayNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(temperatureDayNumber)
        }
        // startsCycle and startsPregnancy are non-null, so each is written bare as one int.
        out.writeInt(if (startsCycle) 1 else 0)
        out.writeInt(if (startsPregnancy) 1 else 0)
        if (contraceptiveChangedTo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (contraceptiveChangedTo) 1 else 0)
        }
        if (ovulationTest == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The single ovulationTest enum and the ovulationTests list below are separate entries
            // in the stream, written in that order.
            out.writeString(ovulationTest.name)
        }
        if (ovulationTests == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ovulationTests.size)
            for (t in ovulationTests) {
                // OvulationTestModel entries are written by calling writeToParcel directly, with
                // no class-name header. The reader must therefore build them through that type's
                // creator and cannot use readParcelable.
                t.writeToParcel(out, flags)
            }
        }
        // The custom string lists use writeStringList, which carries its own length and a marker
        // for null, so no separate presence int is written. createStringArrayList reads each one
        // back and returns null for a list that was null.
        out.writeStringList(customInterference)
        out.writeStringList(customEmotion)
        out.writeStringList(customHair)
        out.writeStringList(customSkin)
        out.writeStringList(customActivity)
        out.writeStringList(customMedication)
        out.writeStringList(customPain)
        out.writeStringList(customHygieneProducts)
        out.writeStringList(customIllness)
        out.writeStringList(customBreastLeft)
        out.writeStringList(customBreastRight)
        // cycleId is non-null and is written bare, like the non-null Booleans.
        out.writeInt(cycleId)
        out.writeInt(if (scarletLetterHiding) 1 else 0)
        // badges is never null, so createStringArrayList on the reading side finds a list and its
        // !! holds.
        out.writeStringList(badges)
        out.writeInt(if (wholeCyclePredicted) 1 else 0)
        // dayInCycleFixed is the last value on both sides; a field appended here must be appended
        // at the end of createFromParcel too.
        if (dayInCycleFixed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dayInCycleFixed)
        }
    }

    // Hand-written creator paired with writeToParcel; Android reaches it through the CREATOR field
    // below.
    class Creator : Parcelable.Creator<Day> {
        /**
         * Reads every value in one pass. In a parcel not laid out by writeToParcel, an enum name
         * unknown to valueOf throws IllegalArgumentException, and a missing string trips the !!.
         */
        override fun createFromParcel(parcel: Parcel): Day {
            // Kotlin evaluates arguments in the order they are written at the call site. The order
            // of these named arguments is therefore the read order, and it must mirror
            // writeToParcel whatever the constructor's own parameter order.
            return Day(
                date = LocalDateParcelTypeAdapter.create(parcel),
                id = parcel.readInt(),
                temperatureTime = LocalTimeParcelTypeAdapter.create(parcel),
                abort = parcel.readInt() != 0,
                temperatureLocation = if (parcel.readInt() == 0) null else TemperatureLocation.valueOf(parcel.readString()!!),
                temperature = if (parcel.readInt() == 0) null else parcel.readDouble(),
                ignoreTemperature = parcel.readInt() != 0,
                bleeding = if (parcel.readInt() == 0) null else Bleeding.valueOf(parcel.readString()!!),
                ovulationPredicted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                ovulationProbability = if (parcel.readInt() == 0) null else parcel.readDouble(),
                periodPredicted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                ovulationDetected = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                fertilityPredicted = if (parcel.readInt() == 0) null else FertilityPredicted.valueOf(
                    parcel.readString()!!
                ),
                cervicalFluid = if (parcel.readInt() == 0) null else {
                    // The count sizes the list. The builder lambda then runs count times in index
                    // order, each call consuming one name, so the entries come back in the order
                    // they were written.
                    val count = parcel.readInt()
                    MutableList(count) { CervicalFluid.valueOf(parcel.readString()!!) }
                },
                cervicalMucus = if (parcel.readInt() == 0) null else CervicalMucus.valueOf(parcel.readString()!!),
                cervicalVaginalFeeling = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    MutableList(count) { CervicalVaginalFeeling.valueOf(parcel.readString()!!) }
                },
                cervicalVaginalAppearance = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    MutableList(count) { CervicalVaginalAppearance.valueOf(parcel.readString()!!) }
                },
                cervicalOpening = if (parcel.readInt() == 0) null else CervicalOpening.valueOf(parcel.readString()!!),
                cervicalPosition = if (parcel.readInt() == 0) null else CervicalPosition.valueOf(parcel.readString()!!),
                cervicalTightness = if (parcel.readInt() == 0) null else CervicalTightness.valueOf(parcel.readString()!!),
                dayInCycle = if (parcel.readInt() == 0) null else parcel.readInt(),
                daysUntilNextCyclePredicted = if (parcel.readInt() == 0) null else parcel.readInt(),
                hygieneProducts = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    MutableList(count) { HygieneProducts.valueOf(parcel.readString()!!) }
                },
                intercourse = if (parcel.readInt() == 0) null else Intercourse.valueOf(parcel.readString()!!),
                libido = if (parcel.readInt() == 0) null else Libido.valueOf(parcel.readString()!!),
                taltaDor = if (parcel.readInt() == 0) null else TaltaDor.valueOf(parcel.readString()!!),
                pain = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    MutableList(count) { Pain.valueOf(parcel.readString()!!) }
                },
                midPain = if (parcel.readInt() == 0) null else MidPain.valueOf(parcel.readString()!!),
                illness = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    MutableList(count) { Illness.valueOf(parcel.readString()!!) }
                },
                medication = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    MutableList(count) { Medication.valueOf(parcel.readString()!!) }
                },
                notes = parcel.readString(),
                minutesOfSleep = if (parcel.readInt() == 0) null else parcel.readInt(),
                sleepDisorder = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                breastSymptom = parcel.readInt() != 0,
                breastLeft = if (parcel.readInt() == 0) null else {
                    // breastLeft and breastRight share the BreastSymptom enum but are separate
                    // entries in the stream, left first.
                    val count = parcel.readInt()
                    MutableList(count) { BreastSymptom.valueOf(parcel.readString()!!) }
                },
                breastRight = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    MutableList(count) { BreastSymptom.valueOf(parcel.readString()!!) }
                },
                activities = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    MutableList(count) { Activities.valueOf(parcel.readString()!!) }
                },
                skin = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    MutableList(count) { Skin.valueOf(parcel.readString()!!) }
                },
                hair = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    MutableList(count) { Hair.valueOf(parcel.readString()!!) }
                },
                interferences = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    MutableList(count) { Interferences.valueOf(parcel.readString()!!) }
                },
                emotions = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    MutableList(count) { Emotions.valueOf(parcel.readString()!!) }
                },
                bluetoothTemperatures = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    // Day's class loader is passed so readParcelable can load the
                    // BluetoothTemperature class named in the stream; a null element fails the !!.
                    MutableList(count) { parcel.readParcelable<BluetoothTemperature>(Day::class.java.classLoader)!! }
                },
                ovulationTestDayNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                cervixDayNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                mucusDayNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                temperatureDayNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                startsCycle = parcel.readInt() != 0,
                startsPregnancy = parcel.readInt() != 0,
                contraceptiveChangedTo = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                ovulationTest = if (parcel.readInt() == 0) null else OvulationTest.valueOf(parcel.readString()!!),
                ovulationTests = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    // Each entry is read straight through the CREATOR that parcelableCreator finds
                    // for OvulationTestModel, matching the header-less writeToParcel call on the
                    // writing side.
                    MutableList(count) { (parcelableCreator<OvulationTestModel>().createFromParcel(parcel)) }
                },
                customInterference = parcel.createStringArrayList(),
                customEmotion = parcel.createStringArrayList(),
                customHair = parcel.createStringArrayList(),
                customSkin = parcel.createStringArrayList(),
                customActivity = parcel.createStringArrayList(),
                customMedication = parcel.createStringArrayList(),
                customPain = parcel.createStringArrayList(),
                customHygieneProducts = parcel.createStringArrayList(),
                customIllness = parcel.createStringArrayList(),
                customBreastLeft = parcel.createStringArrayList(),
                customBreastRight = parcel.createStringArrayList(),
                cycleId = parcel.readInt(),
                scarletLetterHiding = parcel.readInt() != 0,
                badges = parcel.createStringArrayList()!!,
                wholeCyclePredicted = parcel.readInt() != 0,
                dayInCycleFixed = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for typed array reads.
         */
        override fun newArray(size: Int): Array<Day?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Day> = Creator()
    }
}
