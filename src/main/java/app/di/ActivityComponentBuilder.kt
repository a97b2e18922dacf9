package app.di

/**
 * What the application's activityComponentBuilders provider hands out for one activity class: that
 * screen's injector or subcomponent builder, which the activity casts to its own type.
 */
typealias ActivityComponentBuilder = Any
