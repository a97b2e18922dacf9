/*
 * Runs one of many unrelated zero-argument jobs, chosen by an integer case index, on a payload
 * whose type depends on that index. invoke is the only entry point; decodeImage, loadList,
 * runAction and resolveAppServices each handle a group of indices and switch on the same index
 * again. The largest group turns an image source into a drawable in three ways: a BitmapFactory
 * decode with EXIF correction and sampling, an animated Movie decode, and an SVG render into a new
 * bitmap. Other indices build database helpers, adapters, services and view models, read
 * parcelable arguments, parse a cached article list, or start account update and reset flows.
 */
package app.velmemex.ui

import android.app.AlertDialog
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.q_2
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.telreto.android.EuOvyApplication
import com.telreto.android.R
import com.telreto.android.feature.velmemex.basalbodytemperature.OvyVelmemexBasalBodyTemperatureActivity
import com.telreto.android.feature.velmemex.widget.OvyVelmemexWidgetOverview
import com.telreto.android.feature.carenew.io.PelriVo
import com.telreto.android.feature.home.OvyHomeViewPagerActivity
import com.telreto.android.feature.settings.deleteaccount.OvyDeleteAccountActivity
import com.telreto.android.io.model.AccountData
import com.telreto.android.io.model.Day
import com.shopify.buy3.GraphError
import java.io.File
import java.util.Stack
import kotlin.NoWhenBranchMatchedException
import kotlin.math.roundToInt
import bj.CompletableOperation
import bj.CompletableStep
import tuples.ValuePair
import app.bluetooth.ArgumentExtras
import app.bluetooth.ItemIdSelectors
import app.bluetooth.PairingCallback
import app.bottomsheet.BaseActivity
import app.bottomsheet.BaseFragment
import app.bottomsheet.IdDiffCallback
import e4.SizeUtils
import app.delegate.AdapterDelegate
import app.delegate.DelegationAdapter
import app.account.state.InteractorLambda
import app.action.ActionRunnable
import fn.ModelFactory
import app.ovulation.VelmemexSwipeCallback
import jo.LogFactory
import k.ValueProvider
import k2.LazyOpenHelper
import k2.OpenHelper
import kj.CallbackObserver
import lj.ActionStep
import lj.ConcatSteps
import lj.MergedOperation
import lj.PeekOperation
import ui.listener.ColorSpaceCompat
import app.velmemex.ui2.FavoritesViewHolder
import calendar.CalendarFragment
import calendar.MonthBinder
import nk.ActionLambda
import nk.ResultLambda
import o4.RefHolder
import app.logging.AppConfig
import core.LoggingComponent as ApplicationModule
import ok.FunctionBase
import q3.BitmapFactoryDecoder
import q3.DecodeResult
import q3.DecodeUtils
import q3.ExceptionCatchingSource
import q3.ExifData
import q3.ExifInputStream
import q3.ExifUtils
import q3.FrameDelayRewritingSource
import q3.MovieDecoder
import q3.ResourceMetadata
import q3.SvgDecoder
import q9.SvgRenderSettings
import app.dialog.DialogConfig
import app.dialog.OvyDialogFragment
import util.AccountStore
import app.dispatch.EnumOrdinals
import app.dispatch.SvgBox
import dialogs.DialogListener
import rm.SourceBuffers
import s1.ExifReader
import s3.MovieDrawable
import app.di3.AppServices
import app.shopify.ArticleCache
import app.account2.OfflineRepository
import app.account2.OfflineSyncTask
import app.account2.ResultConsumer
import app.account2.RunnableTask
import app.account.setup.SwitchFunction
import tn.PeekSource
import u4.SchedulerProvider
import app.settings.ActionConsumer
import keyboard.KeyboardHelper
import velmemex.VelmemexItemFactory
import app.account3.DismissDialogLambda
import w1.CssRuleset
import w4.AspectRatioRule
import w4.CssRule
import w4.LengthParser
import w4.RendererState
import w4.RuleSource
import w4.SvgDocument
import w4.SvgRenderer
import w4.SvgStyle
import w4.SvgView
import wk.Property0
import wk.Property0Getter
import wk.Property1
import wk.Property1Getter
import wk.Property2
import wk.Property2Getter
import wk.ReflectCallable
import wk.ReflectUtils
import wk.TypeImpl
import wk.TypeParameter
import app.camera.DimensionUtils
import app.ovy.partner.PartnerViewModelHolder
import app.storefront.ErrorResult
import z.DisposableHelpers
import app.cycle.ui.FunctionConsumer
import persistence.DaySaver
import app.bluetooth.ActionRunnable as DeleteAccountDone
import com.telreto.android.feature.carenew.io.PelriVoListType
import dispatch.AppDispatchers as AccountCalls
import app.velmemex.ui.LambdaDispatcher as DialogResultLambda
import com.telreto.android.feature.velmemex.ovulationtest.CameraFragment as OvyCameraFragment
import app.temperature.TemperatureReadOperation as LayoutDelegate
import androidx.lifecycle.ViewModelProvider as ModelProvider

