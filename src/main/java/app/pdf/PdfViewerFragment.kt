package app.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.telreto.android.R
import com.telreto.android.feature.pdfrenderer.PdfActivity
import timber.log.Timber
import java.io.File
import java.io.IOException

/**
 * Fragment that shows the basics of selecting and displaying Android PdfRenderer's [PdfRenderer.Page]s.
 */
class PdfViewerFragment : Fragment(), View.OnClickListener {

    /**
     * File descriptor of the PDF.
     */
    private lateinit var fileDescriptor: ParcelFileDescriptor

    /**
     * [android.graphics.pdf.PdfRenderer] to render the PDF.
     */
    private lateinit var pdfRenderer: PdfRenderer

    /**
     * Page that is currently shown on the screen.
     */
    private lateinit var currentPage: PdfRenderer.Page

    /**
     * [SubsamplingScaleImageView] that shows the PDF page.
     */
    private lateinit var pageImageView: SubsamplingScaleImageView

    /**
     * [Button] to move to the previous page.
     */
    private lateinit var previousButton: Button

    /**
     * [Button] to move to the next page.
     */
    private lateinit var nextButton: Button

    /**
     * PDF page rendering buffer.
     */
    private var pageBitmap: Bitmap? = null

    /**
     * Index restored from saved state in onViewCreated and opened again on every onResume.
     */
    private var pageIndex: Int = 0

    /**
     * Whether the renderer, its descriptor and the current page are open.
     */
    private var rendererOpen = false

    private val pageIndexKey = "current_page_index"

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pdf_renderer_basic, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(pageIndexKey, pageIndex)
    }

    override fun onResume() {
        super.onResume()
        try {
            // Open the page after the file descriptor is ready.
            openRenderer(activity)
            // If openRenderer returns early because there is no activity, showPage reads an
            // uninitialized pdfRenderer and throws, which this catch does not handle.
            showPage(pageIndex)
        } catch (e: IOException) {
            Timber.tag(logTag)
            Timber.e(e.toString())
        }
    }

    override fun onPause() {
        try {
            // Closing everything on pause and reopening on resume keeps the file descriptor open
            // only while the fragment is visible.
            closeRenderer()
        } catch (e: IOException) {
            Timber.tag(logTag)
            Timber.e(e.toString())
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        pageImageView = view.findViewById(R.id.report_viewer_image)
        previousButton = view.findViewById<Button>(R.id.previous).also {
            it.setOnClickListener(this)
        }
        nextButton = view.findViewById<Button>(R.id.next).also {
            it.setOnClickListener(this)
        }

        pageIndex = savedInstanceState?.getInt(pageIndexKey, 0) ?: 0


    }


    /**
     * Closes the [android.graphics.pdf.PdfRenderer] and related resources.
     *
     * @throws IOException When the PDF file cannot be closed.
     */

    private fun closeRenderer() {
        // Order matters: the page must be closed before the renderer, and the renderer before its
        // descriptor.
        if (!rendererOpen) return
        rendererOpen = false
        currentPage.close()
        pdfRenderer.close()
        fileDescriptor.close()
    }


    /**
     * Opens the [android.graphics.pdf.PdfRenderer] and the related [android.os.ParcelFileDescriptor]s to load the pdf
     * file.
     */


    private fun openRenderer(context: FragmentActivity?) {
        if (context == null) return
        val filePath = PdfActivity.pdfFilePath
        var parcelFileDescriptor = ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY)
        fileDescriptor = parcelFileDescriptor
        // This is the PdfRenderer we use to render the PDF.
        pdfRenderer = try {
            PdfRenderer(fileDescriptor)
        } catch (e: Exception) {
            parcelFileDescriptor.close()
            throw e
        }
        // A page is opened here so showPage can always close currentPage first; PdfRenderer allows
        // only one open page at a time.
        currentPage = pdfRenderer.openPage(pageIndex)
        rendererOpen = true
    }


    private val logTag = "PdfRendererBasicFrag"

    private fun showPage(index: Int) {
        // Indexes past the end are ignored, but a negative index is not checked here; the buttons
        // are disabled at page 0 so onClick should not pass -1.
        if (pdfRenderer.pageCount <= index) {
            return
        }
        // Close the current page before opening another one.
        currentPage.close()

        // Use `openPage` to open a specific page in PDF.
        currentPage = pdfRenderer.openPage(index)
        pageIndex = index


        // Important: the destination bitmap must be ARGB (not RGB).
        if (pageBitmap == null) {
            // PDF sizes are in points of 1/72 inch, so scaling by densityDpi/72 renders at screen
            // resolution. Example: 612 pt wide at 420 dpi gives 3570 px. The bitmap is sized from
            // the first page shown and reused for later pages even if their sizes differ.
            pageBitmap = Bitmap.createBitmap(currentPage.width * resources.displayMetrics.densityDpi / 72, currentPage.height * resources.displayMetrics.densityDpi / 72, Bitmap.Config.ARGB_8888)
        }

        // Here, we render the page onto the Bitmap.
        // To render a portion of the page, use the second and third parameter. Pass nulls to get the default result.
        // Pass either RENDER_MODE_FOR_DISPLAY or RENDER_MODE_FOR_PRINT for the last parameter.
        pageBitmap?.eraseColor(Color.WHITE)
        // eraseColor gives a white background first, because rendering only draws onto the
        // existing pixels.
        pageBitmap?.let { bitmap ->
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            pageImageView.resetScaleAndCenter()
            pageImageView.setImage(ImageSource.cachedBitmap(bitmap))

            // Display information about the page.
            val pageNumber = currentPage.index
            val total = pdfRenderer.pageCount
            previousButton.isEnabled = pageNumber != 0
            nextButton.isEnabled = (pageNumber + 1) < total
            activity?.title = "${pageNumber + 1}/${total} ${PdfActivity.pdfTitle}"

        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.previous -> {
                // Move to the previous page
                showPage(currentPage.index - 1)

            }
            R.id.next -> {
                // Move to the next page
                showPage(currentPage.index + 1)

            }
        }
    }


}
