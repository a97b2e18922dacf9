package app.cycle.ui

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.account2.CycleRepository
import app.account2.VelmemexInteractor
import app.bottomsheet.DatePickerActions
import app.bottomsheet.DateRangeBottomSheet
import app.bottomsheet.HomeWidgetCreate
import app.bottomsheet.HomeWidgetVelmemex
import app.bottomsheet.Identifiable
import app.bottomsheet.PregnancyWeekBottomSheet
import app.bottomsheet.SpinnerConfig
import app.bottomsheet.TwoSpinnersActions
import app.bottomsheet.VelmemexItemState
import app.bluetooth.ThermometerType
import app.cycle4.Account2
import app.cycle4.AccountDataSource
import app.cycle4.AccountRepository
import app.di3.ActivityNavigator
import app.di3.Navigator
import app.prefs.ThermometerPreferences
import app.subscription.SubscriptionInteractor
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.io.model.CurrentCycle
import com.telreto.android.io.model.Day
import io.reactivex.Observable
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import premium.CycleRange2
import premium.SubscriptionViewModel

/*
 * The home screen's names for what its collaborators offer: the routes it opens through the
 * navigator and the streams it observes.
 */

/** A subject or stream as a plain Observable (RxJava's hide()). */
fun <T> Observable<T>.t(): Observable<T> = hide()

/** The velmemex types changed by each save; the repository emits them on its subject. */
@Suppress("UNCHECKED_CAST")
val VelmemexInteractor.updates: Observable<Any>
    get() = (this as CycleRepository).scheduler as Observable<Any>

/** Fetches the plan to buy, fresh when [forceRefresh] is set. */
fun SubscriptionInteractor.startPurchase(hasThermometer: Boolean, thermometer: ThermometerType?, forceRefresh: Boolean) =
    fetchPlanResponse(hasThermometer, thermometer, forceRefresh)

/** The stored account, on every change. */
fun AccountDataSource.observeAccount(): Observable<*> = (this as AccountRepository).observeAccount()

/** The premium statuses the home screen combines with the account and the days. */
fun SubscriptionViewModel.planPublisher(): Observable<CycleRange2> = subscriptionStatus()

/** Address of the paired thermometer, null when none is paired. */
val ThermometerPreferences.pairedThermometer: String?
    get() = registeredAddress

/** Model of the paired thermometer. */
val ThermometerPreferences.thermometerModel: ThermometerType?
    get() = registeredThermometer

/** The differ adapter's setItems, under the list-adapter name. */
fun <T> AsyncListDifferDelegationAdapter<T>.submitList(items: List<T>) = setItems(items)

private val Navigator.activity: FragmentActivity
    get() = (this as ActivityNavigator).activity as FragmentActivity

/** Information on the OT35 thermometer the premium offer includes: its page in the shop. */
fun Navigator.gotoPremiumInfo() {
    (this as ActivityNavigator).openUrl(activity.getString(R.string.shop_bluetooth_url))
}

private fun ActivityNavigator.openUrl(url: String) {
    activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
}

/** After the plan was fetched: the subscription screen, where the purchase is made. */
fun Navigator.gotoCheckout(details: Any?, plan: CycleRange2) {
    gotoPremium()
}

/**
 * A tap on a home widget: a velmemex tile opens its entry for the tile's day (locked tiles the
 * premium offer, disabled ones nothing), the create tile the list of all velmemex for today.
 */
fun Navigator.gotoWidget(context: Context, item: Identifiable, plan: CycleRange2, account: Account2,
                         cycle: CurrentCycle?, biomarkers: List<Velmemex>) {
    when (item) {
        is HomeWidgetVelmemex -> when (item.state) {
            VelmemexItemState.LOCKED -> gotoPremium()
            VelmemexItemState.ADDABLE -> app.velmemex.ui.VelmemexActionHandler(context, item.day, account.purpose, plan, item.velmemex).handle()
            else -> {}
        }
        is HomeWidgetCreate -> openVelmemexList(cycle?.days?.firstOrNull { it.date == LocalDate.now() } ?: Day(LocalDate.now()))
    }
}

/** The add button of the day's velmemex list: the list of all velmemex for that day. */
fun Navigator.gotoVelmemex(day: Day, selectedDay: Day) {
    openVelmemexList(selectedDay)
}

