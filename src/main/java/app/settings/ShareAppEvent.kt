package app.settings

/** Opens the share sheet that recommends the app to others. */
class ShareAppEvent : AppName()
