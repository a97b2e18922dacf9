package util

import android.app.Activity
import app.di2.HomeViewPagerSubcomponentBuilder
import app.helpers.ComponentLocator

/** The home pager's component builder, registered for the activity's class in the application. */
fun homeViewPagerComponentBuilder(activity: Activity): HomeViewPagerSubcomponentBuilder =
    ComponentLocator.locateComponent(activity) as HomeViewPagerSubcomponentBuilder
