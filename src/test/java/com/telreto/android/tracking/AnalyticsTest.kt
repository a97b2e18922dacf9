/*
 * Checks that the monitor drops events until start is called, then queues session, broadcast and
 * user events as prefixed strings in arrival order. The queue is read without blocking, so null
 * means nothing was queued.
 */
package com.telreto.android.tracking

import tracking.Analytics

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsTest {

    @Test
    fun monitorQueuesEventsOnlyOnceStarted() {
        val analytics = Analytics(RuntimeEnvironment.getApplication())
        val monitor = analytics.monitor
        val queue = analytics.worker.queue

        monitor.sources.sessionEvents.addListener(monitor::onSessionEvent)
        monitor.sources.sessionEvents.emit("early")
        assertNull(queue.tryReceive().getOrNull())

        monitor.start()
        monitor.sources.sessionEvents.emit("ON_START")
        monitor.onBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        monitor.onUserEvent("login")
        assertEquals("session:ON_START", queue.tryReceive().getOrNull())
        // A broadcast is queued under its intent action.
        assertEquals("broadcast:" + Intent.ACTION_DATE_CHANGED, queue.tryReceive().getOrNull())
        assertEquals("user:login", queue.tryReceive().getOrNull())
    }
}
