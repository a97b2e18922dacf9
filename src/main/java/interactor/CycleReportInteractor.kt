package interactor

import app.account2.ReportDownloader
import com.telreto.android.TemperatureUnit
import com.telreto.android.io.model.CycleRange
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

/**
 * Fetches the cycle report PDF and saves it in the app's files: the whole history without a
 * [CycleRange], otherwise the report of that range.
 */
class CycleReportInteractor @Inject constructor(private val downloader: ReportDownloader) {

    fun getReport(cycleRange: CycleRange?, unit: TemperatureUnit): Single<File> {
        val response = if (cycleRange == null) {
            downloader.api.getWelsaVo(unit)
        } else {
            downloader.api.getWelsaVoForRange(unit, cycleRange.start, cycleRange.end)
        }
        // A response without a body saves nothing; that ends the single with an error.
        return response.map { ReportDownloader.saveReport(downloader, it) }
    }
}
