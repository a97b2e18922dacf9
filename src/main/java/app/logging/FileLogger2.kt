/*
 * Sends Timber logs at INFO and above to rotating text files through java.util.logging. The
 * constructor creates the directory and attaches a FileHandler for log-%g.txt. log() maps the
 * Android priority to a logging Level, builds a line with the local time, a priority letter, the
 * tag, the message and the throwable detail, and hands the line to the logger. getLogFiles()
 * rebuilds the same names from the stored pattern to list the files that hold data.
 */
package app.logging

import android.util.Log
import timber.log.Timber
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.logging.FileHandler
import java.util.logging.Level

class FileLogger2 constructor(logDir: File) : Timber.Tree() {

    private val minLevel = Log.INFO
    private val maxFiles = 5 // number of log files created
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val logPath: String

    private val logger = FileLogger()

    init {

        logDir.mkdirs()

        var fileNamePattern = File(logDir, "log-%g.txt").absolutePath
        logPath = fileNamePattern

        logger.level = Level.ALL

        if (logger.handlers.isEmpty()) {
            val fileLimit = 500_000 // 0.5MB per file
            // The handler cycles through five generations, log-0.txt to log-4.txt, each about
            // 500,000 bytes. Because append is true, a restart continues writing the existing
            // log-0.txt.
            val fileHandler = FileHandler(fileNamePattern, fileLimit, maxFiles, true)
            fileHandler.formatter = LogMessageFormatter()
            logger.addHandler(fileHandler)
        } else {
            val existingFileHandler = logger.handlers[0] as FileHandler
        }
    }

    /**
     * Log.INFO is 4, so VERBOSE (2) and DEBUG (3) are rejected before log() runs.
     */
    override fun isLoggable(priority: Int): Boolean = priority >= minLevel

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val level = when (priority) {
            Log.VERBOSE -> Level.FINER
            Log.DEBUG -> Level.FINE
            Log.INFO -> Level.INFO
            Log.WARN -> Level.WARNING
            Log.ERROR, Log.ASSERT -> Level.SEVERE
            else -> Level.FINEST
        }

        val time = clock().toLong()
        // A new formatter is created on every call, so concurrent log calls share no formatter
        // state.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US)

        val calendar = Calendar.getInstance().apply {
            timeInMillis = time
            timeZone = TimeZone.getDefault()
        }

        val logLevel = when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> "?"
        }

        // A null tag prints as "?". For example, WARN with tag "Net" gives "<time> W/Net timeout".
        val builder = StringBuilder("${format.format(calendar.time)} $logLevel/${tag ?: "?"} $message")

        // Only the throwable's message (or its class name) is appended, not the stack trace
        val detail = (t?.message ?: t?.javaClass?.canonicalName)
        if (detail != null) {
            builder.append(" -> $detail")
        }

        val record = builder.toString() + "\n"
        logger.log(level, record)
    }

    /**
     * Returns the existing, non-empty log files (including those used in rotation).
     */
    fun getLogFiles(): ArrayList<File> {
        val files = (0 until maxFiles)
                .map {
                    val filePath = logPath
                    // The stored pattern always contains %g, so index 2 maps to .../log-2.txt.
                    val file = if (!filePath.contains("%g")) {
                        "$filePath.$it"
                    } else {
                        filePath.replace("%g", it.toString())
                    }
                    File(file)
                }
        val existingFiles = files.filter { it.exists() && it.length() > 0 } as ArrayList<File>
        return existingFiles
    }
}
