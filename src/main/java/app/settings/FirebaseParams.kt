package app.settings

/** Event names and values the settings screen sends to analytics. */
object FirebaseParams {
    const val settings = "settings"
    const val selectedSettingsElement = "selected_settings_element"
    const val shop = "shop"
}
