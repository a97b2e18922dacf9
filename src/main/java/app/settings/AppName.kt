package app.settings

/**
 * The places the settings screen navigates to; the navigator opens the screen or page behind
 * each one.
 */
sealed class AppName {
    object DebugBluetooth : AppName()
    object Shop : AppName()
    object UserManual : AppName()
    object ThermometerSync : AppName()
    object Partner : AppName()
    object Profile : AppName()
    object RemindersHub : AppName()
    object About : AppName()
    object Rating : AppName()

    /** Back to the start screen; [clearBackstack] drops every screen opened before. */
    data class Logout(val clearBackstack: Boolean) : AppName()
}
