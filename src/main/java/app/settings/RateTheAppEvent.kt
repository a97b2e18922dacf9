package app.settings

/** Opens the store page where the user rates the app. */
class RateTheAppEvent : AppName()
