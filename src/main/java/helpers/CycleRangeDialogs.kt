package helpers

import android.content.Context
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

/** The thermometer manual's download: the home screen keeps a local copy for the settings' user manual row. */
object CycleRangeDialogs {
    /**
     * Waits for [manual] and stores its body under files/usermanual/, named after the last path segment of [url] as
     * ActivityNavigator.openUserManual reads it. Returns whether a copy was stored.
     */
    @JvmStatic
    fun downloadManual(manual: Single<Response<ResponseBody>>, context: Context, url: String): Boolean {
        val response = manual.blockingGet()
        val body = response.body()
        if (!response.isSuccessful || body == null) return false
        val name = url.substringAfterLast("/").substringBefore(".pdf") + ".pdf"
        val target = File(context.filesDir, "usermanual/$name")
        target.parentFile?.mkdirs()
        body.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        return true
    }
}
