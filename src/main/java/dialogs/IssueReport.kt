package dialogs

import android.os.Build

/** Device details appended to a support report. */
object IssueReport {

    /** For example "Thermometer: OT35\nPremium: true\nAndroid: 13 (33)\nDevice: Google Pixel 7". */
    @JvmStatic
    fun deviceInfo(thermometer: String?, premium: Boolean): String =
        "Thermometer: ${thermometer ?: "none"}\n" +
            "Premium: $premium\n" +
            "Android: ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})\n" +
            "Device: ${Build.MANUFACTURER} ${Build.MODEL}"
}
