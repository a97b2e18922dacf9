package com.telreto.android.bluetooth

import app.temperature.TemperatureUnitHandlerImpl
import com.telreto.android.TemperatureUnit
import premium.SubscriptionViewModel

/*
 * What the thermometer settings screen calls on the unit handler and the premium view model.
 */

/** Stores the unit the user picked. */
fun TemperatureUnitHandlerImpl.updateUnit(unit: TemperatureUnit) = setUnit(unit)

/** The source of unit changes (the handler itself: observeUnit). */
val TemperatureUnitHandlerImpl.unitSource: TemperatureUnitHandlerImpl
    get() = this

/** The unit's symbol, as the unit row shows it. */
fun TemperatureUnit.label(withDegree: Boolean): String = getSymbol(withDegree)

/** The premium statuses, as the screen observes them. */
fun SubscriptionViewModel.subscriptionState() = subscriptionStatus()
