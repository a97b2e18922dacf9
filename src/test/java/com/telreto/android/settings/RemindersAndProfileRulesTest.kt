/*
 * Checks reminder notifications, the stored on/off choices for data-transfer notifications and
 * email validation, each against the Robolectric application. The reminder tests call
 * sendNotification with an id and the notification types to consider, then read what the shadowed
 * NotificationManager recorded. The stored time for a type is set through PreferenceStore before
 * firing and read back afterwards.
 */
package com.telreto.android.settings

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import notifications.NotificationType
import notifications.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import reminders.sendNotification
import transfer.ListItem
import validation.EmailValidator

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemindersAndProfileRulesTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun firedReminderIsShownInItsGroupAndForgotten() {
        val store = PreferenceStore(app)
        // A stored time for the type is needed so there is a reminder for the sent id to fire.
        store.updateNotificationTime(NotificationType.BREAST_SELF_EXAM, 5_000L)
        // With id 4002 and every type offered, the assertions expect exactly one notification,
        // grouped under breast_self_exam.
        sendNotification(app, 4002, NotificationType.values().toList())

        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, shown.size)
        assertEquals("breast_self_exam", shown[0].group)
        // Reading back Instant.EPOCH shows the stored time for the type was reset once the
        // notification was shown.
        assertEquals(Instant.EPOCH, store.readLastLoginTime(NotificationType.BREAST_SELF_EXAM))
    }

    @Test
    fun unknownReminderIdShowsNothing() {
        sendNotification(app, 1, NotificationType.values().toList())
        // Neither id 1 with all types nor id 4001 with only the breast-self-exam type produces a
        // notification.
        sendNotification(app, 4001, listOf(NotificationType.BREAST_SELF_EXAM))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun dataTransferNotificationsAreOnUntilSwitchedOff() {
        val choices = ListItem(app)
        assertTrue(choices.isFailureEnabled() && choices.isSuccessEnabled())
        choices.setFailureEnabled(false)
        // Fresh ListItem instances see the change, so the choice is persisted rather than held in
        // the object, and switching off failures leaves successes on.
        assertFalse(ListItem(app).isFailureEnabled())
        assertTrue(ListItem(app).isSuccessEnabled())
    }

    @Test
    fun emailValidatorAcceptsAddressesOnly() {
        val validator = EmailValidator()
        assertTrue(validator.isValid("user@example.com"))
        // An empty string, null and an address with nothing after the @ are all rejected.
        assertFalse(validator.isValid(""))
        assertFalse(validator.isValid(null))
        assertFalse(validator.isValid("user@"))
    }
}
