package com.telreto.android.feature.velmemex.basalbodytemperature

import app.di2.AppComponent
import app.temperature.TemperatureUnitHandler
import formatting.DecimalSeparatorProvider
import javax.inject.Provider

/** The application component's temperature unit handler, as the temperature field reads it. */
internal val AppComponent.temperatureUnitHandlerProvider: Provider<TemperatureUnitHandler>
    get() = getStateProvider()

/** The decimal separator of typed numbers, as the temperature field reads it. */
internal val AppComponent.decimalSeparatorProvider: Provider<DecimalSeparatorProvider>
    get() = Provider { DecimalSeparatorProvider() }
