/*
 * Converts a stored CycleDay into a DayRequest, passing each field positionally in constructor
 * order. The file-wide suppression covers the unchecked list casts this conversion relies on.
 */
@file:Suppress("UNCHECKED_CAST")

package com.telreto.android.io.model.receive

import app.cycle4.CycleDay
import com.telreto.android.io.model.BluetoothTemperature
import com.telreto.android.io.model.OvulationTestModel
import com.telreto.android.io.model.receive.velmemex.Activities
import com.telreto.android.io.model.receive.velmemex.BreastSymptom
import com.telreto.android.io.model.receive.velmemex.CervicalFluid
import com.telreto.android.io.model.receive.velmemex.CervicalVaginalAppearance
import com.telreto.android.io.model.receive.velmemex.CervicalVaginalFeeling
import com.telreto.android.io.model.receive.velmemex.Emotions
import com.telreto.android.io.model.receive.velmemex.Hair
import com.telreto.android.io.model.receive.velmemex.HygieneProducts
import com.telreto.android.io.model.receive.velmemex.Illness
import com.telreto.android.io.model.receive.velmemex.Interferences
import com.telreto.android.io.model.receive.velmemex.Medication
import com.telreto.android.io.model.receive.velmemex.Pain
import com.telreto.android.io.model.receive.velmemex.Skin

/**
 * Argument order must match the DayRequest constructor exactly, because a swap between two fields
 * of the same type would still compile. Each list cast is unchecked: generics are erased, so the
 * cast succeeds whatever the elements really are. A list holding other element types fails only
 * later, when an element is read as the expected type. A null list stays null, because every cast
 * target is nullable. The custom lists are cast to List<String>, and the left and right breast
 * lists to List<BreastSymptom>. Scalar fields such as date, temperature and notes are passed
 * without casting.
 */
fun CycleDay.asRequest() = DayRequest(
    date,
    abort,
    temperatureTime,
    temperature,
    temperatureLocation,
    ignoreTemperature,
    breastSymptom,
    bleeding,
    cervicalFluid as List<CervicalFluid>?,
    cervicalMucus,
    cervicalVaginalAppearance as List<CervicalVaginalAppearance>?,
    cervicalVaginalFeeling as List<CervicalVaginalFeeling>?,
    cervicalOpening,
    cervicalPosition,
    cervicalTightness,
    hygieneProducts as List<HygieneProducts>?,
    intercourse,
    libido,
    ovulationTest,
    taltaDor,
    pain as List<Pain>?,
    midPain,
    illness as List<Illness>?,
    medication as List<Medication>?,
    notes,
    minutesOfSleep,
    sleepDisorder,
    skin as List<Skin>?,
    hair as List<Hair>?,
    activities as List<Activities>?,
    interferences as List<Interferences>?,
    emotions as List<Emotions>?,
    bluetoothTemperatures as List<BluetoothTemperature>?,
    startsCycle,
    startsPregnancy,
    contraceptiveChangedTo,
    ovulationTests as List<OvulationTestModel>?,
    customInterference as List<String>?,
    customHygieneProducts as List<String>?,
    customPain as List<String>?,
    customEmotion as List<String>?,
    customActivity as List<String>?,
    customSkin as List<String>?,
    customHair as List<String>?,
    customMedication as List<String>?,
    customIllness as List<String>?,
    customBreastSymptomLeft as List<String>?,
    breastLeft as List<BreastSymptom>?,
    customBreastSymptomRight as List<String>?,
    breastRight as List<BreastSymptom>?
)
