/*
 * Serves as one shared implementation of several small interfaces and hosts static helpers for an
 * Android app. The helpers cover activity component lookup, a media folder, permission checks,
 * background Bluetooth LE scanning for a registered thermometer, a day count, a
 * location-permission dialog and a PDF417 barcode encoder. The companion exposes six separate
 * instances, each used through one of the implemented interfaces; the class declares no instance
 * properties, so they carry no state. The Bluetooth helpers check hasPermissions before touching
 * the scanner, and both scan helpers build their PendingIntent from the same service Intent
 * through ScanIntents. encodePdf417 turns text into code words, sizes the symbol, adds error
 * correction and draws rows through MatrixBuilder and MatrixWriter, then fits the result with
 * rotateMatrix and scaleMatrix.
 */
package app.helpers

import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.result.ActivityResultLauncher

import com.airbnb.lottie.value.ScaleXY as ScaleValue
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType as EncodeHint
import app.barcode.Writer
import bitarray.BitMatrix
import bitarray.EciCharset
import app.bluetooth.ClickListener
import app.bluetooth.LocationCallback
import app.bluetooth.NoOpScanCallback
import app.codewords.MatrixWriter
import androidx.core.content.ContextCompat as ContextPermissions
import app.compat.NotificationManagerCompatAlias
import app.components.ComponentCreator
import com.google.firebase.components.ComponentContainer as ComponentLookup
import retrofit2.Converter
import app.di.ActivityComponentBuilder
import app.di2.AppComponent
import app.dialog2.DialogClickListener
import app.enums.EnumOrdinals
import app.flags.LongValueProvider
import app.graph.SupertypeProvider
import java.io.IOException as JsonReadException
import app.json.JsonStreamReader
import helpers.LayoutHelper
import app.logging.AppConfig
import storage.AppLogger
import logs.LogFactory
import app.matrix.MatrixBuilder
import app.parsing.PointReader
import app.pdf417.Pdf417Encoder
import app.pdf417.Pdf417Tables
import app.di4.DelegatingActivityResultCallback
import app.di4.PermissionType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassSymbol
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor as Classifier
import app.scanning.ScanIntents
import app.serialization.EnumNameConverter
import app.types.SupertypeMapper
import app.ui.panel.AlertDialogBuilder
import app.ui.panel.DialogParams

import com.google.android.gms.internal.measurement.a7_2
import com.google.android.gms.internal.measurement.c7_2
import com.google.firebase.iid.RegistrarLambdas as Registrar
import com.google.zxing.WriterException
import com.telreto.android.EuOvyApplication
import com.telreto.android.R
import com.telreto.android.bluetooth.OvyDeviceChooseActivity
import com.telreto.android.bluetooth.RxBluetoothLeService
import com.telreto.android.io.model.Purpose

import java.io.File
import java.nio.charset.Charset

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * Each override is independent and keeps nothing between calls, so any instance can serve any of
 * these interfaces.
 */
