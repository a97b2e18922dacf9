package tracking

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import timber.log.Timber

/**
 * App-wide event tracking: the [monitor] collects session, screen, network, user and system
 * broadcast events while started and hands them to the [worker], whose queue [process] drains.
 */
class Analytics(context: Context) {

    val worker = Worker()

    val monitor = Monitor(context.applicationContext, worker)

    /** One kind of event; listeners added here receive every event [emit]ted. */
    class EventSource {
        private val listeners = CopyOnWriteArrayList<(String) -> Unit>()

        fun addListener(listener: (String) -> Unit) {
            listeners.add(listener)
        }

        fun emit(event: String) {
            for (listener in listeners) listener(event)
        }
    }

    class Sources {
        val sessionEvents = EventSource()
        val screenEvents = EventSource()
        val networkEvents = EventSource()
        val userEvents = EventSource()
    }

    class Monitor(application: Context, private val worker: Worker) {
        /** Cleared only if the application goes away; nothing is registered then. */
        val applicationRef: WeakReference<Context> = WeakReference(application)

        val intentFilter: IntentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }

        val sources = Sources()

        @Volatile
        var started = false
            private set

        fun start() {
            started = true
        }

        fun onBroadcast(intent: Intent) = record("broadcast", intent.action ?: "")

        fun onSessionEvent(event: String) = record("session", event)

        fun onScreenEvent(event: String) = record("screen", event)

        fun onNetworkEvent(event: String) = record("network", event)

        fun onUserEvent(event: String) = record("user", event)

        // Events before start are dropped.
        private fun record(kind: String, event: String) {
            if (started) worker.queue.trySend("$kind:$event")
        }
    }

    class Worker {
        /** The dispatcher processing runs on. */
        val X: CoroutineDispatcher = Dispatchers.IO

        val queue = Channel<String>(Channel.UNLIMITED)
    }

    companion object {
        @JvmStatic
        var instance: Analytics? = null

        @JvmStatic
        var started = false

        /** Takes queued events until the queue is closed. */
        suspend fun process(worker: Worker) {
            for (event in worker.queue) {
                Timber.tag("Analytics").d(event)
            }
        }
    }
}
