package com.telreto.android.feature.velmemex.basalbodytemperature

import app.account2.VelmemexInteractor
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Interferences
import io.reactivex.Completable
import org.threeten.bp.LocalTime

/** Stores the day's basal body temperature with its time and interferences; completes once stored. */
fun VelmemexInteractor.saveBasalBodyTemperature(
    day: Day,
    customInterferences: List<String>,
    interferences: List<Interferences>,
    temperature: Double?,
    ignoreTemperature: Boolean,
    time: LocalTime?
): Completable = persistDay(
    day.copy(
        temperature = temperature,
        ignoreTemperature = ignoreTemperature,
        temperatureTime = time,
        interferences = interferences,
        customInterference = customInterferences
    ),
    setOf(Velmemex.BASAL_BODY_TEMPERATURE)
)
