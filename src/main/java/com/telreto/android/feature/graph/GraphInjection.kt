package com.telreto.android.feature.graph

import android.app.Activity
import app.bluetooth.ActivityScopeHolder
import app.di2.GraphActivityBuilder
import app.di2.GraphActivitySubcomponent
import app.di2.ImportActivityInjector
import app.helpers.ComponentLocator

/*
 * The graph screen's injection chain: builder -> activity -> component -> inject.
 */

/** The graph screen's component builder, made from the app component the screen was mapped to. */
fun ComponentLocator.Companion.graphActivityBuilder(activity: Activity): GraphActivityBuilder =
    GraphActivityBuilder((getActivityComponent(activity) as Any as ImportActivityInjector).appComponent)

fun GraphActivityBuilder.activity(activity: OvyGraphActivity): GraphActivityBuilder {
    this.activity = activity
    return this
}

fun GraphActivityBuilder.build(): GraphActivitySubcomponent =
    GraphActivitySubcomponent(component, ActivityScopeHolder(), activity)

fun GraphActivitySubcomponent.inject(activity: OvyGraphActivity) = injectGraphActivity(activity)
