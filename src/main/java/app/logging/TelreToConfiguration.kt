package app.logging

import com.telreto.android.io.model.Purpose

/**
 * App-wide configuration the Application provides: the purposes this build offers.
 */
interface TelreToConfiguration {
    val purposes: List<Purpose>
}
