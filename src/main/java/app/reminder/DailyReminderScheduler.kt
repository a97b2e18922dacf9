/*
 * Keeps one daily reminder per instance, for temperature or mucus measurements as chosen by type,
 * in shared preferences: an enabled flag and the next trigger as epoch millis. scheduleDailyAt
 * turns a time of day into the next instant, passes it to the matching alarm object and stores it.
 * rescheduleIfEnabled later reads that stored instant back, rolls it forward if it has passed, and
 * schedules it again. Turning the reminder off cancels the broadcast alarm and the posted
 * notification and writes 0 as the time, which getScheduledTime reads as no time. Both types take
 * the same steps and differ only in keys, receiver class, alarm object and notification id.
 */
package app.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import app.notifications.mucus.DailyMucusAlarm
import com.telreto.android.feature.notifications.DailyMeasurementNotificationAlarmReceiver
import com.telreto.android.feature.notifications.daily.mucus.DailyMucusMeasurementNotificationAlarmReceiver
import logs.LogFactory
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import storage.AppLogger

class DailyReminderScheduler(
	private val context: Context,
	private val type: ReminderType
) {

	sealed class ReminderType {
		object TempMeasurement : ReminderType()
		object MucusMeasurement : ReminderType()
	}

	private val enabledKey: String
	private val timeKey: String

	/**
	 * Both keys are chosen once here; the when covers every subclass of the sealed type, so each
	 * val is assigned exactly once.
	 */
	init {
		when (type) {
			ReminderType.TempMeasurement -> {
				enabledKey = "com.telreto.android.feature.account.reminderview.DAILY_MEASUREMENT"
				timeKey = "com.telreto.android.feature.account.reminderview.DAILY_MEASUREMENT_TIME"
			}

			ReminderType.MucusMeasurement -> {
				enabledKey = "com.telreto.android.feature.account.reminderview.DAILY_MUCUS_MEASUREMENT"
				timeKey = "com.telreto.android.feature.account.reminderview.DAILY_MUCUS_MEASUREMENT_TIME"
			}
		}
	}

	/**
	 * Returns false when the flag was never written.
	 */
	fun isEnabled(): Boolean = when (type) {
		ReminderType.TempMeasurement -> AppLogger.getPreferences(context).getBoolean(enabledKey, false)
		ReminderType.MucusMeasurement -> {
			AppLogger.getPreferences(context).getBoolean(enabledKey, false)
		}
	}

	/**
	 * Turning off cancels the alarm and clears the stored time before the flag is saved; turning
	 * on only saves the flag and schedules nothing, so scheduleDailyAt must be called after it.
	 */
	fun setEnabled(enabled: Boolean) = when (type) {
		ReminderType.TempMeasurement -> {
			if (
				!enabled
			) cancelAlarm().also { saveScheduledMillis(0L) }
			AppLogger.getPreferences(context).edit {
				putBoolean(
					enabledKey,
					enabled
				)
			}
		}

		ReminderType.MucusMeasurement -> {
			if (!enabled)
				cancelAlarm().also { saveScheduledMillis(0L) }
			AppLogger.getPreferences(context).edit {
				putBoolean(
					enabledKey,
					enabled
				)
			}
		}
	}

	fun scheduleDailyAt(
		time: LocalTime?
	) {
		when (type) {
			ReminderType.TempMeasurement -> {
				// Does nothing while the reminder is off or no time is given.
				if (!isEnabled() || time == null) return
				// Example: at 21:00 with time 08:00, today's 08:00 has passed, so tomorrow's 08:00
				// is scheduled and saved; with time 22:00, today's 22:00 is used.
				val todayTrigger =
					LocalDateTime.now().with(time)
						.atZone(ZoneId.systemDefault())
				val scheduledMillis = todayTrigger.toInstant()
				val tomorrowTrigger = todayTrigger.plusDays(1).toInstant()

				// Any earlier alarm is cancelled first, so only the new trigger stays registered.
				cancelAlarm()

				if (isInPast(scheduledMillis)) {
					scheduleAlarm(tomorrowTrigger)
					saveScheduledTime(tomorrowTrigger)
				} else {
					scheduleAlarm(scheduledMillis)
					saveScheduledTime(scheduledMillis)
				}
			}

			ReminderType.MucusMeasurement -> {
				if (!isEnabled() || time == null) return
				val todayTrigger =
					LocalDateTime.now().with(time)
						.atZone(ZoneId.systemDefault())
				val scheduledMillis = todayTrigger.toInstant()
				val tomorrowTrigger = todayTrigger.plusDays(1).toInstant()

				cancelAlarm()

				if (isInPast(scheduledMillis)) {
					scheduleAlarm(tomorrowTrigger)
					saveScheduledTime(tomorrowTrigger)
				} else {
					scheduleAlarm(scheduledMillis)
					saveScheduledTime(scheduledMillis)
				}
			}
		}
	}

	fun rescheduleIfEnabled() {
		when (type) {
			ReminderType.TempMeasurement -> {
				if (!isEnabled()) return
				// Returns when nothing is stored, including after the time was cleared to 0.
				val savedTime = getScheduledTime() ?: return
				// A saved time already passed is moved forward by whole days until it lies ahead and stored again
				val time =
					if (isInPast(savedTime))
						// Example: saved 3 days and 2 hours ago gives toDays 3, plus 1 is 4 days
						// forward, landing 22 hours ahead.
						savedTime.plus(
							Duration.ofDays(
								Duration.between(savedTime, Instant.now()).toDays() + 1
							)
						).also { saveScheduledTime(it) }
					else savedTime

				scheduleAlarm(time)
			}

			ReminderType.MucusMeasurement -> {
				if (!isEnabled()) return

				val savedTime =
					getScheduledTime() ?: return
				// A saved time already passed is moved forward by whole days until it lies ahead and stored again
				val time =
					if (isInPast(savedTime))
						savedTime.plus(
							Duration.ofDays(
								Duration.between(savedTime, Instant.now()).toDays() + 1
							)
						).also { saveScheduledTime(it) }
					else savedTime

				scheduleAlarm(time)
			}
		}
	}

	/**
	 * Writes the trigger millis into the alarm object's static field and then calls
	 * schedule(context) on its INSTANCE; the OffsetDateTime round trip gives back the same
	 * instant, so the value equals millis.toEpochMilli().
	 */
	fun scheduleAlarm(
		millis: Instant
	) = when (type) {
		ReminderType.TempMeasurement -> {
			DailyMeasurementAlarm._lastTriggerTime =
				OffsetDateTime.ofInstant(millis, ZoneId.systemDefault())
					.toInstant().toEpochMilli()
			DailyMeasurementAlarm.INSTANCE.schedule(context)
		}

		ReminderType.MucusMeasurement -> {
			DailyMucusAlarm.scheduledTime =
				OffsetDateTime.ofInstant(millis, ZoneId.systemDefault())
					.toInstant().toEpochMilli()
			DailyMucusAlarm.INSTANCE.schedule(context)
		}
	}

	/**
	 * Builds a broadcast PendingIntent for the type's receiver with request code 0; AlarmManager
	 * cancels only alarms registered with an equal intent. The posted notification with this
	 * type's id is removed as well.
	 */
	fun cancelAlarm() = when (type) {
		ReminderType.TempMeasurement -> {
			try {
				val alarmManager =
					context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
				val intent =
					Intent(
						context,
						DailyMeasurementNotificationAlarmReceiver::class.java
					)
				val pendingIntent =
					PendingIntent.getBroadcast(
						context,
						0,
						intent,
						PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
					)
				alarmManager.cancel(
					pendingIntent
				)
				NotificationManagerCompat.from(context)
					.cancel(
						2005
					)
			} catch (e: Throwable) {
				// Any failure is logged and swallowed, so callers continue.
				LogFactory.logger.error(e)
			}
			// Gives both branches the same Unit result.
			Unit
		}

		ReminderType.MucusMeasurement -> {
			try {
				val alarmManager =
					context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
				val intent =
					Intent(
						context,
						DailyMucusMeasurementNotificationAlarmReceiver::class.java
					)
				val pendingIntent =
					PendingIntent.getBroadcast(
						context,
						0,
						intent,
						PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
					)
				alarmManager.cancel(
					pendingIntent
				)
				NotificationManagerCompat.from(context)
					.cancel(
						2006
					)
			} catch (e: Throwable) {
				LogFactory.logger.error(e)
			}
			Unit
		}
	}

	fun saveScheduledTime(
		time: Instant
	) {
		saveScheduledMillis(time.toEpochMilli())
	}

	fun saveScheduledMillis(
		millis: Long
	) {
		AppLogger.getPreferences(context).edit {
			putLong(timeKey, millis)
		}
	}

	/**
	 * Zero or negative millis count as no stored time and give null.
	 */
	fun getScheduledTime(): Instant? {
		return AppLogger.getPreferences(context)
			.getLong(timeKey, 0L)
			.let {
				if (it > 0) Instant.ofEpochMilli(
					it
				) else null
			}
	}

	/**
	 * An instant equal to now counts as not past.
	 */
	fun isInPast(time: Instant): Boolean =
		time.isBefore(Instant.now())

	/**
	 * setEnabled(false) also cancels the alarm and clears the stored time.
	 */
	fun disable() {
		when (type) {
			ReminderType.TempMeasurement -> {
				cancelAlarm()
				setEnabled(false)
			}

			ReminderType.MucusMeasurement -> {
				cancelAlarm()
				setEnabled(false)
			}
		}
	}
}