/**
 * Each instance holds one fixed caseIndex and payload. Every branch casts payload to the type it
 * expects, so pairing an index with a payload of another type throws ClassCastException when
 * invoke runs.
 */
class DispatchLambda2(
    val caseIndex: Int,
    val payload: Any?,
) : FunctionBase(0), ActionLambda {

    /**
     * invoke reaches this with 3, 4 or 5. Index 3 decodes a still image with BitmapFactory, 4
     * decodes an animation with Movie, and any other index renders an SVG. The returned flag tells
     * whether the drawable was made smaller or scaled rather than decoded at its natural size.
     */
    fun decodeImage(): DecodeResult {
        when (caseIndex) {
            3 -> {
                val decoder = payload as BitmapFactoryDecoder
                val options = BitmapFactory.Options()
                val imageSource = decoder.source
                val bufferedSource = imageSource.source()
                // The wrapper records read failures instead of letting them escape inside
                // BitmapFactory. Every later read goes through peekNotBufferedSource, so all three
                // passes share one buffer.
                val peekSource = ExceptionCatchingSource(bufferedSource)
                val peekNotBufferedSource = SourceBuffers.buffer(peekSource)
                // Decode the image bounds.
                options.inJustDecodeBounds = true
                // Bounds pass. Reading through a PeekSource leaves the bytes in the shared buffer
                // for the EXIF pass and the final decode. With inJustDecodeBounds set, only
                // outWidth, outHeight, outMimeType and outConfig are filled and no pixels are
                // allocated.
                BitmapFactory.decodeStream(SourceBuffers.buffer(PeekSource(peekNotBufferedSource)).inputStream(), null, options)
                // A failure recorded by the wrapper during the bounds pass is rethrown here,
                // before any of the outputs are trusted.
                var exception = peekSource.exception as Exception?
                if (exception != null) {
                    throw exception
                }
                // This must be cleared before the final decode, or BitmapFactory would again
                // return only bounds.
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // EXIF policy by ordinal: 0 never applies orientation, 2 always does, and 1 does
                // so only when the bounds pass found a MIME type in ExifUtils.supportedMimeTypes.
                // Under 1, a null MIME type means no EXIF handling.
                val canApplyExifOrientation = when (EnumOrdinals.ordinal(decoder.exifOrientationPolicy)) {
                    0 -> false
                    1 -> mimeType != null && ExifUtils.supportedMimeTypes.contains(mimeType)
                    2 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                val exifTransformation = if (canApplyExifOrientation) {
                    // A second peek lets the EXIF reader scan the header without consuming bytes
                    // the final decode still needs.
                    val exifStream = SourceBuffers.buffer(PeekSource(peekNotBufferedSource)).inputStream()
                    val exifData = ExifReader(ExifInputStream(exifStream))
                    val orientation = exifData.attributeInt(1, "Orientation")
                    // Orientation values 2, 4, 5 and 7 are mirrored. Values 3 and 4 add 180
                    // degrees, 5 and 8 add 270, 6 and 7 add 90, and any other value adds none. For
                    // example, 7 gives a flipped image rotated 90 degrees.
                    val isFlipped = (orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5)
                    val rotationDegrees = when (exifData.attributeInt(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifData(rotationDegrees, isFlipped)
                } else {
                    ExifData.NONE
                }
                // Rethrow any read failure from the EXIF pass before configuring the real decode.
                exception = peekSource.exception as Exception?
                if (exception != null) {
                    throw exception
                }
                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val imageOptions = decoder.options
                // inPreferredColorSpace exists only from API 26, so a requested color space is
                // ignored on older devices.
                if (sdkInt >= 26) {
                    val colorSpace = imageOptions.colorSpace
                    if (colorSpace != null) {
                        ColorSpaceCompat.setPreferredColorSpace(options, colorSpace)
                    }
                }
                options.inPremultiplied = imageOptions.premultipliedAlpha
                var config = imageOptions.config
                // Disable HARDWARE when the bitmap needs an EXIF flip or rotation.
                val exifTransformations = exifTransformation.rotationDegrees
                // A flipped or rotated image is redrawn later through a software Canvas, which
                // cannot draw a HARDWARE bitmap. Only in that case, a HARDWARE or null config is
                // replaced by ARGB_8888.
                if ((exifTransformation.isFlipped || exifTransformations > 0) && (config == null || (sdkInt >= 26 && config == Bitmap.Config.HARDWARE))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // Use RGB_565 for JPEGs when allowed.
                if (imageOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // Keep RGBA_F16 when the decoder reports it, unless HARDWARE was requested.
                options.inPreferredConfig =
                    if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }
                val source2 = imageSource.metadata()
                val context = imageOptions.context
                val size = imageOptions.size
                // Resource images with this size check scale only by density, from the resource's
                // density to the screen's. For example, a 160 dpi drawable on a 480 dpi screen
                // decodes at three times its pixel size, with no subsampling.
                if (source2 is ResourceMetadata && q_2.j(size)) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = source2.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    // Calculate the sample size and density scaling.
                    if (options.outWidth <= 0 || options.outHeight <= 0) {
                        options.inSampleSize = 1
                        options.inScaled = false
                    } else {
                        // For 90 and 270 degree rotations, width and height are swapped so the
                        // target is compared with the image as it will be displayed.
                        val isSwapped = exifTransformation.rotationDegrees == 90 || exifTransformation.rotationDegrees == 270
                        val outWidth = if (isSwapped) options.outHeight else options.outWidth
                        val outHeight = if (isSwapped) options.outWidth else options.outHeight
                        val scale = imageOptions.scale
                        // When q_2.j(size) holds, the source dimensions themselves are the target,
                        // so both ratios below come out as 1.
                        val dstWidth2 = if (q_2.j(size)) outWidth else SizeUtils.toPx(size.width, scale)
                        val dstHeight2 = if (q_2.j(size)) outHeight else SizeUtils.toPx(size.height, scale)
                        // Integer division followed by highestOneBit gives the largest power of
                        // two not above the ratio. An image smaller than the target gives 0, which
                        // is clamped to 1 below.
                        val widthInSampleSize = Integer.highestOneBit(outWidth / dstWidth2)
                        val heightInSampleSize = Integer.highestOneBit(outHeight / dstHeight2)
                        // Ordinal 0 takes the smaller factor, so both sides stay at least as large
                        // as the target; ordinal 1 takes the larger. For example, with a 4000x3000
                        // source and a 1000x1000 target the factors are 4 and 2: ordinal 0 samples
                        // by 2, ordinal 1 by 4.
                        var sampleSize = when (EnumOrdinals.ordinal(scale)) {
                            0 -> minOf(widthInSampleSize, heightInSampleSize)
                            1 -> maxOf(widthInSampleSize, heightInSampleSize)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        // This is the scale still needed after subsampling. Continuing the
                        // example, sample 2 leaves 2000x1500, giving X 0.5 and Y 0.667, and
                        // ordinal 0 keeps 0.667. Sample 4 leaves 1000x750, giving 1.0 and 1.333,
                        // and ordinal 1 keeps 1.0.
                        val scaleFactorX = dstWidth2 / (outWidth / (sampleSize.toDouble()))
                        val scaleFactorY = dstHeight2 / (outHeight / (sampleSize.toDouble()))
                        val appliedScaleFactor = when (EnumOrdinals.ordinal(scale)) {
                            0 -> scaleFactorX.coerceAtLeast(scaleFactorY)
                            1 -> scaleFactorX.coerceAtMost(scaleFactorY)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // With allowInexactSize, the decode never upscales; any factor above 1
                        // becomes 1, so no density scaling happens.
                        val finalScaleFactor = if (imageOptions.allowInexactSize && appliedScaleFactor > 1.0) 1.0 else appliedScaleFactor
                        options.inScaled = finalScaleFactor != 1.0
                        // BitmapFactory scales by inTargetDensity / inDensity. Putting
                        // Int.MAX_VALUE on one side keeps the ratio precise. In the 0.667 example,
                        // inDensity is Int.MAX_VALUE and inTargetDensity is about two thirds of
                        // it, so 2000x1500 becomes about 1333x1000.
                        if (options.inScaled) {
                            if (finalScaleFactor > 1.0) {
                                options.inDensity = (Int.MAX_VALUE / finalScaleFactor).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * finalScaleFactor).roundToInt()
                            }
                        }
                    }
                }
                // Decode the bitmap.
                var scaledBitmap = peekNotBufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                exception = peekSource.exception as Exception?
                if (exception != null) {
                    throw exception
                }
                // A null result without a recorded read failure means the bytes are not a format
                // BitmapFactory can decode.
                if (scaledBitmap == null) error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                // Matching the bitmap's density to the display's lets the BitmapDrawable draw it
                // one to one, with no further density scaling.
                scaledBitmap.density = context.resources.displayMetrics.densityDpi
                // Apply any necessary transformations.
                if (exifTransformation.isFlipped || exifTransformation.rotationDegrees > 0) {
                    // Flip and rotation both pivot on the bitmap centre, so the shape can end up
                    // partly at negative coordinates. The translation below corrects that.
                    val matrix = Matrix()
                    val midScaledBitmap = scaledBitmap.width / 2f
                    val midScaledBitmap2 = scaledBitmap.height / 2f

                    // Apply EXIF flipping.
                    if (exifTransformation.isFlipped) {
                        matrix.postScale(-1f, 1f, midScaledBitmap, midScaledBitmap2)
                    }

                    // Apply EXIF rotation.
                    if (exifTransformation.rotationDegrees > 0) {
                        matrix.postRotate(exifTransformation.rotationDegrees.toFloat(), midScaledBitmap, midScaledBitmap2)
                    }

                    // Center the bitmap in the new coordinate space if necessary.
                    val dstRect = RectF(0f, 0f, scaledBitmap.width.toFloat(), scaledBitmap.height.toFloat())
                    // mapRect gives the transformed bounds. For example, a 100x50 bitmap rotated
                    // 90 degrees about (50,25) maps to left 25, top -25, so the translation moves
                    // it by (-25, 25) into a 50x100 space.
                    matrix.mapRect(dstRect)
                    if (dstRect.left != 0f || dstRect.top != 0f) {
                        matrix.postTranslate(-dstRect.left, -dstRect.top)
                    }

                    // Draw the bitmap into a new, untransformed bitmap.
                    val outBitmap = if (exifTransformation.rotationDegrees == 90 || exifTransformation.rotationDegrees == 270) {
                        Bitmap.createBitmap(scaledBitmap.height, scaledBitmap.width, scaledBitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(scaledBitmap.width, scaledBitmap.height, scaledBitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(outBitmap).drawBitmap(scaledBitmap, matrix, DecodeUtils.paint)
                    // The intermediate bitmap is recycled once drawn, so only outBitmap holds
                    // pixel memory from here on.
                    scaledBitmap.recycle()
                    scaledBitmap = outBitmap
                }
                val drawable = BitmapDrawable(context.resources, scaledBitmap)
                // Sampled means either subsampling above 1 or density scaling took place,
                // including the resource density branch.
                val isSampled = (options.inSampleSize > 1 || options.inScaled)
                return DecodeResult(drawable, isSampled)
            }
            4 -> {
                val decoder = payload as MovieDecoder
                val imageSource = decoder.source
                // The frame-delay wrapper is used only when enforceMinimumFrameDelay is set, and
                // it is buffered again so both branches yield a buffered source.
                val bufferedSource = if (decoder.enforceMinimumFrameDelay) {
                    SourceBuffers.buffer(FrameDelayRewritingSource(imageSource.source()))
                } else {
                    imageSource.source()
                }
                val movie = bufferedSource.use { Movie.decodeStream(it.inputStream()) }
                // check throws IllegalStateException when Movie cannot parse the stream or reports
                // a zero or negative size.
                check(movie != null && movie.width() > 0 && movie.height() > 0) { "Failed to decode GIF." }
                val imageOptions = decoder.options
                // An opaque animation may use RGB_565 when allowed. Otherwise the requested config
                // is used, with HARDWARE replaced by ARGB_8888 on API 26 and above.
                val config = if (movie.isOpaque && imageOptions.allowRgb565) {
                    Bitmap.Config.RGB_565
                } else {
                    if (Build.VERSION.SDK_INT >= 26 && imageOptions.config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else imageOptions.config
                }
                val drawable = MovieDrawable(movie, config, imageOptions.scale)
                imageOptions.parameters.value("coil#repeat_count")
                drawable.repeatCount = -1
                imageOptions.parameters.value("coil#animation_start_callback")
                imageOptions.parameters.value("coil#animation_end_callback")
                imageOptions.parameters.value("coil#animated_transformation")
                drawable.animatedTransformation = null
                drawable.pixelOpacity = 1
                drawable.isSoftwareScalingEnabled = false
                // Redraw once all drawable properties are set, so the first frame reflects them.
                drawable.invalidateSelf()
                // Animated results are never reported as sampled.
                return DecodeResult(drawable, false)
            }
            else -> {
                val decoder = payload as SvgDecoder
                val source = decoder.source.source()
                // The whole document is parsed before the source is closed; every later step works
                // on the in-memory tree.
                val document = source.use { SvgDocument.fromInputStream(it.inputStream()) }
                val svgRoot = requireNotNull(document.rootElement) { "SVG document is empty" }
                val svgWidth = svgRoot.viewBox
                // The RectF spans from min to min plus size. For example, a viewBox of (10, 20,
                // 100, 50) becomes left 10, top 20, right 110, bottom 70.
                val viewBox = svgWidth?.let { RectF(it.minX, it.minY, svgWidth.minX + svgWidth.width, svgWidth.minY + svgWidth.height) }
                val srcWidth: Float
                val srcHeight: Float
                // Intrinsic size comes from the viewBox only when useViewBoundsAsIntrinsicSize is
                // set and a viewBox exists. Otherwise it comes from the document's declared
                // dimensions, which may be zero or negative.
                if (decoder.useViewBoundsAsIntrinsicSize && viewBox != null) {
                    srcWidth = viewBox.width()
                    srcHeight = viewBox.height()
                } else {
                    requireNotNull(document.rootElement) { "SVG document is empty" }
                    srcWidth = document.documentDimensions().width
                    requireNotNull(document.rootElement) { "SVG document is empty" }
                    srcHeight = document.documentDimensions().height
                }
                val imageOptions = decoder.options
                val scale = imageOptions.scale
                val size = imageOptions.size
                // With this size check, the target is the intrinsic size, and any side that is not
                // positive falls back to 512. Otherwise both sides are converted to pixels with
                // the scale mode.
                val dstSize = if (q_2.j(size)) {
                    val height = if (srcHeight > 0f) srcHeight else 512f
                    val width = if (srcWidth > 0f) srcWidth else 512f
                    ValuePair(width, height)
                } else {
                    ValuePair(DimensionUtils.toPxFloat(size.width, scale), DimensionUtils.toPxFloat(size.height, scale))
                }
                val dstWidth2 = dstSize.first
                val dstHeight2 = dstSize.second
                // Calculate the output width/height.
                val width: Int
                val height: Int
                // Both factors are computed, and ordinal 0 keeps the larger while ordinal 1 keeps
                // the smaller. For example, a 100x50 source with a 400x400 target gives 4 and 8:
                // ordinal 0 yields 800x400, ordinal 1 yields 400x200.
                if (srcWidth > 0f && srcHeight > 0f) {
                    val scaleFactorX = dstWidth2 / srcWidth
                    val scaleFactorY = dstHeight2 / srcHeight
                    val appliedScaleFactor = when (EnumOrdinals.ordinal(imageOptions.scale)) {
                        0 -> scaleFactorX.coerceAtLeast(scaleFactorY)
                        1 -> scaleFactorX.coerceAtMost(scaleFactorY)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    width = (appliedScaleFactor * srcWidth).toInt()
                    height = (appliedScaleFactor * srcHeight).toInt()
                } else {
                    // Without a positive intrinsic size there is nothing to preserve, so the
                    // target is rounded and used directly.
                    width = dstWidth2.roundToInt()
                    height = dstHeight2.roundToInt()
                }
                // A document with a usable size but no viewBox gets one matching that size. This
                // makes the renderer scale its content to the viewport instead of drawing it at
                // its native units.
                if (viewBox == null && srcWidth > 0f && srcHeight > 0f) {
                    requireNotNull(document.rootElement) { "SVG document is empty" }.also { rootElement ->
                        rootElement.viewBox = SvgBox(0f, 0f, srcWidth, srcHeight)
                    }
                }
                // Bound the SVG's CSS size to the output bitmap's size.
                requireNotNull(document.rootElement) { "SVG document is empty" }.also { rootElement ->
                    rootElement.width = (LengthParser.parseLength("100%"))
                }
                requireNotNull(document.rootElement) { "SVG document is empty" }.also { rootElement ->
                    rootElement.height = (LengthParser.parseLength("100%"))
                }
                var config = imageOptions.config
                val sdkInt = Build.VERSION.SDK_INT
                // The document is drawn through a software Canvas, and createBitmap needs a
                // non-null config, so null or HARDWARE becomes ARGB_8888.
                if (config == null || (sdkInt >= 26 && config == Bitmap.Config.HARDWARE)) config = Bitmap.Config.ARGB_8888
                val outBitmap = Bitmap.createBitmap(width, height, config)
                imageOptions.parameters.value("coil#css")
                // Render the document onto the bitmap.
                val canvas = Canvas(outBitmap)
                val renderSettings = SvgRenderSettings(3)
                // If the settings carry no viewport, the full canvas becomes the viewport.
                if ((renderSettings.viewPort as SvgBox?) == null) {
                    renderSettings.viewPort = SvgBox(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
                }
                val renderer = SvgRenderer(canvas)
                renderer.document = document
                val rootElement = document.rootElement
                // Each failure inside this labelled block only logs a warning and leaves it.
                // outBitmap is then still returned, just blank.
                run render@{
                    if (rootElement == null) {
                        Log.w("SVGAndroidRenderer", String.format("Nothing to render. Document is empty."))
                        return@render
                    }
                    val viewId = renderSettings.viewId as String?
                    val renderViewBox: SvgBox?
                    val aspectRatio: AspectRatioRule?
                    if (viewId != null) {
                        val element = document.elementById(viewId)
                        if (element == null || element !is SvgView) {
                            Log.w("SVGAndroidRenderer", String.format("View element with id \"%s\" not found.", renderSettings.viewId as String?))
                            return@render
                        }
                        val elementViewBox = element.viewBox
                        if (elementViewBox == null) {
                            Log.w(
                                "SVGAndroidRenderer",
                                String.format("View element with id \"%s\" is missing a viewBox attribute.", renderSettings.viewId as String?),
                            )
                            return@render
                        }
                        renderViewBox = elementViewBox
                        aspectRatio = element.preserveAspectRatio
                    } else {
                        val settingsViewBox = renderSettings.viewBox as SvgBox?
                        renderViewBox = if (settingsViewBox == null) rootElement.viewBox else settingsViewBox
                        var settingsAspectRatio = renderSettings.preserveAspectRatio as AspectRatioRule?
                        if (settingsAspectRatio == null) {
                            settingsAspectRatio = rootElement.preserveAspectRatio
                        }
                        aspectRatio = settingsAspectRatio
                    }
                    val settingsCss = renderSettings.css as CssRuleset?
                    val hasCss = if (settingsCss != null) (settingsCss.rules?.size ?: 0) > 0 else false
                    val documentCss = document.cssRuleset
                    if (hasCss) {
                        documentCss.addAll(renderSettings.css as CssRuleset?)
                    }
                    // A target id is resolved once here and held in a context object the renderer
                    // keeps.
                    if ((renderSettings.targetId as String?) != null) {
                        val matchContext = RefHolder(22)
                        renderer.ruleMatchContext = matchContext
                        matchContext.value = document.elementById(renderSettings.targetId as String?)
                    }
                    // The renderer gets a fresh state and fresh stacks. A copy of the
                    // default-styled state is pushed as the base, so later pops never empty the
                    // stack.
                    renderer.state = RendererState()
                    renderer.stateStack = Stack()
                    renderer.updateStyle(renderer.state, SvgStyle.defaultStyle())
                    val state = renderer.state
                    state.viewPort = null
                    state.spacePreserve = false
                    renderer.stateStack.push(RendererState(state))
                    renderer.canvasStack = Stack()
                    renderer.parentStack = Stack()
                    val spacePreserve = rootElement.spacePreserve
                    if (spacePreserve != null) {
                        renderer.state.spacePreserve = spacePreserve
                    }
                    // statePush here is balanced by statePop after render, leaving the state stack
                    // as it was before rendering.
                    renderer.statePush()
                    // The root's width and height were set to 100 percent above, so they resolve
                    // against this copy of the viewport and the document fills the whole canvas.
                    val viewPort = SvgBox(renderSettings.viewPort as SvgBox?)
                    val rootWidth = rootElement.width
                    if (rootWidth != null) {
                        viewPort.width = rootWidth.floatValue(renderer, viewPort.width)
                    }
                    val rootHeight = rootElement.height
                    if (rootHeight != null) {
                        viewPort.height = rootHeight.floatValue(renderer, viewPort.height)
                    }
                    renderer.render(rootElement, viewPort, renderViewBox, aspectRatio)
                    renderer.statePop()
                    // Drop the rules that came from the render settings again.
                    val settingsCssAfter = renderSettings.css as CssRuleset?
                    val hadCss = if (settingsCssAfter != null) (settingsCssAfter.rules?.size ?: 0) > 0 else false
                    if (hadCss) {
                        val renderOptionsSource = RuleSource.RenderOptions
                        val rules = documentCss.rules
                        if (rules != null) {
                            val iterator = rules.iterator()
                            while (iterator.hasNext()) {
                                // Only rules tagged with the RenderOptions source are removed;
                                // rules from the document's own style sheets stay.
                                if ((iterator.next() as CssRule).source == renderOptionsSource) {
                                    iterator.remove()
                                }
                            }
                        }
                    }
                }
                // SVG output is always reported as sampled, since it is rendered at a computed
                // size rather than decoded.
                return DecodeResult(BitmapDrawable(imageOptions.context.resources, outBitmap), true)
            }
        }
    }

    /**
     * Index 20 wraps the activity payload directly. Any other index, which invoke only uses for
     * 21, takes the fragment's activity. requireActivity throws when the fragment is not attached,
     * and check throws IllegalStateException when the host is not a BaseActivity.
     */
    fun resolveAppServices(): AppServices {
        when (caseIndex) {
            20 -> {
                return AppServices(payload as BaseActivity)
            }
            else -> {
                val activity = (payload as BaseFragment).requireActivity()
                check(activity is BaseActivity) { "Always initialize BaseFragment with parent BaseActivity" }
                return activity.appServices()
            }
        }
    }

    /**
     * invoke calls this for 15 and for every index it does not list. Index 15 reads the cached
     * article list; any other index maps a type parameter's upper bounds.
     */
    fun loadList(): List<Any?> {
        when (caseIndex) {
            15 -> {
                // The preference defaults to an empty string, so a missing or empty value skips
                // parsing and yields an empty list.
                val key = (payload as ArticleCache).preferences.getString("careFeed2", "")
                var listOfArticles: List<PelriVo> = emptyList()
                if (key != null && key.length > 0) {
                    try {
                        val articleList: ArrayList<PelriVo> =
                            Gson().fromJson(key, PelriVoListType().type)
                        val article = articleList.firstOrNull()
                        // The whole list is kept only if its first element exists and has a
                        // non-zero shopifyId. An empty list or a zero id is logged and discarded.
                        if (article != null && article.shopifyId != 0L) {
                            listOfArticles = articleList
                        } else {
                            val tree = LogFactory.tree
                            tree.tag("OvyShopifyCache")
                            tree.logError("Error parsing care cache: shopifyId == 0 or empty article list")
                        }
                    } catch (ex: Exception) {
                        if (ex is JsonParseException || ex is JsonSyntaxException) {
                            val tree = LogFactory.tree
                            tree.tag("OvyShopifyCache")
                            // Only the first ten characters of the cached value are logged;
                            // coerceIn caps this at the string's length, so a 4-character value
                            // logs all 4.
                            tree.logException(ex, "Error parsing care cache: ${key.subSequence(0, 10.coerceIn(0, key.length))}...")
                        } else {
                            val tree = LogFactory.tree
                            tree.tag("OvyShopifyCache")
                            tree.logException(ex, "Unexpected error while parsing care cache")
                        }
                    }
                }
                // Every failure path ends here with an empty list; no exception leaves this
                // method.
                return listOfArticles
            }
            else -> {
                val upperBounds = (payload as TypeParameter).descriptor.upperBounds
                // Each upper bound is wrapped in its own TypeImpl, in declaration order.
                return upperBounds.map { TypeImpl(it, null) }
            }
        }
    }

    /**
     * invoke calls this for 13, 17 and 18. Index 13 shows an info dialog, 17 sends an account
     * update, and 18 resets the account and reloads offline data. Any other index reports a
     * cancellation error.
     */
    fun runAction() {
        when (caseIndex) {
            13 -> {
                AlertDialog.Builder((payload as FavoritesViewHolder).root.context)
                    .setMessage(R.string.home_widget_overview_info_dialog)
                    .setPositiveButton(R.string.home_widget_overview_info_dialog_btn_ok, DialogListener(6))
                    .show()
            }
            17 -> {
                val activity = payload as OvyHomeViewPagerActivity
                val loadingDialog = activity.appServices().loadingDialogFactory().create()
                // The update is composed with the activity's lifecycle transformer, and the
                // loading dialog is passed to both the completion and the error handlers.
                val operation = AccountCalls.updateAccount(
                    activity.cycleApiInterface,
                    AccountData(
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, true,
                        null, null, null, null, null, null, -33554433, null,
                    ),
                    false,
                    false,
                    6,
                ).toCompletable().compose(activity.lifecycleTransformer())
                val onComplete = ActionRunnable(21, loadingDialog)
                val onResult = DialogResultLambda(16, loadingDialog, activity)
                val onError = FunctionConsumer(12, onResult)
                val observer = CallbackObserver(onComplete, onError)
                operation.subscribe(observer)
                // Adding the observer to the activity's disposables ties the subscription to that
                // container.
                activity.disposables.add(observer)
            }
            18 -> {
                val activity = payload as OvyDeleteAccountActivity
                val loadingDialog = activity.loadingDialogFactory.create()
                val offlineRepository = AppConfig.config.ovyOfflineInteractor as OfflineRepository
                // The steps run in array order: reset the account on the server, run a task on the
                // account data source, then save downloaded days, download all images and fetch
                // the account.
                val steps = arrayOf<CompletableStep>(
                    AppConfig.config.cycleApi().resetAccount(),
                    ActionStep(3, RunnableTask(0, AppConfig.config.accountDataSource())),
                    DaySaver.saveDays(offlineRepository.downloadDays(null), offlineRepository.database).toCompletable(),
                    offlineRepository.downloadAllImages().toCompletable(),
                    offlineRepository.fetchAccount().toCompletable(),
                )
                // ConcatSteps starts at index 0 and runs each step only after the previous one
                // completes.
                val concatSteps = ConcatSteps(steps, 0)
                val onResetError = ResultConsumer(6, InteractorLambda.resetFailed)
                val emptyAction = SchedulerProvider.emptyAction
                // On error, onResetError receives the failure. The two empty actions add no other
                // side effects.
                val peekOperation = PeekOperation(concatSteps, onResetError, emptyAction, emptyAction)
                val syncTask = OfflineSyncTask(offlineRepository, 5)
                val onSync = ResultConsumer(7, syncTask)
                val operation: CompletableOperation = MergedOperation(1, peekOperation, onSync)
                // Success hands the loading dialog and activity to the completion action. Failure
                // dismisses the dialog through dismissDialog.
                val onComplete = DeleteAccountDone(4, loadingDialog, activity)
                val dismissDialog = DismissDialogLambda(loadingDialog, 3)
                val onError = ActionConsumer(12, dismissDialog)
                val observer = CallbackObserver(onComplete, onError)
                operation.subscribe(observer)
                DisposableHelpers.addTo(activity.disposables, observer)
            }
            else -> {
                (payload as ResultLambda).invoke(ErrorResult(GraphError.CallCanceledError()))
            }
        }
    }

    /**
     * Every listed index either builds its result here or delegates to a helper. Index 22 and any
     * other unlisted index fall through to loadList, which treats the payload as a TypeParameter.
     * Branches that only perform an action return Unit.
     */
    override fun invoke(): Any? {
        val unit = Unit
        when (caseIndex) {
            0 -> {
                val source = payload as ContentSource
                // Copies the source's content and extras into a new ContentSnapshot.
                return ContentSnapshot(source.content, source.extras)
            }
            1 -> {
                return (payload as ValueProvider).provide()
            }
            2 -> {
                val lazyHelper = payload as LazyOpenHelper
                val helper: SQLiteOpenHelper
                // The database file goes into noBackupFilesDir only when a name exists and
                // useNoBackupDirectory is set. Otherwise the name is passed through unchanged.
                if (lazyHelper.name != null && lazyHelper.useNoBackupDirectory) {
                    val noBackupFilesDir = lazyHelper.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, lazyHelper.name)
                    helper = OpenHelper(
                        lazyHelper.context,
                        file.absolutePath,
                        RefHolder(18, null),
                        lazyHelper.callback,
                        lazyHelper.allowDataLossOnRecovery,
                    )
                } else {
                    helper = OpenHelper(
                        lazyHelper.context,
                        lazyHelper.name,
                        RefHolder(18, null),
                        lazyHelper.callback,
                        lazyHelper.allowDataLossOnRecovery,
                    )
                }
                // The write-ahead logging setting is applied to the helper before it is returned;
                // SQLiteOpenHelper opens the database lazily, on first use.
                helper.setWriteAheadLoggingEnabled(lazyHelper.writeAheadLoggingEnabled)
                return helper
            }
            3 -> return decodeImage()
            4 -> return decodeImage()
            5 -> return decodeImage()
            6 -> {
                val config = payload as AppConfig
                // Builds the store from the config's local data and account id.
                return AccountStore(config.localData, config.accountId)
            }
            7 -> {
                return ApplicationModule(payload as EuOvyApplication)
            }
            8 -> {
                val bundle = (payload as OvyDialogFragment).requireArguments()
                // API 33 and above read the argument through the typed helper, while older
                // versions use the untyped getter with a safe cast. A missing or mistyped argument
                // makes the non-null assertion throw NullPointerException.
                val dialog: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                    ArgumentExtras.dialogArgument(bundle) as Parcelable?
                } else {
                    bundle.getParcelable<Parcelable>("ARG_DIALOG") as? DialogConfig
                }
                return dialog!! as DialogConfig
            }
            9 -> {
                val intent = (payload as OvyVelmemexBasalBodyTemperatureActivity).intent
                // Unlike the dialog case, a missing or mistyped day extra returns null instead of
                // throwing.
                val day: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                    ArgumentExtras.dayExtra(intent) as Parcelable?
                } else {
                    intent.getParcelableExtra<Parcelable>("arg-day") as? Day
                }
                return day as Day?
            }
            10 -> {
                return (payload as OvyCameraFragment).requireContext().getSystemService("display") as DisplayManager
            }
            11 -> {
                val fragment = payload as Fragment
                // The error message includes the fragment's toString, so the failing fragment can
                // be identified.
                return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            12 -> {
                // The swipe callback receives the overview payload, and the helper is returned
                // unattached.
                return ItemTouchHelper(VelmemexSwipeCallback(payload as OvyVelmemexWidgetOverview))
            }
            13 -> {
                runAction()
                return unit
            }
            14 -> {
                val diffCallback = IdDiffCallback(ItemIdSelectors.MONTH)
                val binder = MonthBinder(payload as CalendarFragment, 0)
                val itemFactory = VelmemexItemFactory(1)
                // The adapter has a single delegate, which binds month items with the calendar
                // layout through MonthBinder; items are diffed by month id.
                val delegates = arrayOf<AdapterDelegate>(
                    LayoutDelegate(R.layout.adapter_item_calendar_month, itemFactory, binder, SwitchFunction.identity),
                )
                return DelegationAdapter<Any>(diffCallback, *delegates)
            }
            15 -> return loadList()
            16 -> {
                // The handler is bound to the main looper, so work it posts runs on the UI thread
                // whatever thread calls invoke.
                val manager = (payload as Context).getSystemService("input_method") as InputMethodManager
                val handler = Handler(Looper.getMainLooper())
                return KeyboardHelper(manager, handler)
            }
            17 -> {
                runAction()
                return unit
            }
            18 -> {
                runAction()
                return unit
            }
            19 -> {
                // ViewModelProvider returns the same PartnerViewModelHolder for the same activity
                // on repeated calls, creating it through ModelFactory only the first time.
                return ModelProvider(payload as FragmentActivity, ModelFactory(3)).get(PartnerViewModelHolder::class.java)
            }
            20 -> return resolveAppServices()
            21 -> return resolveAppServices()
            23 -> {
                // Index 23 treats the payload as an array. In the index 24 branch below, the same
                // inner check falls to its else arm and treats the payload as an Iterable.
                val iterator: Iterator<*> = when (caseIndex) {
                    23 -> (payload as Array<*>).iterator()
                    else -> (payload as Iterable<*>).iterator()
                }
                return iterator
            }
            24 -> {
                val iterator: Iterator<*> = when (caseIndex) {
                    23 -> (payload as Array<*>).iterator()
                    else -> (payload as Iterable<*>).iterator()
                }
                return iterator
            }
            // Resolves the callable's descriptor through ReflectUtils.
            25 -> return ReflectUtils.resolve((payload as ReflectCallable).descriptor())
            // Indices 26 to 28 wrap properties with zero, one and two receivers in matching getter
            // objects.
            26 -> return Property0Getter(payload as Property0)
            27 -> return Property1Getter(payload as Property1)
            28 -> return Property2Getter(payload as Property2)
            else -> return loadList()
        }
    }
}
