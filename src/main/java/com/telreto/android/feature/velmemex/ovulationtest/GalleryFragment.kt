/*
 * Shows one photo from a directory given in the navigation arguments and, on save, crops it to a
 * centered card area and returns it to the calling activity. onCreate and then onViewCreated fill
 * mediaList from that directory, the second pass keeping only files that match the activity's
 * photoFileName, and the first entry is loaded into the image view. The save button calls
 * cropAndSaveCapture, which maps the card rectangle over the view onto the decoded bitmap, writes
 * the crop as JPEG and finishes the activity with the file's Uri and whichOvuTest.
 */
package com.telreto.android.feature.velmemex.ovulationtest

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import com.telreto.android.R
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import databinding.ActivityBiomarkerPainBinding
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import ovulation.FileFilters
import ovulation.GalleryViewModel
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationPhotoActivity as OvulationPhotoActivity

class GalleryFragment : Fragment() {

    companion object {
        private const val defaultPosition = 0
        /**
         * Takes the fragment as a parameter because it lives in the companion; it reads mediaList,
         * so it must run after onViewCreated has left at least one file there.
         */
        private fun cropAndSaveCapture(this0: GalleryFragment) {
            // Prevents the capture from being saved twice
            if (!this0.isSaving) {
                // The flag is set before any work and cleared only when the file cannot be
                // written. Any other exception partway through leaves later calls ignored.
                this0.isSaving = true

                val intent = Intent()

                val myUri = Uri.fromFile(this0.mediaList[defaultPosition])

                // ImageDecoder exists only from API 28 (P), so older devices decode through
                // MediaStore; both read the file Uri of the first listed photo.
                val bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    MediaStore.Images.Media.getBitmap(
                        this0.requireContext().contentResolver,
                        myUri
                    )
                } else {
                    ImageDecoder.decodeBitmap(
                        ImageDecoder.createSource(
                            this0.requireContext().contentResolver,
                            myUri
                        )
                    )
                }

                val previewRectInfo = Rect(0, 0, this0.requireView().width, this0.requireView().height)
                // The card is the view width divided by 3.27 wide and half that tall, centered;
                // for a 1080 by 1920 view, cardFinderLong is 165 and cardFinderShort 82, giving
                // cardRect (375, 878, 705, 1042).
                val cardFinderLong =
                    (this0.requireView().width / 6.54).toInt()
                val cardFinderShort = cardFinderLong / 2
                val cardRect = Rect(
                    previewRectInfo.right / 2 - cardFinderLong,
                    previewRectInfo.bottom / 2 - cardFinderShort,
                    previewRectInfo.right / 2 + cardFinderLong,
                    previewRectInfo.bottom / 2 + cardFinderShort
                )

                val outputDirectory = OvulationPhotoActivity.getOutputDirectory(
                    this0.requireContext())
                val photoFile = CameraFragment.createPhotoFile(
                    outputDirectory,
                    (this0.requireActivity() as OvulationPhotoActivity).photoFileName
                )

                // crop the image
                // first - Compute the scale percentage between view port / image dimensions
                val previewRect = Size(
                    this0.requireView().width,
                    this0.requireView().height
                )
                val bitmapSize = Size(
                    bitmap.width,
                    bitmap.height
                )

                // The card's width is always under a third of the view, so only the height can
                // fail here: a view shorter than twice cardFinderShort throws.
                if (!(cardRect.left >= 0 && cardRect.right <= previewRect.width && cardRect.top >= 0 && cardRect.bottom <= previewRect.height)) throw IllegalArgumentException(
                    "Card finder is outside preview image bounds"
                )

                // Holds the view's width over height, the shape the crop region in the bitmap must
                // share so view coordinates scale by one factor.
                val previewToBitmapRatio = previewRect.width.toFloat() / previewRect.height

                // Next, account for image / view port scaling
                // Then make sure it's not out of bounds - we captured the whole bitmap
                var cropDimensions = Size(
                    bitmapSize.width,
                    (bitmapSize.width / previewToBitmapRatio).roundToInt()
                )
                // Prefers a full-width crop and switches to full height when that would be too
                // tall; for a 3000 by 4000 bitmap and ratio 0.5625, the full-width height 5333
                // exceeds 4000, so the crop becomes 2250 by 4000.
                if (cropDimensions.height <= bitmapSize.height) {
                    // okay
                } else {
                    cropDimensions = Size(
                        (bitmapSize.height * previewToBitmapRatio).roundToInt()
                            .coerceAtMost(bitmapSize.width), bitmapSize.height
                    )
                }

                // Find the corner positions from the captured bitmap
                val xOffset = (bitmapSize.width - cropDimensions.width) / 2
                // Centers the crop in the bitmap: with the numbers above, xOffset is 375 and
                // yOffset 0, so bitmapCenter is (375, 0, 2625, 4000).
                val yOffset = (bitmapSize.height - cropDimensions.height) / 2
                val bitmapCenter = Rect(
                    xOffset,
                    yOffset,
                    xOffset + cropDimensions.width,
                    yOffset + cropDimensions.height
                )

                // Find the position and dimensions of the card in the bitmap based on the center crop
                val bitmapScale = bitmapCenter.width().toFloat() / previewRect.width
                // Scales the card from view pixels into the crop: 2250 / 1080 gives about 2.083,
                // turning cardRect into (781, 1829, 1469, 2171), which the next step shifts by
                // bitmapCenter's corner to (1156, 1829, 1844, 2171).
                val portView = Rect(
                    (cardRect.left * bitmapScale).roundToInt(),
                    (cardRect.top * bitmapScale).roundToInt(),
                    (cardRect.right * bitmapScale).roundToInt(),
                    (cardRect.bottom * bitmapScale).roundToInt()
                )

                // Finally, adjust our card view by the scale percentage between viewport / whole image
                val cropPosition = Rect(
                    max(
                        0,
                        portView.left + bitmapCenter.left
                    ),
                    max(
                        0,
                        portView.top + bitmapCenter.top
                    ),
                    min(
                        bitmap.width,
                        portView.right + bitmapCenter.left
                    ),
                    min(
                        bitmap.height,
                        portView.bottom + bitmapCenter.top
                    )
                )

                // Are the crop bounds valid?
                if (!(cropPosition.left < cropPosition.right && cropPosition.top < cropPosition.bottom)) throw IllegalArgumentException(
                    "Cannot use negative crop"
                )

                // Are the crop bounds within the image?
                if (!(cropPosition.left >= 0 && cropPosition.top >= 0 && cropPosition.bottom <= bitmap.height && cropPosition.right <= bitmap.width)) throw IllegalArgumentException(
                    "Crop is outside the bounds of the image"
                )

                // Copies the pixel block at cropPosition into a new bitmap; the two checks above
                // keep its bounds inside the source, which createBitmap requires.
                val bitmap2 = Bitmap.createBitmap(
                    bitmap,
                    cropPosition.left,
                    cropPosition.top,
                    cropPosition.width(),
                    cropPosition.height()
                )

                // Writes the cropped bitmap to the photo file as JPEG
                try {
                    // Write errors are logged and no result is returned, so saving can be tried
                    // again.
                    val out = FileOutputStream(photoFile)
                    // Quality 90 of 100; FileOutputStream replaces any existing content at that
                    // path.
                    bitmap2
                        .compress(Bitmap.CompressFormat.JPEG, 90, out)
                    out.close()
                } catch (e: FileNotFoundException) {
                    Log.d("CameraXBasic", "File not found: " + e.message)
                    this0.isSaving = false
                    return
                } catch (e: IOException) {
                    Log.d("CameraXBasic", "Error accessing file: " + e.message)
                    this0.isSaving = false
                    return
                }
                // convert a photo into a URI
                val uriImg = Uri.fromFile(photoFile)
                intent.putExtra("image", uriImg.toString())
                intent.putExtra(
                    "whichOvuTest",
                    (this0.requireActivity() as OvulationPhotoActivity).whichOvuTest
                )
                // The result is set before finish so the calling activity receives it with
                // RESULT_OK.
                this0.requireActivity().setResult(Activity.RESULT_OK, intent)
                this0.requireActivity().finish()
            }
        }

    }

    private var isSaving = false

    private var binding: ActivityBiomarkerPainBinding? = null

    /**
     * Files from the root directory in descending path order; after onViewCreated it holds only
     * matching photos, and index 0 is the one shown and cropped.
     */
    private lateinit var mediaList: ArrayList<File>

    /**
     * Built on first access from the fragment's arguments through ArgumentsProvider, so reading
     * rootDirectory throws IllegalStateException when the fragment has no arguments.
     */
    private val viewModel: GalleryViewModel by NavArgsLazy(GalleryViewModel::class, ArgumentsProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        r0()
        val rootDirectory = File(viewModel.rootDirectory)
        // listFiles returns null when the path is not a readable directory, which leaves an empty
        // list; File compares by path, so descending order puts the lexicographically last name
        // first.
        mediaList = rootDirectory.listFiles(FileFilters.initialFilter)?.sortedDescending()?.let { ArrayList(it) }
            ?: ArrayList<File>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_ovulation_gallery, container, false)
        binding = ActivityBiomarkerPainBinding.bind(view)

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rootDirectory = File(viewModel.rootDirectory)
        val photoFileName =
            (requireActivity() as OvulationPhotoActivity).photoFileName

        mediaList = rootDirectory.listFiles(FileFilters.mediaFilter)?.sortedDescending()?.let { ArrayList(it) }
            ?: ArrayList<File>()

        var selectedMediaList = ArrayList<File>()
        for (photo in mediaList) {
            // Drops the extension and keeps the text after the last remaining dot: a path ending
            // in x.abc.jpg yields abc, which is compared with photoFileName.
            val fileType = photo.absolutePath.substringBeforeLast(".")
            if (fileType.substringAfterLast(".").equals(photoFileName)) {
                selectedMediaList.add(photo)
            }
        }

        mediaList = ArrayList(selectedMediaList)

        // An empty list disables save and retry, so the save button cannot reach
        // cropAndSaveCapture with no file at index 0.
        if (mediaList.isEmpty()) {
            binding!!.retryPhoto.isEnabled = false
            binding!!.saveButton.isEnabled = false
        }

        if (mediaList.isNotEmpty()) {
            // fit and centerCrop fill the image view; NO_CACHE skips Picasso's memory cache, so a
            // file rewritten under the same name is read again.
            Picasso.get()
                .load(mediaList[defaultPosition])
                .fit()
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .centerCrop()
                .into(binding!!.previewImg, null)
        }

        binding!!.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()

        }

        // Crops the capture and returns it to the calling activity.
        binding!!.saveButton.setOnClickListener {
            cropAndSaveCapture(this)
        }

        binding!!.retryPhoto.setOnClickListener {
        }

    }
}
