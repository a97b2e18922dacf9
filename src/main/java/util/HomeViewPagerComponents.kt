package util

import android.app.Activity
import app.di2.HomeViewPagerSubcomponentBuilder
import app.helpers.ComponentLocator

/**
 * The home pager's component builder, over the app component of the injector registered for the activity's class in
 * the application (SwitchingProvider case 21 hands out an ImportDataActivityInjector for the home screen).
 */
fun homeViewPagerComponentBuilder(activity: Activity): HomeViewPagerSubcomponentBuilder =
    HomeViewPagerSubcomponentBuilder((ComponentLocator.locateComponent(activity) as app.di2.ImportDataActivityInjector).appComponent)