/** The entry screen of one velmemex for a day. */
fun Navigator.openVelmemex(day: Day, velmemex: Velmemex) {
    when (velmemex) {
        Velmemex.PERIOD -> openPeriod(day, true)
        Velmemex.PAIN -> openPain(day, true)
        Velmemex.MEDICATION -> openMedication(day, true)
        Velmemex.SKIN -> openSkin(day, true)
        Velmemex.HYGIENE_PRODUCT -> openHygieneProduct(day, true)
        Velmemex.HAIR -> openHair(day, true)
        Velmemex.CERVICAL_FLUID -> openCervicalFluid(day, true)
        Velmemex.CERVIX -> openCervix(day, true)
        Velmemex.BASAL_BODY_TEMPERATURE -> openBasalBodyTemperature(day, true)
        Velmemex.SLEEP -> openSleep(day, true)
        Velmemex.ILLNESS -> openIllness(day, true)
        Velmemex.INTERCOURSE -> openIntercourse(day, true)
        Velmemex.ACTIVITY -> openActivity(day, true)
        Velmemex.NOTES -> openNotes(day, true)
        Velmemex.PREGNANCY_TEST -> openTaltaDor(day, true)
        Velmemex.OVULATION_TEST -> openOvulationTest(day, true, false)
        Velmemex.EMOTIONS -> openEmotions(day, true)
        Velmemex.BREAST_SYMPTOM -> openVelmemexBreastSymptom(day, true)
        Velmemex.BIRTH -> openVelmemexBirth(day, true)
        Velmemex.ABORT -> openAbort(day, true)
    }
}

/** The warning shown on a tap of the ovulation hint of the cycle pager. */
fun Navigator.gotoOvulationWarningSheet() {
    AlertDialog.Builder(activity)
        .setTitle(R.string.home_ovulation_warning_title)
        .setMessage(R.string.home_ovulation_warning_text)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/**
 * The week/day picker of the pregnancy, preset to the week reached on [today] (the account's offset counts days, as
 * the week page adds it); [actions] handles Save and Reset.
 */
fun Navigator.gotoPregnancyWeekSheet(cycle: CurrentCycle, today: LocalDate, account: Account2, actions: TwoSpinnersActions) {
    val daysPregnant = ChronoUnit.DAYS.between(cycle.periodFirstDay, today).toInt().coerceAtLeast(0) +
            (account.pregnancyWeekOffset ?: 0)
    val sheet = PregnancyWeekBottomSheet()
    sheet.arguments = Bundle().apply {
        putString("EXTRA_BOTTOM_SHEET_TITLE", activity.getString(R.string.week_of_pregnancy))
        putParcelable("EXTRA_BOTTOM_SHEET_MIN_DATE", SpinnerConfig(IntRange(0, 42), (daysPregnant / 7).coerceAtMost(42)))
        putParcelable("EXTRA_BOTTOM_SHEET_MAX_DATE", SpinnerConfig(IntRange(0, 6), daysPregnant % 7))
        putParcelable("EXTRA_BOTTOM_SHEET_PICKER_ACTIONS", actions)
    }
    sheet.show(activity.supportFragmentManager, "PregnancyWeekBottomSheet")
}

/** The date picker of the estimated birth date: from [today] to 42 weeks after the period start; [actions] handles Save and Reset. */
fun Navigator.gotoEstimatedBirthDatePicker(cycle: CurrentCycle, today: LocalDate, actions: DatePickerActions) {
    val sheet = DateRangeBottomSheet()
    sheet.arguments = Bundle().apply {
        putString("EXTRA_BOTTOM_SHEET_TITLE", activity.getString(R.string.home_estimated_birth_date_title))
        putSerializable("EXTRA_BOTTOM_SHEET_MIN_DATE", today)
        putSerializable("EXTRA_BOTTOM_SHEET_MAX_DATE", cycle.periodFirstDay.plusWeeks(42))
        putSerializable("EXTRA_BOTTOM_SHEET_DEFAULT_DATE", cycle.periodFirstDay.plusDays(280))
        putParcelable("EXTRA_BOTTOM_SHEET_PICKER_ACTIONS", actions)
    }
    sheet.show(activity.supportFragmentManager, "DateRangeBottomSheet")
}

/** The home fragment's navigator, as the graph action asks for it. */
fun OvyHomeFragment.getNavigator(): Navigator = navigator

/** FirebaseAnalytics.logEvent under the minified name (bundle first) the graph action calls. */
fun com.google.firebase.analytics.FirebaseAnalytics.a(bundle: android.os.Bundle, event: String) = logEvent(event, bundle)
