package com.telreto.android.bluetooth.overview

import android.app.Activity
import app.account2.CycleRepository
import app.cycle2.ActionStatus
import app.cycle2.CycleLoadingTask
import app.cycle4.CycleDay
import app.cycle4.copy
import app.di2.TemperaturesOverviewActivityMembersInjector
import app.di2.TemperaturesOverviewSubcomponentBuilder
import app.bluetooth.ActivityScopeHolder
import app.helpers.ComponentLocator
import app.logging.AppConfig
import app.login.state.ActionViewModel
import com.telreto.android.io.model.BluetoothTemperature
import com.telreto.android.io.model.Cycle
import com.telreto.android.io.model.Day
import ui.item.ListItem

/*
 * What the temperatures overview screen calls on its component, view model and rows.
 */

/** The component builder the app maps this screen to. */
fun ComponentLocator.Companion.get(activity: Activity): Any = getActivityComponent(activity)

fun TemperaturesOverviewSubcomponentBuilder.activity(activity: OvyTemperaturesOverviewActivity): TemperaturesOverviewSubcomponentBuilder {
    this.activity = activity
    return this
}

fun TemperaturesOverviewSubcomponentBuilder.build(): TemperaturesOverviewActivityMembersInjector =
    TemperaturesOverviewActivityMembersInjector(component, ActivityScopeHolder(), activity)

/** The cycle store of the app (the one the velmemex saves go through). */
val AppConfig.cycleApi: app.cycle3.CycleRepository
    get() = (velmemexInteractor() as CycleRepository).cycleApi

/** Whether the row's day has a chosen reading, at the start and now. */
val ListItem.initialSelected: Boolean
    get() = initialChecked

val ListItem.selected: Boolean
    get() = checked

/**
 * Loads every cycle with its days, publishes them (sorted) to the list state and reports
 * FINISHED, or ERROR when loading fails.
 */
fun CycleLoadingTask.run() {
    loading = true
    api.loadCycles()
        .map { response ->
            val ranges = (response as com.telreto.android.io.model.receive.CycleRangesResponse).cycleRanges.orEmpty()
            ranges.map { range ->
                val cycle = Cycle(range.start, range.end)
                @Suppress("UNCHECKED_CAST")
                cycle.addAllDays(api.ovyAlgorithm.loadDays(range.start, range.end) as List<Day>)
                cycle
            }
        }
        .subscribe({ result ->
            @Suppress("UNCHECKED_CAST")
            val loaded = result as List<Cycle>
            loading = false
            cycles.clear()
            cycles.addAll(loaded)
            totalCount = loaded.size
            loadedCount = loaded.size
            applyCycles()
        }, {
            loading = false
            publishState(ActionStatus.ERROR)
        })
}

/**
 * Saves the chosen reading of each changed day as the day's temperature (none chosen: the
 * temperature is cleared) and reports FINISHED or ERROR on the primary state.
 */
fun ActionViewModel.interactorSaveBluetoothTemperatures(changes: List<Pair<Day?, BluetoothTemperature?>>) {
    val chosen = changes.filter { it.first != null }.associate { it.first!!.date to it.second }
    AppConfig.config.cycleApi.editDays(ArrayList(chosen.keys)) { day ->
        val reading = chosen[(day as CycleDay).date]
        day.copy(temperature = reading?.temperature, temperatureTime = reading?.time)
    }.subscribe({ interactorAction.listener.onEvent(ActionStatus.FINISHED) }, {
        interactorAction.listener.onEvent(ActionStatus.ERROR)
    })
}