class ComponentLocator : ComponentCreator, Converter<Any?, Any>, LongValueProvider, SupertypeProvider, PointReader,
    EnumNameConverter, Writer {

    /**
     * Six distinct instances of the same class; the field a caller picks decides only which
     * interface it uses the object through.
     */
    companion object {
        @JvmField
        val componentFactory = ComponentLocator()

        @JvmField
        val converter = ComponentLocator()

        @JvmField
        val longValueProvider = ComponentLocator()

        @JvmField
        val supertypeProvider = ComponentLocator()

        @JvmField
        val pointReader = ComponentLocator()

        @JvmField
        val enumNameConverter = ComponentLocator()

        @JvmStatic
        fun getConfig(): AppConfig {
            return AppConfig.config
        }

        /**
         * Returns the first external media directory joined with the app_name string, creating it
         * as needed, or the app's internal files directory when no media directory is reported or
         * the folder still does not exist after mkdirs.
         */
        @JvmStatic
        fun getMediaDirectory(context: Context): File {

            val appContext = context.applicationContext

            val dirs = context.getExternalMediaDirs()
            val mediaRoot = dirs.firstOrNull()
            val rootDir = if (mediaRoot != null) File(
                mediaRoot,
                appContext.getResources().getString(R.string.app_name)
            ) else null
            // The result of mkdirs is not checked; the exists() test on the next line decides
            // whether the folder is usable.
            rootDir?.mkdirs()
            var resultDir: File? = rootDir
            if (rootDir == null || !rootDir.exists()) resultDir = appContext.filesDir
            return resultDir!!
        }

        /**
         * Looks up the builder registered for the activity's runtime class in the application's
         * activityComponentBuilders map and returns whatever its get() returns. An activity with
         * no entry fails with a NullPointerException at the !!, and an Application that is not
         * EuOvyApplication fails the cast.
         */
        @JvmStatic
        fun getActivityComponent(activity: Activity): ActivityComponentBuilder {
            val application = activity.application as EuOvyApplication
            val componentCreator = application.activityComponentBuilders[activity.javaClass]!!
            return componentCreator.get()
        }

        /** The activity's component builder (see [getActivityComponent]), as the type the caller names. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> locate(activity: Activity): T = getActivityComponent(activity) as T

        /** The activity's component builder, under the name the settings screens call it by. */
        @JvmStatic
        fun locateComponent(activity: Activity): Any? = getActivityComponent(activity)

        /**
         * Alias of getActivityComponent, like the other one-line builder functions in this
         * companion; for a given activity they all return the same result as getActivityComponent.
         */
        @JvmStatic
        fun builderFor(activity: Activity): Any? = getActivityComponent(activity)

        @JvmStatic
        fun findBuilder(activity: Activity): Any? = getActivityComponent(activity)

        /** The graph screen's builder (its [getActivityComponent] entry). */
        @JvmStatic
        fun graphActivityBuilder(activity: Activity): app.di2.ImportActivityInjector =
            getActivityComponent(activity) as app.di2.ImportActivityInjector

        /** Before a new thermometer is chosen: stops the background scan for the registered one ([stopBleScan]). */
        @JvmStatic
        fun register(context: Context) = stopBleScan(context)

        /** From API 26 on: the pending-intent scan for the registered thermometer ([startBleScan]). */
        @JvmStatic
        fun configureWindow(context: Context) = startBleScan(context)

        /** Below API 26: the plain Bluetooth service ([startBleService]); nothing on later versions. */
        @JvmStatic
        fun restoreState(context: Context) = startBleService(context)

        /** The activity's component builder, under the names the device and settings screens call it by. */
        @JvmStatic
        fun get(activity: Activity): Any? = getActivityComponent(activity)

        /**
         * The cast to T is unchecked, so a mismatched type surfaces as a ClassCastException where
         * the caller uses the value, not here.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> find(activity: Activity): T = getActivityComponent(activity) as T

        @JvmStatic
        fun componentBuilder(activity: Activity): Any? = getActivityComponent(activity)

        @JvmStatic
        fun component(activity: Activity): Any? = getActivityComponent(activity)

        @JvmStatic
        fun activityBuilder(activity: Activity): Any? = getActivityComponent(activity)

        /** The running application's component (set when the Application builds it). */
        @JvmStatic
        fun get(): AppComponent = AppConfig.appComponent as AppComponent

        /**
         * Notifications are checked only from API 33 on and are otherwise reported as enabled.
         * Bluetooth requires every permission listed in PermissionType.BLUETOOTH to be granted,
         * and that outcome is logged under the BT-TRACE tag.
         */
        @JvmStatic
        fun hasPermissions(context: Context, permission: PermissionType): Boolean {
            return when (permission) {
                PermissionType.NOTIFICATIONS -> {
                    // Default for devices below API 33, where no check is made.
                    var enabled = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val compat = NotificationManagerCompatAlias(context)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // From API 33 on, the answer is the notification manager's per-app
                            // enabled flag.
                            enabled = compat.notificationManager.areNotificationsEnabled()
                        } else {

                            val appOps =
                                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
                            val appInfo = context.applicationInfo
                            val pkg = context.applicationContext.packageName
                            val uid = appInfo.uid
                            // Any reflection failure counts as notifications being allowed
                            enabled = try {
                                val appOpsClass = Class.forName(AppOpsManager::class.java.name)
                                val checkOpNoThrowMethod = appOpsClass.getMethod(
                                    "checkOpNoThrow", *arrayOf<Class<*>>(
                                        Int::class.javaPrimitiveType!!,
                                        Int::class.javaPrimitiveType!!,
                                        String::class.java
                                    )
                                )
                                val opPostNotificationValue =
                                    appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")
                                // The argument given to get is ignored because the field is
                                // static.
                                val value =
                                    opPostNotificationValue[Int::class.javaObjectType] as Int

                                (checkOpNoThrowMethod.invoke(
                                    appOps,
                                    value,
                                    uid,
                                    pkg
                                ) as Int) == AppOpsManager.MODE_ALLOWED
                            } catch (e: ReflectiveOperationException) {
                                true
                            } catch (e: RuntimeException) {
                                true
                            }
                        }
                    }
                    enabled
                }
                PermissionType.BLUETOOTH -> {
                    var granted = true
                    // Stops at the first permission that is not granted; an empty permission list
                    // leaves granted true.
                    for (name in PermissionType.BLUETOOTH.permissions) {
                        if (ContextPermissions.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                            granted = false
                            break
                        }
                    }
                    // Logging only; it does not change the result.
                    val logger = LogFactory.logger
                    logger.tag("BT-TRACE")
                    logger.debug("Permissions granted $granted")
                    granted
                }
            }
        }

        /**
         * Cancels the PendingIntent built for RxBluetoothLeService. When the adapter exists, is
         * enabled and Bluetooth permissions are held, it also stops the callback scan registered
         * with NoOpScanCallback.INSTANCE; with Bluetooth off or permissions missing, only the
         * cancel happens.
         */
        @JvmStatic
        fun stopBleScan(context: Context) {

            // The cancel runs first and regardless of adapter state or permissions.
            ScanIntents.create(
                context,
                Intent(context, RxBluetoothLeService::class.java)
            ).cancel()
            val logger = LogFactory.logger
            logger.tag("BT-TRACE")
            logger.debug("Stopping pending intent")

            val btManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val btAdapter = btManager.getAdapter()
            // getAdapter() may return null on devices without Bluetooth; both null and disabled
            // adapters skip the scanner call.
            if (btAdapter != null && btAdapter.isEnabled) {
                if (!hasPermissions(context, PermissionType.BLUETOOTH)) {
                    logger.tag("BT-TRACE")
                    logger.debug("2-3-1 hasBtPermissions false")
                } else {
                    btAdapter.bluetoothLeScanner.stopScan(NoOpScanCallback.INSTANCE)
                }
            }
        }

        /**
         * Starts RxBluetoothLeService on devices below Android O unless it is already running.
         */
        @JvmStatic
        fun startBleService(context: Context) {
            // On API 26 and later this does nothing; startBleScan covers those versions instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val serviceIntent = Intent(context, RxBluetoothLeService::class.java)
                var serviceRunning = false

                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

                // Matching by fully qualified class name keeps a second startService from being
                // issued while the service is listed as running.
                @Suppress("DEPRECATION")
                for (rs in am.getRunningServices(Int.MAX_VALUE)) {
                    if (RxBluetoothLeService::class.java.name == rs.service.className) {
                        serviceRunning = true
                        break
                    }
                }
                if (!serviceRunning) {
                    context.startService(serviceIntent)
                }
            }
        }

        /**
         * Starts a PendingIntent based scan for the registered thermometer, if one is stored.
         */
        @JvmStatic
        fun startBleScan(context: Context) {

            // The stored address of the registered thermometer; when none is saved, the whole
            // function does nothing.
            val prefs = AppLogger.prefs(context)
            val preferredDeviceId: String? = prefs.getString("spRegisteredThermometerAddress", null)

            preferredDeviceId?.let {
                val pendingIntent = ScanIntents.create(
                    context,
                    Intent(context, RxBluetoothLeService::class.java))

                // Balanced scan mode with a single filter on that address, so only advertisements
                // from the registered thermometer reach the PendingIntent.
                val scanSettings = ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                    .build()
                val scanFilters: MutableList<ScanFilter> = ArrayList()
                val scanFilter = ScanFilter.Builder()
                    .setDeviceAddress(preferredDeviceId)
                    .build()
                scanFilters.add(scanFilter)

                val btManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                val btAdapter = btManager.getAdapter()

                // A null adapter is only logged; a disabled adapter or an API level below 26 is
                // skipped without logging.
                if (btAdapter == null) {
                    val logger = LogFactory.logger
                    logger.tag("BT-TRACE")
                    logger.warn("2-3 bt is null")
                } else if (btAdapter.isEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!hasPermissions(context, PermissionType.BLUETOOTH)) {
                        val logger = LogFactory.logger
                        logger.tag("BT-TRACE")
                        logger.debug("2-3-1 hasBtPermissions false")
                    } else {
                        // Clears any scan already registered with this PendingIntent before the
                        // new one starts.
                        btAdapter.bluetoothLeScanner.stopScan(pendingIntent)
                        val result: Int = btAdapter.bluetoothLeScanner.startScan(
                            scanFilters,
                            scanSettings,
                            pendingIntent
                        )

                        val logger = LogFactory.logger
                        logger.tag("BT-TRACE")
                        // The integer returned by startScan is only logged; no error path follows
                        // it.
                        logger.debug("2-3 $result")
                    }
                }
            }
        }

        /**
         * Inclusive day count. A span from one day to two days later gives 2 + 1 = 3, the same day
         * gives 1, and an end one day before the start gives 0; either date being null gives null.
         */
        @JvmStatic
        fun daysBetween(start: LocalDate?, end: LocalDate?): Int? {
            return if (start != null && end != null) {
                // ChronoUnit.DAYS.between returns a Long, which toInt truncates for spans beyond
                // the Int range.
                val dataciPoberanie =
                    ChronoUnit.DAYS.between(start, end).toInt() + 1
                dataciPoberanie
            } else null
        }

        /**
         * Calls exactly one of the two callbacks: onGranted when every entry in the
         * permission-result map is true, onDenied as soon as any entry is false.
         */
        @JvmStatic
        fun onPermissionsResult(
            permissions: Map<String, Boolean>,
            onGranted: () -> Unit,
            onDenied: () -> Unit
        ) {
            // An empty result map counts as denied.
            val allGranted: Boolean = permissions.isNotEmpty() && permissions.all { entry ->
                entry.value
            }
            if (allGranted) {
                onGranted()
            } else {
                onDenied()
            }
        }

        /**
         * Shows a dialog that cannot be dismissed by cancelling and asks to turn on location.
         * "Yes" runs ClickListener with the result wrapper, the launcher and the optional
         * callback; "No" is set on the builder's params with a DialogClickListener.
         */
        @JvmStatic
        fun showLocationDialog(
            componentActivity: OvyDeviceChooseActivity,
            singleWrapper: DelegatingActivityResultCallback,
            permissionRequest: ActivityResultLauncher<Array<String>>,
            callback: LocationCallback?
        ) {
            AlertDialogBuilder(componentActivity).apply {
                setCancelable(false)
                setTitle(componentActivity.getString(R.string.location_activate_dialog_title))
                setMessage(componentActivity.getString(R.string.location_activate_dialog_message))
                setPositiveButton(
                    "Yes",
                    ClickListener(singleWrapper, permissionRequest, callback),
                )
                val negativeListener = DialogClickListener(3, componentActivity)
                // The negative button is set through the params object rather than a setter, which
                // needs params to be a DialogParams; any other type fails here with a
                // ClassCastException.
                val dialogParams = params as DialogParams
                dialogParams.negativeButtonText = "No"
                dialogParams.negativeButtonListener = negativeListener
                create().show()
            }
        }

        /**
         * Copies the module matrix into a bit matrix surrounded by the given margin.
         */
        @JvmStatic
        fun scaleMatrix(matrix: Array<ByteArray>, margin: Int): BitMatrix {
            // The output is margin cells larger on every side: a 3-column, 2-row input with margin
            // 1 gives 5 by 4.
            val scaledWidth = matrix[0].size + (margin * 2)
            val scaledHeight = matrix.size + (margin * 2)
            val resized = BitMatrix(scaledWidth, scaledHeight)
            val bits = resized.bits
            // Clears every bit of the new matrix before any are set.
            for (i in bits.indices) {
                bits[i] = 0
            }
            // Rows are written bottom-up. The input's first row lands at y = scaledHeight - margin
            // - 1 and each later row one above it, so in the 3 by 2 example the rows go to y = 2
            // and then y = 1.
            var y = scaledHeight - margin - 1
            for (row in matrix) {
                // Every row is read up to the first row's width, so all rows must be at least that
                // long.
                for (x in matrix[0].indices) {
                    // Only bytes equal to 1 set a bit; any other value leaves it clear.
                    if (row[x].toInt() == 1) {
                        resized.set(x + margin, y)
                    }
                }
                y--
            }
            return resized
        }

        /**
         * Rotate the bit matrix.
         */
        @JvmStatic
        fun rotateMatrix(matrix: Array<ByteArray>): Array<ByteArray> {
            // The result has w rows of h entries each: a 2-row, 3-column input becomes 3 rows of
            // 2.
            val h = matrix.size
            val w = matrix[0].size
            val rotated: Array<ByteArray> = Array(w) { ByteArray(h) }
            for (y in 0 until h) {
                // Input row y becomes output column h - y - 1, so the first input row ends up in
                // the last column and the matrix turns a quarter clockwise. In the 2 by 3 example,
                // matrix[0][2] lands at rotated[2][1].
                val newX: Int = h - y - 1
                for (x in 0 until w) {
                    rotated[x][newX] = matrix[y][x]
                }
            }
            return rotated
        }
    }

    /**
     * Only Purpose values are accepted; anything else fails the cast.
     */
    override fun toName(entries: Any?): String = (entries as Purpose).name

    override fun getLongValue(): Any {
        a7_2.S.b() as c7_2
        return c7_2.k.b() as Long
    }

    /**
     * Purpose.valueOf throws IllegalArgumentException for a name that matches no constant, and a
     * non-String argument fails the cast.
     */
    override fun fromName(name: Any?): Purpose {
        return Purpose.valueOf(name as String)
    }

    /**
     * A null argument fails at the !! with a NullPointerException.
     */
    override fun convert(entries: Any?): Any = entries!!.toString()

    /**
     * Works in four stages: read hints and defaults, build high-level code words with an optional
     * ECI prefix, choose columns, rows, padding and error correction, then draw start,
     * row-indicator, data and stop patterns into a matrix. That matrix is rotated and scaled to
     * fit width and height plus the margin; any format other than PDF_417 throws
     * IllegalArgumentException.
     */
    @Throws(WriterException::class, IllegalArgumentException::class)
    override fun encodePdf417(
        contents: String?,
        format: BarcodeFormat?,
        width: Int,
        height: Int,
        hints: Map<EncodeHint?, *>?
    ): BitMatrix {
        require(format == BarcodeFormat.PDF_417) { "Can only encode PDF_417, but got $format" }
        // Grab the hint settings
        var encoding: Charset? = null
        val compaction: Int
        val margin: Int
        val compact: Boolean
        val errorCorrectionLevel: Int
        // The column and row limits the layout search below keeps to: 2 to 30 each unless hinted
        var dimensionsHint = com.google.zxing.pdf417.encoder.Dimensions(2, 30, 2, 30)
        if (hints != null) {
            // Any hint text other than "true" (ignoring case) turns compact mode off.
            compact = if (hints.containsKey(EncodeHint.PDF417_COMPACT)) {
                hints[EncodeHint.PDF417_COMPACT]!!.toString().toBoolean()
            } else false
            compaction = if (hints.containsKey(EncodeHint.PDF417_COMPACTION)) {
                LayoutHelper.parseCompaction(hints[EncodeHint.PDF417_COMPACTION]!!.toString())
            } else 1
            if (hints.containsKey(EncodeHint.PDF417_DIMENSIONS)) {
                dimensionsHint = LayoutHelper.toDimensions(hints[EncodeHint.PDF417_DIMENSIONS])
            }
            margin = if (hints.containsKey(EncodeHint.MARGIN)) {
                hints[EncodeHint.MARGIN]!!.toString().toInt()
            } else 30
            errorCorrectionLevel = if (hints.containsKey(EncodeHint.ERROR_CORRECTION)) {
                hints[EncodeHint.ERROR_CORRECTION]!!.toString().toInt()
            } else 2
            if (hints.containsKey(EncodeHint.CHARACTER_SET)) {
                // Charset.forName throws for an unknown or unsupported charset name.
                encoding = Charset.forName(hints[EncodeHint.CHARACTER_SET]!!.toString())
            }
        } else {
            // Without hints, the margin is 30 and the error correction level is 2, matching the
            // defaults used when individual hints are missing.
            margin = 30
            errorCorrectionLevel = 2
            compact = false
            compaction = 1
        }

        // Levels outside 0..8 are rejected before any encoding work starts.
        if (errorCorrectionLevel < 0 || errorCorrectionLevel > 8) {
            throw IllegalArgumentException("Error correction level must be between 0 and 8!")
        }
        // The error correction word count doubles with each level: level 0 gives 2, the default
        // level 2 gives 8, and level 8 gives 512.
        val errorCorrectionWordCount = 1 shl (errorCorrectionLevel + 1)

        // High level encoding of the message into code words
        val builder = StringBuilder(contents!!.length)
        val defaultEncoding = Pdf417Encoder.defaultEncoding
        val charset: Charset
        if (encoding == null) {
            charset = defaultEncoding
        } else {
            charset = encoding
            // An ECI prefix is written only when a charset is given that differs from the default
            // and EciCharset knows its name; otherwise the code words carry no charset marker.
            if (defaultEncoding != encoding) {
                val eci = EciCharset.byName[encoding.name()]
                if (eci != null) {
                    val eciValue = eci.values[0]
                    // The ECI value follows a one-code-word marker that depends on its range.
                    // Values below 900 take one code word, so 26 gives the marker and then 26.
                    if (eciValue >= 0 && eciValue < 900) {
                        builder.append('\u039f')
                        builder.append(eciValue.toChar())
                    } else if (eciValue < 810900) {
                        builder.append('\u039e')
                        builder.append((eciValue / 900 - 1).toChar())
                        builder.append((eciValue % 900).toChar())
                    } else {
                        // Values of 811800 or more throw WriterException.
                        if (eciValue >= 811800) {
                            throw WriterException("ECI number not in valid range from 0..811799, but was $eciValue")
                        }
                        builder.append('\u039d')
                        builder.append((810900 - eciValue).toChar())
                    }
                }
            }
        }

        val length = contents.length
        // The compaction value goes through EnumOrdinals.ordinal. Results 1, 2 and 3 force one
        // encoder for the whole text, and any other result runs the automatic loop below.
        when (EnumOrdinals.ordinal(compaction)) {
            1 -> Pdf417Encoder.encodeText(contents, 0, length, builder, 0)
            2 -> {
                // Encodes the whole message as bytes in the chosen charset; String.toByteArray
                // replaces characters the charset cannot map instead of rejecting them.
                val bytes = contents.toByteArray(charset)
                Pdf417Encoder.encodeBinary(bytes, bytes.size, 1, builder)
            }
            3 -> {
                // The same marker the automatic loop writes before a run of 13 or more digits.
                builder.append('\u0386')
                Pdf417Encoder.encodeNumeric(0, length, contents, builder)
            }
            else -> {
                // Automatic compaction: 0 = text, 1 = byte, 2 = numeric
                var position = 0
                // encodingMode holds the mode of the last chunk written and textSubMode what
                // encodeText last returned; both return to 0 after a numeric run.
                var encodingMode = 0
                var textSubMode = 0
                // Each pass consumes one chunk: a run of at least 13 digits, a byte chunk or a
                // text chunk, each advancing position by at least one character.
                while (position < length) {
                    val messageLength = contents.length
                    var digitCount = 0
                    if (position < messageLength) {
                        var ch = contents[position]
                        var index = position
                        // Counts the consecutive digits starting at position, for example 4 for
                        // "1234AB" at position 0.
                        while (ch in '0'..'9' && index < messageLength) {
                            digitCount++
                            index++
                            if (index < messageLength) {
                                ch = contents[index]
                            }
                        }
                    }
                    // Runs of thirteen or more consecutive digits go to numeric compaction in
                    // full; shorter runs are left for text or byte handling.
                    if (digitCount >= 13) {
                        builder.append('\u0386')
                        Pdf417Encoder.encodeNumeric(position, digitCount, contents, builder)
                        position += digitCount
                        encodingMode = 2
                        textSubMode = 0
                        continue
                    }

                    // Count the following text characters, stopping before a run of 13 digits
                    var index = position
                    var textCount = 0
                    // Counts printable ASCII from space to tilde plus tab, newline and carriage
                    // return, including digit runs shorter than 13. It stops at a character
                    // outside that set or just before a run of 13 digits, which stays out of the
                    // count: for "AB" followed by 13 digits, textCount is 2.
                    while (true) {
                        if (index < messageLength) {
                            var ch = contents[index]
                            var numericCount = 0
                            while (numericCount < 13 && ch in '0'..'9' && index < messageLength) {
                                numericCount++
                                index++
                                if (index < messageLength) {
                                    ch = contents[index]
                                }
                            }
                            if (numericCount >= 13) {
                                textCount = index - position - numericCount
                                break
                            }
                            // A shorter digit run has already moved index past itself, so the scan
                            // resumes after it.
                            if (numericCount > 0) {
                                continue
                            }
                            val next = contents[index]
                            if (next == '\t' || next == '\n' || next == '\r' || next in ' '..'~') {
                                index++
                                continue
                            }
                        }
                        textCount = index - position
                        break
                    }

                    // Fewer than 5 text characters switch to bytes, unless the whole message is
                    // one short digit run: "1234" has digitCount 4, equal to its length, and is
                    // written as text.
                    if (textCount < 5 && digitCount != length) {
                        val encoder = charset.newEncoder()
                        val messageEnd = contents.length
                        var end = position
                        // The byte chunk runs from position to the end of the message or to the
                        // start of a 13-digit run, including characters that text mode could take.
                        // A character the charset cannot encode throws WriterException.
                        while (end < messageEnd) {
                            var ch = contents[end]
                            var numericCount = 0
                            while (numericCount < 13 && ch in '0'..'9') {
                                numericCount++
                                val next = end + numericCount
                                if (next >= messageEnd) {
                                    break
                                }
                                ch = contents[next]
                            }
                            if (numericCount >= 13) {
                                break
                            }
                            val current = contents[end]
                            if (!encoder.canEncode(current)) {
                                throw WriterException(
                                    "Non-encodable character detected: $current (Unicode: ${current.code})"
                                )
                            }
                            end++
                        }
                        var byteCount = end - position
                        // Ensures the chunk covers at least one character so position moves
                        // forward.
                        if (byteCount == 0) {
                            byteCount = 1
                        }
                        val byteEnd = position + byteCount
                        val bytes = contents.substring(position, byteEnd).toByteArray(charset)
                        // A single byte met in text mode is written with mode 0 and the loop stays
                        // in text mode. Any other byte chunk is written with the current mode and
                        // leaves the loop in byte mode, 1.
                        if (bytes.size == 1 && encodingMode == 0) {
                            Pdf417Encoder.encodeBinary(bytes, 1, 0, builder)
                        } else {
                            Pdf417Encoder.encodeBinary(bytes, bytes.size, encodingMode, builder)
                            encodingMode = 1
                            textSubMode = 0
                        }
                        position = byteEnd
                        continue
                    }
                    // Coming back to text from another mode first appends a mode-switch code word
                    // and resets the sub-mode.
                    if (encodingMode != 0) {
                        builder.append('\u0384')
                        textSubMode = 0
                        encodingMode = 0
                    }
                    // encodeText returns the sub-mode it ended in, and the next text chunk
                    // continues from that sub-mode.
                    textSubMode = Pdf417Encoder.encodeText(contents, position, textCount, builder, textSubMode)
                    position += textCount
                }
            }
        }

        // preMessage holds one char per code word, so its length is the data code word count
        // before the length descriptor is added.
        val preMessage = builder.toString()
        val preMessageLength = preMessage.length

        // Pick the column and row count whose aspect ratio is closest to 3
        var currentRatio = 0.0f
        var dimensions: IntArray? = null
        // Tries each allowed column count, with rows equal to ceil(total / columns), where total
        // counts data, length descriptor and error correction. For total 50, 5 columns gives 50 /
        // 5 + 1 = 11, reduced to 10 because 5 * 11 >= 55; 6 columns gives 9.
        for (xX in dimensionsHint.minCols..dimensionsHint.maxCols) {
            val total = preMessageLength + 1 + errorCorrectionWordCount
            var xY = total / xX + 1
            if (xX * xY >= total + xX) {
                xY--
            }
            if (xY < dimensionsHint.minRows) {
                // More columns only lower the row count, so once rows fall below the minimum no
                // later column count can fit.
                break
            }
            if (xY <= dimensionsHint.maxRows) {
                // Approximate width-to-height ratio of the symbol: 5 columns by 10 rows gives (85
                // + 69) * 0.357 / 20, about 2.75.
                val dimensionsRatio = (xX * 17 + 69) * 0.357f / (xY * 2.0f)
                // A candidate replaces the current best unless it is farther from 3, so on a tie
                // the larger column count wins.
                if (dimensions == null || !(Math.abs(dimensionsRatio - 3.0f) > Math.abs(currentRatio - 3.0f))) {
                    dimensions = intArrayOf(xX, xY)
                    currentRatio = dimensionsRatio
                }
            }
        }
        // When even the fewest columns yield fewer rows than the minimum, the symbol takes minCols
        // by minRows. With a hinted minimum of 10 rows, a total of 10 over 2 columns needs only 5
        // rows, so the symbol becomes 2 by 10.
        if (dimensions == null) {
            val total = preMessageLength + 1 + errorCorrectionWordCount
            val rowCount = total / dimensionsHint.minCols + 1
            if ((if (rowCount * dimensionsHint.minCols >= total + dimensionsHint.minCols) rowCount - 1 else rowCount) < dimensionsHint.minRows) {
                dimensions = intArrayOf(dimensionsHint.minCols, dimensionsHint.minRows)
            }
        }
        if (dimensions == null) {
            throw WriterException("Unable to fit message in columns")
        }

        val columns = dimensions[0]
        val rows = dimensions[1]
        // A 5 by 10 symbol with 8 error correction words holds 42 data words; with 40 message code
        // words, that leaves one padding word after the length descriptor.
        val capacity = columns * rows - errorCorrectionWordCount
        val paddingCount = if (capacity > preMessageLength + 1) {
            capacity - preMessageLength - 1
        } else {
            0
        }

        // The total of data, descriptor and error correction code words may not exceed 929.
        if (errorCorrectionWordCount + preMessageLength + 1 > 929) {
            throw WriterException(
                "Encoded message contains too many code words, message too big (" +
                        contents.length + " bytes)",
            )
        }

        // Length descriptor, data and padding code words
        val dataLength = preMessageLength + paddingCount + 1
        val preMessageBuilder = StringBuilder(dataLength)
        // The first data code word is the count of all data code words, including itself and the
        // padding: 42 in the example above.
        preMessageBuilder.append(dataLength.toChar())
        preMessageBuilder.append(preMessage)
        // Padding uses the same code word the automatic loop writes when switching back to text.
        for (i in 0 until paddingCount) {
            preMessageBuilder.append('\u0384')
        }
        val dataCodewords = preMessageBuilder.toString()

        if (errorCorrectionLevel < 0 || errorCorrectionLevel > 8) {
            throw IllegalArgumentException("Error correction level must be between 0 and 8!")
        }
        // Error correction is the remainder of a polynomial division mod 929 using the coefficient
        // row for the chosen level. Each data code word updates all errorCorrectionWordCount
        // registers, from the highest down.
        val ecc = CharArray(errorCorrectionWordCount)
        val coefficients = Pdf417Tables.errorCorrectionCoefficients
        for (dataword in dataCodewords) {
            val modding = (dataword.code + ecc[errorCorrectionWordCount - 1].code) % 929
            for (index in errorCorrectionWordCount - 1 downTo 1) {
                val v = 929 - coefficients[errorCorrectionLevel][index] * modding % 929
                ecc[index] = ((ecc[index - 1].code + v) % 929).toChar()
            }
            ecc[0] = ((929 - modding * coefficients[errorCorrectionLevel][0] % 929) % 929).toChar()
        }

        val eccStringBuilder = StringBuilder(errorCorrectionWordCount)
        // Registers are read from highest to lowest, and each non-zero one is replaced by 929
        // minus itself, so values stay in 0..928.
        for (i in errorCorrectionWordCount - 1 downTo 0) {
            if (ecc[i].code != 0) {
                ecc[i] = (929 - ecc[i].code).toChar()
            }
            eccStringBuilder.append(ecc[i])
        }

        val eccString = eccStringBuilder.toString()

        val bits = MatrixBuilder(rows, columns)

        // Data code words followed by error correction form the sequence consumed row by row,
        // columns code words per row.
        val dataSequence = LayoutHelper.concat(dataCodewords, eccString)

        // 130728 is the start pattern, 260649 the stop pattern
        var sequenceIndex = 0
        // Each row holds the start pattern, the left row indicator and columns data code words,
        // then a right indicator and the stop pattern with length argument 18. Compact mode
        // instead writes only the stop pattern, with 1 as its length argument.
        for (row in 0 until rows) {

            // Rows cycle through three clusters; the cluster picks both the codeword table row and
            // the row-indicator formula.
            val clusterNumber = row % 3
            // Moves the builder to the next row before anything is written into currentRow().
            bits.rowIndex++
            MatrixWriter.encodeChar(130728, 17, bits.currentRow())

            val leftRowIndicator: Int
            val rightRowIndicator: Int
            // Indicators carry the row count, column count and error level in turn, raised by 30
            // per group of three rows. With 10 rows, 5 columns and level 2, row 4 is cluster 1
            // with baseOffset 30, so left = 6 + 30 + 0 = 36 and right = 3 + 30 = 33.
            val baseOffset = row / 3 * 30

            when (clusterNumber) {
                0 -> {
                    leftRowIndicator = (rows - 1) / 3 + baseOffset
                    rightRowIndicator = columns - 1 + baseOffset
                }
                1 -> {
                    leftRowIndicator = errorCorrectionLevel * 3 + baseOffset + (rows - 1) % 3
                    rightRowIndicator = (rows - 1) / 3 + baseOffset
                }
                else -> {
                    leftRowIndicator = columns - 1 + baseOffset
                    rightRowIndicator = errorCorrectionLevel * 3 + baseOffset + (rows - 1) % 3
                }
            }

            val codewordTable = MatrixWriter.codewordTable
            MatrixWriter.encodeChar(codewordTable[clusterNumber][leftRowIndicator], 17, bits.currentRow())

            // sequenceIndex runs across rows, so after the last row it has consumed columns * rows
            // code words, exactly the data-plus-error-correction length.
            for (column in 0 until columns) {
                MatrixWriter.encodeChar(
                    codewordTable[clusterNumber][dataSequence[sequenceIndex].code],
                    17,
                    bits.currentRow()
                )
                sequenceIndex++
            }

            if (compact) {
                MatrixWriter.encodeChar(260649, 1, bits.currentRow())
            } else {
                MatrixWriter.encodeChar(codewordTable[clusterNumber][rightRowIndicator], 17, bits.currentRow())
                MatrixWriter.encodeChar(260649, 18, bits.currentRow())
            }
        }

        // Base matrix built with scale arguments (1, 4); its shape decides rotation and the
        // whole-number scale factor.
        var matrix = bits.scaledMatrix(1, 4)

        val isRotated: Boolean
        // Rotates when the requested area and the matrix disagree on which side is longer, for
        // example a request taller than wide for a matrix wider than tall.
        if ((height > width) != (matrix[0].size < matrix.size)) {
            matrix = rotateMatrix(matrix)
            isRotated = true
        } else {
            isRotated = false
        }
        // Takes the largest whole factor that fits both directions: a 100 by 40 matrix for a 400
        // by 200 request gives min(4, 5) = 4.
        var multiple = width / matrix[0].size
        val requestedHeight = height / matrix.size
        if (multiple >= requestedHeight) {
            multiple = requestedHeight
        }

        val output: BitMatrix
        // With a factor above 1, the matrix is rebuilt from the builder at (multiple, multiple *
        // 4) and rotated again if needed; otherwise the base matrix is used. In both cases
        // scaleMatrix adds the margin and flips the rows vertically.
        if (multiple > 1) {
            val scaled = bits.scaledMatrix(multiple, multiple shl 2)
            output = scaleMatrix(if (isRotated) rotateMatrix(scaled) else scaled, margin)
        } else {
            output = scaleMatrix(matrix, margin)
        }

        return output
    }

    /**
     * Reads a point as two numbers, bare or inside an array, skips any further values, then
     * divides each by 100 and multiplies by scale: [50, 200] with scale 2 gives (1.0, 4.0).
     */
    @Throws(JsonReadException::class)
    override fun readPointF(reader: JsonStreamReader, scale: Float): Any {
        // Token 1 marks the start of an array
        val isArray = reader.peekToken() == 1
        if (isArray) {
            reader.beginArray()
        }
        val x = reader.nextDouble().toFloat()
        val y = reader.nextDouble().toFloat()
        while (reader.hasNext()) {
            reader.skipValue()
        }
        if (isArray) {
            reader.endArray()
        }
        return ScaleValue(x / 100.0f * scale, y / 100.0f * scale)
    }

    /**
     * Delegates to the registrar's component factory lambda with the given container.
     */
    override fun create(container: ComponentLookup?): Any? =
        Registrar.`_lambda$getComponents$0$Registrar`(container)

    /**
     * Requires a ClassDescriptor. The supertypes are mapped lazily through
     * SupertypeMapper.instance, so the mapping runs again each time the returned Iterable is
     * iterated.
     */
    override fun supertypesOf(node: Any?): Iterable<*> {
        val classifier: Classifier = node as ClassSymbol
        val types = classifier.typeConstructor.supertypes
        val seq = types.asSequence()
        val map = seq.map(SupertypeMapper.instance)
        return map.asIterable()
    }
}
