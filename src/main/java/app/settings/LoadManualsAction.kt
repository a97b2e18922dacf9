/*
 * Fetches a manual through the fragment's API and hands it to PdfActivity.awaitResult, while a
 * fixed 800 ms delay runs beside it, so the outcome is reported no sooner than that. When both
 * jobs finish, showManualResult runs on the main dispatcher with the fragment and the Dismissable.
 */
package app.settings

import app.loading.Dismissable
import com.telreto.android.feature.pdfrenderer.PdfActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Wie Manuals geladen werden
 */
val loadManual: (
    fragment: SettingsFragment,
    manualId: String,
    requestBase: Dismissable,
    cs: CoroutineScope
) -> Unit = { fragment, manualId, base, cs ->
    cs.launch {
        // Stays null if the fetch or the display throws anything but cancellation; otherwise it
        // holds what awaitResult returned.
        var manualLoaded: Boolean? = null
        val jobs = mutableListOf(
            async {
                try {
                    val manual = fragment.ovyApiInterface
                        .getManual(manualId)
                    manualLoaded = PdfActivity.awaitResult(manual, fragment.requireContext(), manualId)
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the scope still stops this job and is not
                    // treated as a failed load.
                    throw e
                } catch (e: Exception) {
                    // manualLoaded stays null and is reported through showManualResult
                }
            }
        )
        jobs += async { delay(800) }
        jobs.awaitAll()
        withContext(Dispatchers.Main) {
            manualLoaded.showManualResult(fragment, base)
        }
    }
}
