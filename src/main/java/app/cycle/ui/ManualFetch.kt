/*
 * Reads the configuration, looks up the offline manual URL string resource, fetches the manual
 * through apiInterface with that URL, then passes the result, this activity and the URL to
 * downloadManual.
 */
package app.cycle.ui

import com.telreto.android.R
import com.telreto.android.feature.home.OvyHomeViewPagerActivity
import com.telreto.android.feature.pdfrenderer.PdfActivity
import helpers.CycleRangeDialogs

internal suspend fun OvyHomeViewPagerActivity.manualFetch() {
    // Fails early when the configuration was never initialized
    telreToConfiguration
    val url: String = getString(R.string.release_6_0_manual_url_eu_offline)
    val helper: CycleRangeDialogs = PdfActivity.helper
    val manual = apiInterface.getManual(url)
    CycleRangeDialogs.downloadManual(manual, this, url)
}
