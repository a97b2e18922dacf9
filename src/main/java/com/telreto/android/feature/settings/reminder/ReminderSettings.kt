package com.telreto.android.feature.settings.reminder

import androidx.appcompat.app.ActionBar
import app.cycle3.CycleRepository
import app.cycle4.Account2
import app.cycle4.AccountRepository
import com.telreto.android.io.model.AccountData
import com.telreto.android.io.model.AccountSettings
import com.telreto.android.io.model.receive.AccountResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import org.threeten.bp.LocalTime

/** [this] with the daily reminder switched on or off at [selectedDate] (the time of day). */
internal fun AccountData.copy(reminderEnabled: Boolean?, selectedDate: LocalTime?): AccountData =
    copy(dailyReminder = reminderEnabled, dailyReminderTime = selectedDate)

/** androidx ActionBar.setDisplayHomeAsUpEnabled under its minified name. */
internal fun ActionBar.z(showHomeAsUp: Boolean) = setDisplayHomeAsUpEnabled(showHomeAsUp)

/** RxJava's Observable.flatMapSingle under its minified name. */
internal fun <T, R> Observable<T>.q(mapper: (T) -> SingleSource<out R>): Observable<R> =
    flatMapSingle { mapper(it) }

/** The store of the signed-in user's account record. */
internal fun CycleRepository.getUserRecordStore(): AccountRepository = AccountRepository(ovyDatabase)

/** The stored account as it is now. */
internal fun AccountRepository.userEventSnapShot(): Account2 = getAccount()

/** The stored account settings with the breast self-exam reminder set to [enabled]. */
internal fun CycleRepository.toNotificationBreastSelfExam(enabled: Boolean): Single<AccountSettings> =
    Single.fromCallable {
        val settings = getUserRecordStore().userEventSnapShot().accountSettings ?: AccountSettings()
        settings.copy(notificationBreastSelfExam = enabled)
    }

/** Sends the changed account [settings] to the server as an account update. */
internal fun CycleRepository.onNewSettingsMC(settings: AccountSettings): Single<AccountResponse> =
    updateAccount(AccountData(accountSettings = settings))
