package app.logging

import com.telreto.android.io.model.Purpose
import hometabs.HomeTab

/**
 * App-wide configuration the Application provides: the purposes this build offers.
 */
interface TelreToConfiguration {
    val purposes: List<Purpose>

    /** The home screen's tabs in their bottom-bar order; this build shows all of them. */
    val homeTabs: List<HomeTab>
        get() = HomeTab.values().toList()

    companion object {
        /** The app-wide holder the Application sets ([AppConfig.config]), as screens reach it by this name. */
        val config: AppConfig
            get() = AppConfig.config
    }
}
