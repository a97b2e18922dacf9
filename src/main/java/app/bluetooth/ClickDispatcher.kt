/*
 * Routes clicks from many screens through one View.OnClickListener. The integer kind set at
 * construction picks a branch of onClick, and first and second carry the objects that branch casts
 * and acts on. Each branch casts its two values to fixed types, so a listener built with a kind
 * and values that don't match throws ClassCastException on its first click. Some branches act at
 * once (analytics events, navigation, bottom sheets, subscription screens). Others start RxJava
 * work whose subscriptions are added to the owning screen's disposables. The listener keeps no
 * state between clicks beyond what branches write into the shared Ref holders passed as first.
 */
package app.bluetooth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

import androidx.core.content.ContextCompat

import actions.IndexedRunnable
import alerts.AlertDialogFactoryImpl
import dialogs.DialogListener
import bottomsheets.BottomSheets
import app.cycle.ui.FunctionConsumer
import calendar.CalendarSelection as CalendarItem
import app.pelriVo.ArticleAccessLambda
import app.pelriVo.PelriVoFragment
import app.care.overview.ItemClickDelegate
import app.care.overview.ThemeData
import app.care.overview.ThemeDataList
import app.care.overview.ThemeDataWide
import app.search.ui.MostReadItem
import app.search.ui.SearchClickDelegate
import caresearch.SearchScreenDelegate
import app.search.ui.SearchSuggestion
import ui.listener.SwitchingClickListener as IndexedClickListener
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.telreto.android.EuOvyApplication
import com.telreto.android.R
import com.telreto.android.bluetooth.OvyDeviceChooseActivity
import app.account.setup.AccountSection as AccountDataView
import app.account.setup.PairingBasalThermometerView
import app.account.setup.SwitchFunction
import combiners.BiFunctionAdapter as TwoFunctionHolder
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationPhotoActivity
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationTestEntry
import com.telreto.android.feature.home.OvyHomeViewPagerActivity
import com.telreto.android.feature.maintenacemode.OvyMaintenanceModeActivity
import com.telreto.android.feature.offline.OvyUpgradeToOfflineActivity
import com.telreto.android.feature.onboarding.OvyOnboardingActivity
import com.telreto.android.feature.settings.deleteaccount.OvyDeleteAccountActivity
import com.telreto.android.feature.settings.partner.OvyPartnerActivity
import com.telreto.android.io.model.AccountData
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.OvulationTestModel
import com.telreto.android.io.model.Purpose
import com.telreto.android.io.model.toFilename
import app.settings.ActionConsumer as Consumer2
import app.dailylog.view.VelmemexHorizontalData
import app.dailylog.view.VelmemexLambda
import app.dailylog.view.DailyLogBasalBodyTemperatureView
import app.velmemex.binding.VelmemexFormViews
import app.velmemex.binding.VelmemexWidgetBinding as CalendarBinding
import databinding.CheckBoxBinding
import reasons.DeleteReason as DeleteAccountSelections
import settings.dispatch.SettingsDispatchFunction
import app.dialog2.DialogClickListener
import app.dialog.OvyDialogFragment as FeedbackDialog
import dialogs.IssueReport
import app.dialog.MultiClickListener
import app.cycle.ui.CycleActionDispatcher as HomeWidgetSpinner
import app.cycle.ui.OvyHomeFragment
import app.account.state.InteractorLambda
import app.ui.KeyboardUtils
import app.dispatch2.DispatchLambda
import app.di3.AppServices
import adapters.FunctionAdapter as MappingFunction
import app.logging.AppConfig
import errors.ErrorHandlers
import app.logging.FileLogger2 as FileLogger
import app.logging.LogShareHelper
import app.logging.Logger
import app.cycle4.AccountRepository
import app.cycle3.CycleRepository as CycleApiInterfaceBridgeImpl
import app.ovy.partner.AddPartnerFlow as PartnerFlow
import app.di4.PermissionType as PermissionGroup
import app.bottomsheet.CallbackReceiver
import app.bottomsheet.DateRangeBottomSheet
import app.bottomsheet.HomeWidgetVelmemex
import app.bottomsheet.HomeWidgetCreate
import app.bottomsheet.LabelProvider
import app.bottomsheet.PregnancyWeekBottomSheet
import preferences.PreferenceUtils
import premium.PremiumStatus
import app.cycle4.Account2 as Account
import selection.SelectionItem
import app.settings.ActionConsumer
import app.settings.SettingsBottomSheet
import app.settings.SettingsFragment
import subscription.SubscriptionLauncher
import textwatch.TextChangeObservable
import thermometer.ThermometerHandlerImpl
import picker.TimePickerDialogFactory as TimePickerDialogFactoryImpl

import kotlin.jvm.internal.Ref

import org.threeten.bp.LocalDate

/**
 * Click listener shared by several screens: [kind] picks the action, [first] and [second] hold the
 * values that action works on.
 */
class ClickDispatcher(val kind: Int,
                      val first: Any?,
                      val second: Any?) : View.OnClickListener {

    /**
     * Builds the kind 24 listener. The argument order is swapped, so chosenDate becomes first and
     * the sheet becomes second, matching the casts in branch 24. Holding the date in a Ref lets
     * the sheet change the chosen date after this listener exists, and the click reads the latest
     * value.
     */
    constructor (sheet: DateRangeBottomSheet, chosenDate: Ref.ObjectRef<*>) : this(24, chosenDate, sheet)


    /**
     * Runs the branch for kind. The suppression covers the unchecked casts to Ref.ObjectRef<Any?>
     * and Function1. Every branch relies on first and second having been given the types it casts
     * to.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // Kinds 0 to 26 have their own branches. Any other value falls into the else branch, which
        // treats the listener as a home widget create action.
        when (kind) {
            0 -> {
                // The Ref holds the row the user picked and is read at click time, so a selection
                // made after construction is seen.
                val selectedValue = first as Ref.ObjectRef<Any?>
                val activity = second as OvyDeviceChooseActivity

                // A null element leaves selectedIndex null and sends control to the logging branch
                // instead of throwing.
                val selectedIndex = (selectedValue.element as SelectionItem?)?.index
                if (selectedIndex != null) {
                    // The index is a position in ThermometerType.values(). An index past the end,
                    // for example 5 when there are fewer entries, makes error throw an
                    // IllegalStateException naming the selected value.
                    val thermometerType =
                        ThermometerType.values().getOrNull(selectedIndex) ?: error(
                            "ThermometerType == null at selected value = ${selectedValue.element}, index = $selectedIndex, should never happen"
                        )
                    activity.thermometerType = thermometerType

                    // The activity's result callback is pointed at its secondary callback before
                    // the launch, so the result of this request reaches that callback.
                    val permissionCallback = activity.secondaryCallback
                    activity.resultCallback.delegate = permissionCallback

                    // Requests every permission of the Bluetooth group in one launch through the
                    // activity's launcher.
                    val permissions = PermissionGroup.BLUETOOTH.permissions
                    activity.launcher.launch(permissions)

                } else {
                    // No thermometer was picked, so the click is only logged and nothing is
                    // launched.
                    val logger = jo.c_2.a
                    logger.r("DeleteAccountActivity")
                    logger.b("selectedValue == null on nextBtn click, should never happen")
                }
            }
            1 ->{
                val dialog = first as FeedbackDialog
                val firebaseAnalytics = second as FirebaseAnalytics

                // The close event is logged only when the dialog's config has an analytics prefix.
                // With prefix "rate" the event name is "rate_clicked_close", sent with an empty
                // bundle.
                val config = dialog.dialogConfig()
                val prefix = config.analyticsPrefix
                if (prefix != null) {
                    val name = prefix + "_clicked_close"
                    firebaseAnalytics.logEvent(name, Bundle.EMPTY)
                }
                // Activity.RESULT_CANCELED is reported to the returned listener, if one is
                // returned, before the close action runs.
                val listener = dialog.w(true)
                listener?.D(dialog.x(), Activity.RESULT_CANCELED, null)

                // onClose is optional. A null action is skipped, and the final call below still
                // runs.
                val action = dialog.onClose
                action?.invoke()
                dialog.f0(false, false)
            }
            2 ->{
                val dialog = first as FeedbackDialog
                val binding = second as CheckBoxBinding

                val config = dialog.dialogConfig()
                val preferenceKey = config.dontShowAgainKey
                // The checkbox state is persisted only when the config names a preference key.
                // Dialogs without one go straight to the confirm action.
                if (preferenceKey != null) {
                    val prefs = PreferenceUtils.preferences(dialog.Z())
                    val key = dialog.dialogConfig().dontShowAgainKey
                    // The stored value is the opposite of the checkbox: a checked box writes false
                    // under the key, and an unchecked one writes true.
                    val save = !(binding.checkBox as CheckBox).isChecked
                    // apply writes to disk asynchronously, so the click does not wait for the
                    // write.
                    prefs.edit().putBoolean(key, save).apply()
                }

                // The confirm action runs after the preference write is queued, and the final call
                // runs after that.
                val action = dialog.onConfirm
                action?.invoke()
                dialog.f0(false, false)
            }
            3 -> {
                val pairingView = first as PairingBasalThermometerView
                val context = second as Context

                // The shop URL comes from string resources and is opened through the browser
                // helper taken from the pairing view's UI config.
                val uiConfig = pairingView.uiConfig
                val builder = uiConfig.browser()
                val url = context.getString(R.string.shop_bluetooth_url)
                builder.openUrl(url)
            }
            4 -> {
                val entry = first as OvyOvulationTestEntry
                val value = second as OvulationTestModel

                // The selection listener is optional. When set, it receives the entry's stored
                // ovulation test, or the clicked model when the entry holds none.
                val listener = entry.onTestSelected
                if (listener != null) {
                    val test = entry.ovulationTest
                    val param = test ?: value
                    listener(param)
                }

                val context = entry.context
                // In this branch the photo screen always starts with ovulationTestSelected set to
                // -1. Its file name is derived from the clicked model's timestamp, whichever test
                // the listener received.
                val intent = Intent(context, OvyOvulationPhotoActivity::class.java)
                intent.putExtra("ovulationTestSelected", -1)
                val m = value.timestamp
                intent.putExtra("desiredFileName", m.toFilename())
                // The entry's context must be an Activity, or the cast throws. The result comes
                // back to that activity's onActivityResult under request code 100.
                val context2 = entry.context
                (context2 as Activity).startActivityForResult(intent, 100)
            }
            5 -> {
                run {
                    val ux = first as AppServices
                    val day = second as Day

                    // Records the calendar day tap as a button_select event with item_id
                    // day_in_calendar before the selection changes.
                    val b2 = ux.analytics
                    val bundle4 = Bundle()
                    bundle4.putString("item_id", "day_in_calendar")
                    b2.logEvent("button_select", bundle4)

                    // The current calendar selection is changed in place: selectedDay is set
                    // first, then the day is emitted on dayClicks. A null current value makes the
                    // cast throw.
                    val value2 = ux.calendarSelection.value as CalendarItem
                    value2.selectedDay = day
                    value2.dayClicks.onNext(day)
                }
            }
            6 -> {
                val chosen = first as Ref.ObjectRef<Any?>
                val fragment = second as PelriVoFragment

                // The latest account is read from the repository behind the fragment's bridge and
                // stored in the shared Ref. Both branches below work from that same snapshot, and
                // the holder keeps it after the click.
                val cycleApiInterfaceBridge2 = fragment.cycleApiInterfaceBridge
                val b3 = ((cycleApiInterfaceBridge2 as CycleApiInterfaceBridgeImpl).accountSource as AccountRepository).account()
                chosen.element = b3
                val topics = b3.subscribedTopics
                // True when the article's shopifyId, as a string, is already in the account's
                // subscribedTopics; a null topic list counts as not containing it. The branches
                // below toggle the id: if present it is removed, otherwise it is added.
                val isPremiumArticle =
                    topics != null && topics.contains(fragment.article.shopifyId.toString())

                val disposeBag = fragment.disposables
                if (isPremiumArticle) {
                    val cycleApiInterfaceBridge3 = fragment.cycleApiInterfaceBridge
                    val subscribedTopics = (chosen.element as Account).subscribedTopics
                    // Removes the id from the list. With topics ["7", "42"] and shopifyId 42, the
                    // new list is ["7"]. A null list stays null.
                    val subscribedTopics4 =
                        if (subscribedTopics != null) subscribedTopics - fragment.article.shopifyId.toString() else null
                    // Sends the new list as savedCareArticles, and observeOn delivers the success
                    // and error callbacks on the Android main thread.
                    val v4 = dispatch.AppDispatchers.updateAccount(
                        cycleApiInterfaceBridge3,
                        AccountData(savedCareArticles = subscribedTopics4), false, false, 6
                    ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    // Success goes to ArticleAccessLambda with 0, and failure goes to
                    // ErrorHandlers.removeFailed. The observer is also a Disposable, so adding it
                    // to the fragment's disposables lets the fragment cancel the request.
                    val callbackObserver =
                        io.reactivex.internal.observers.ConsumerSingleObserver(
                            FunctionConsumer(16, ArticleAccessLambda(fragment, 0)),
                            FunctionConsumer(17, ErrorHandlers.removeFailed)
                        )

                    v4.subscribe(callbackObserver)
                    disposeBag.add(callbackObserver)
                } else {
                    val cycleApiInterfaceBridge4 = fragment.cycleApiInterfaceBridge
                    // A null topic list is treated as empty, so adding id 42 to no topics gives
                    // ["42"]. No duplicate can arise, because this branch runs only when the id is
                    // absent.
                    val subscribedTopics2 =
                        (chosen.element as Account).subscribedTopics ?: emptyList()
                    val subscribedTopics4 =
                        subscribedTopics2 + fragment.article.shopifyId.toString()
                    val v5 = dispatch.AppDispatchers.updateAccount(
                        cycleApiInterfaceBridge4,
                        AccountData(savedCareArticles = subscribedTopics4), false, false, 6
                    ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                    // Mirrors the removal branch, with ArticleAccessLambda 1 and
                    // ErrorHandlers.addFailed as the callbacks.
                    val callbackObserver =
                        io.reactivex.internal.observers.ConsumerSingleObserver(
                            FunctionConsumer(18, ArticleAccessLambda(fragment, 1)),
                            FunctionConsumer(19, ErrorHandlers.addFailed)
                        )
                    v5.subscribe(callbackObserver)
                    disposeBag.add(callbackObserver)
                }
            }
            7 -> {
                val fragment = first as PelriVoFragment
                val premiumStatus = second as PremiumStatus
                // requireContext throws if the fragment is not attached, and the cast assumes the
                // fragment's host is OvyHomeViewPagerActivity.
                val ctx5 = fragment.requireContext() as OvyHomeViewPagerActivity
                SubscriptionLauncher.open(ctx5, premiumStatus)
            }
            8 -> {
                // Kinds 8, 9 and 10 make the same delegate call and differ only in the item type
                // that second is cast to. The delegate is also passed as its own first argument.
                val caller = first as ItemClickDelegate
                val item = second as ThemeDataList
                caller.onItemClick(caller, item)
            }
            9 -> {
                run {
                    val caller = first as ItemClickDelegate
                    val item = second as ThemeData
                    caller.onItemClick(caller, item)
                }
            }
            10 -> {
                run {
                    val caller = first as ItemClickDelegate
                    val item = second as ThemeDataWide
                    caller.onItemClick(caller, item)
                }
            }
            11 -> {
                run {
                    val caller = first as SearchClickDelegate
                    val item = second as SearchSuggestion
                    // The click delegate must also implement SearchScreenDelegate, or this cast
                    // throws. Only the suggestion's article is forwarded.
                    val screen = caller as SearchScreenDelegate
                    screen.onSearchItemClick(screen, item.article)
                }
            }
            12 -> {
                run {
                    // Makes the same call as kind 11, but here the item is first and the delegate
                    // is second.
                    val item = first as MostReadItem
                    val caller = second as SearchClickDelegate
                    val screen = caller as SearchScreenDelegate
                    screen.onSearchItemClick(screen, item.article)
                }
            }
            13 -> {
                // Hands the row's velmemex value to the selection function supplied when the
                // listener was built.
                val select = first as Function1<Any?, Unit>
                val state = second as VelmemexHorizontalData

                select.invoke(state.velmemex)
            }
            14 -> {
                run {
                    val temperatureView = first as DailyLogBasalBodyTemperatureView
                    val day = second as Day
                    // Opens the time picker preset to the day's temperatureTime, passing true as
                    // the second argument.
                    val timePickerDialogFactory = temperatureView.timePickerDialogFactory
                    val temperatureTime = day.temperatureTime
                    val timePick = (timePickerDialogFactory as TimePickerDialogFactoryImpl).show(temperatureTime, true)
                    // The picked time goes to the view through VelmemexLambda 0. Errors go to
                    // RxJava's missing-error handler, which reports them to RxJavaPlugins rather
                    // than handling them here. The subscription is kept in the view's disposables
                    // so it is disposed with them.
                    val callbackObserver =
                        io.reactivex.internal.observers.ConsumerSingleObserver(Consumer2(4, VelmemexLambda(temperatureView, 0)), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING)
                    timePick.subscribe(callbackObserver)
                    temperatureView.disposables.add(callbackObserver)
                }
            }
            15 -> {
                run {
                    val homeFragment = first as OvyHomeFragment
                    val premium = second as PremiumStatus
                    // Passes the status captured when the listener was built, not a freshly read
                    // one.
                    homeFragment.onPremiumClicked(premium)
                }
            }
            16 -> {
                run {
                    val activity = first as OvyMaintenanceModeActivity
                    val sections = second as List<Any?>

                    // Shows the settings sections in a bottom sheet titled with the settings
                    // string and tinted with surface_secondary. The activity is passed both as the
                    // first argument and again as the last one.
                    val openText = activity.getString(R.string.settings)

                    BottomSheets.show(
                        activity,
                        openText,
                        ContextCompat.getColor(activity, R.color.surface_secondary),
                        sections,
                        activity
                    )
                }
            }
            17 -> {
                run {
                    val premium = first as PremiumStatus
                    val activity = second as OvyUpgradeToOfflineActivity
                    // The issue report text combines the premium state with the thermometer type
                    // label. A null type passes a null label.
                    val n2 = premium.isPremium()
                    val type = (activity.thermometerHandler as ThermometerHandlerImpl).thermometerType()
                    val n4 = IssueReport.deviceInfo(type?.label(), n2)

                    // The logs come from the application's file logger, so this assumes the
                    // Application is EuOvyApplication and its logger is the file logger type;
                    // otherwise the casts throw.
                    val application = activity.application as EuOvyApplication
                    val value2 = application.logging.loggingLogger as FileLogger
                    val logShareHelper = LogShareHelper(value2)
                    val string = activity.getString(R.string.settings_bottom_sheet_report_data_transfer_issues)
                    val openText2 = activity.getString(R.string.settings_bottom_sheet_report_data_transfer_issues)
                    // The body starts with whether a device address is known, for example
                    // "Bluetooth Thermometer: true \nother: ...". Unlike kind 19, the address
                    // itself is not included.
                    val openText3 = "Bluetooth Thermometer: " +
                            ((activity.thermometerHandler as ThermometerHandlerImpl).deviceAddress() != null) +
                            " \nother: " + n4
                    // The same report string is passed as both the first and the second text
                    // argument.
                    logShareHelper.share(activity, string, openText2, openText3)
                }
            }
            18 -> {
                run {
                    val activity = first as OvyOnboardingActivity
                    val uiConfig = second as AppServices

                    // Before moving on, the section on the current page applies its inputs to the
                    // current account data, and the result replaces the activity's accountData.
                    var nextPosition = activity.viewPager.currentItem
                    val adapter = activity.adapter
                    // The view of the current page must be an AccountDataView; a page of another
                    // type throws here.
                    val accountSection = adapter.views[nextPosition] as AccountDataView
                    val ctx6 = activity.currentAccountData()
                    val result = accountSection.applyToAccount(ctx6)
                    activity.accountData = result

                    // Moves forward only while pages remain. On page 2 of 3 pages, nextPosition
                    // becomes 3, which is not below 3, so onboarding completes instead.
                    nextPosition += 1
                    val adapter2 = activity.adapter
                    if (nextPosition < adapter2.pages.size) {
                        val pager = activity.viewPager
                        pager.currentItem = nextPosition
                    } else {
                        // Completion reads the account data again, so it includes the section
                        // applied just above.
                        val ctx7 = activity.currentAccountData()
                        val bundle5 = Bundle()

                        var data5 = ""
                        if (ctx7.purpose != null) {
                            val purpose = ctx7.purpose

                            // The goal codes are: WISH_FOR_CHILD maps to 1, CYCLE_TRACKING maps to
                            // 2, and any other purpose maps to 3. A null purpose keeps the initial
                            // value.
                            data5 = when {
                                purpose === Purpose.WISH_FOR_CHILD -> "1"
                                purpose === Purpose.CYCLE_TRACKING -> "2"
                                else -> "3"
                            }
                        }

                        bundle5.putString("goal", data5)

                        // The length parameter is added only when an average cycle length is set.
                        if (ctx7.averageCycleLength != null) {
                            val data6 = ctx7.averageCycleLength.toString()
                            bundle5.putString("length", data6)
                        }
                        uiConfig.analytics.logEvent("onboarding_completed", bundle5)
                        // The completed account data is emitted on doneClicks after the analytics
                        // event is logged.
                        val cont = activity.doneClicks
                        cont.onNext(ctx7)
                    }
                }
            }
            19 -> {
                run {
                    val sheet = first as SettingsBottomSheet
                    val premium = second as PremiumStatus

                    // Logs the report_issue tap and dismisses the sheet before the report is
                    // built.
                    val ctx8 = sheet.uiConfig.analytics
                    val bundle6 = Bundle()
                    bundle6.putString("item_id", "report_issue")
                    ctx8.logEvent("button_select", bundle6)
                    sheet.dismiss()

                    val n6 = sheet.requireContext()
                    // The sheet's navigator is cast to ThermometerHandlerImpl twice, once for the
                    // type label and once for the device address.
                    val ctx9 = sheet.navigator as ThermometerHandlerImpl
                    val n4 = ctx9.thermometerType()?.label()
                    val ctx10 = sheet.navigator as ThermometerHandlerImpl
                    val n5 = ctx10.deviceAddress()
                    val n7 = IssueReport.deviceInfo(n4, premium.isPremium())

                    val application2 = n6.applicationContext as EuOvyApplication
                    val value3 = application2.logging.loggingLogger as FileLogger
                    val logShareHelper2 = LogShareHelper(value3)
                    // The app config is refreshed just before the share starts.
                    val config5 = AppConfig.config
                    config5.refresh()

                    val string2 = n6.getString(R.string.settings_bottom_sheet_report_data_transfer_issues)
                    val openText4 = n6.getString(R.string.settings_bottom_sheet_report_data_transfer_issues)
                    // Unlike kind 17, the address is included. With a null address the text reads
                    // "Bluetooth Thermometer: false \nBluetooth Thermometer Address: null \nother:
                    // ...".
                    val openText5 = "Bluetooth Thermometer: " + (n5 != null) +
                            " \nBluetooth Thermometer Address: " + n5 +
                            " \nother: " + n7
                    logShareHelper2.share(n6, string2, openText4, openText5)
                }
            }
            20 -> {
                val settingsFragment = first as SettingsFragment
                // premium is cast as nullable but then forced with !!, so a null status throws
                // NullPointerException on click.
                val premium = second as PremiumStatus?

                val ctx11 = settingsFragment.requireActivity()
                SubscriptionLauncher.open(ctx11, premium!!)
            }
            21 -> {

                // As in kind 0, the Ref holds the picked radio row and is read at click time. If
                // no row was picked, nothing happens.
                val selectedValue = first as Ref.ObjectRef<Any?>
                val activity = second as OvyDeleteAccountActivity

                val c4 = selectedValue.element as app.radiorow.FancyRadioRow?
                if (c4 != null) {
                    // The row index is looked up in DeleteAccountSelections.values(). An
                    // out-of-range index yields null, which is only logged.
                    val deleteAccountSelections =
                        DeleteAccountSelections.values().getOrNull(c4.index)

                    // Only RESET_ACCOUNT and DELETE_ACCOUNT open a dialog. Other selections fall
                    // into the empty else branch, and the click does nothing.
                    when (deleteAccountSelections) {
                        null -> {
                            val logger2 = jo.c_2.a
                            logger2.r("DeleteAccountActivity")
                            logger2.b("DeleteAccountSelections == null at selected value = ${selectedValue.element}, should never happen")
                        }
                        DeleteAccountSelections.RESET_ACCOUNT -> {
                            // The reset confirmation is built on the activity held by the alert
                            // dialog factory and titled with dialog_reset_account_title.
                            // IndexedRunnable 18 on the activity is wrapped in DialogClickListener
                            // 1.
                            val dialogFactory = activity.accountHelper

                            val openText6 =
                                activity.getString(R.string.dialog_reset_account_title)
                            val resetAction = IndexedRunnable(18, activity)

                            val ctx12 = (dialogFactory as AlertDialogFactoryImpl).activity
                            val builder2 = f.h_2(ctx12)
                            builder2.n(openText6)
                            builder2.l(DialogClickListener(1, resetAction))
                            val exitAction2 = DialogListener(1)
                            val d23 = builder2.S as f.d_2
                            // The cancel label is the platform android.R.string.cancel text,
                            // paired with DialogListener 1.
                            d23.i = d23.a.getText(android.R.string.cancel)
                            (builder2.S as f.d_2).j = exitAction2
                            val b25 = builder2.e()
                            b25.show()
                        }
                        DeleteAccountSelections.DELETE_ACCOUNT -> {
                            val addView = activity.layoutInflater.inflate(R.layout.view_dialog_delete_account, null)
                            // Id of the view that was looked up last, reported when it is missing
                            var missingId = R.id.deleteAccountConfirmPassword
                            // Each required view is looked up in turn, and missingId is moved
                            // forward before each lookup, so if any lookup returns null the
                            // exception below names that view. When all five are found, the branch
                            // returns early and the throw is never reached.
                            val passwordInput =
                                a0.f_2.w(addView, R.id.deleteAccountConfirmPassword) as EditText?
                            if (passwordInput != null) {
                                missingId = R.id.enterPasswordInfo
                                val descriptionText =
                                    a0.f_2.w(addView, R.id.enterPasswordInfo) as TextView?
                                if (descriptionText != null) {
                                    missingId = R.id.forgotPassword
                                    val forgotPassword: View? =
                                        a0.f_2.w(addView, R.id.forgotPassword) as TextView?
                                    if (forgotPassword != null) {
                                        missingId = R.id.leaveReasonAutoComplete
                                        val reasonInput =
                                            a0.f_2.w(addView, R.id.leaveReasonAutoComplete) as AutoCompleteTextView?
                                        if (reasonInput != null) {
                                            missingId = R.id.leaveReasonDropDown
                                            val reasonDropDown =
                                                a0.f_2.w(addView, R.id.leaveReasonDropDown) as TextInputLayout?
                                            if (reasonDropDown != null) {


                                                // Groups the root LinearLayout and the five views
                                                // for MultiClickListener. The root cast assumes the
                                                // inflated layout's top view is a LinearLayout.
                                                val aCDeleteDialogViews =
                                                    VelmemexFormViews(
                                                        addView as LinearLayout,
                                                        passwordInput,
                                                        descriptionText,
                                                        forgotPassword,
                                                        reasonInput,
                                                        reasonDropDown,
                                                        8
                                                    )
                                                // The four reason options shown in the leave-reason
                                                // dropdown, in this order.
                                                val deleteReasons = listOf(
                                                    activity.getString(R.string.delete_account_reason_option1),
                                                    activity.getString(R.string.delete_account_reason_option2),
                                                    activity.getString(R.string.delete_account_reason_option3),
                                                    activity.getString(R.string.delete_account_reason_option4)
                                                )
                                                val arrayAdapter = ArrayAdapter(activity,
                                                    R.layout.simple_list_adapter_with_padding,
                                                deleteReasons)
                                                val af2 = activity.accountHelper

                                                val ctx13 = (af2 as AlertDialogFactoryImpl).activity
                                                // The delete dialog uses the MyDialogOffWhiteBg
                                                // style, is titled with dialog_delete_account_title,
                                                // and takes the same cancel label as the reset
                                                // dialog, paired with DialogListener 3. The inflated
                                                // layout is handed to it before it is created.
                                                val builder4 = f.h_2(
                                                    ctx13,
                                                    R.style.MyDialogOffWhiteBg
                                                )
                                                val openText7 = builder4.S as f.d_2
                                                openText7.d =
                                                    openText7.a.getText(R.string.dialog_delete_account_title)
                                                builder4.l(DialogListener(2))

                                                val ctx15 = DialogListener(3)
                                                val tmpZ =
                                                    builder4.S as f.d_2
                                                tmpZ.i = tmpZ.a.getText(
                                                    android.R.string.cancel
                                                )
                                                val k2 =
                                                    builder4.S as f.d_2
                                                k2.j = ctx15
                                                k2.o = addView
                                                val u2 = builder4.e()
                                                u2.show()
                                                // The view obtained with -1 is disabled straight
                                                // after show. The combined input stream set up below
                                                // is what reaches the dialog afterwards.
                                                u2.c(-1).setEnabled(false)
                                                reasonInput.setAdapter(arrayAdapter)
                                                // A tap on forgot password goes through the
                                                // switching listener with index 22 on the activity.
                                                forgotPassword.setOnClickListener(IndexedClickListener(22, activity))


                                                // combineLatest pairs the latest mapped reason with
                                                // the latest mapped password through the combine
                                                // function and emits again whenever either field
                                                // changes. distinctUntilChanged drops a combined
                                                // value equal to the previous one.
                                                val ctx16 = TextChangeObservable(reasonInput)
                                                val m6 = InteractorLambda.reasonMapper
                                                val m7 =
                                                    ctx16.map(MappingFunction(29, m6))
                                                val m8 = TextChangeObservable(passwordInput)
                                                val m9 = InteractorLambda.passwordMapper
                                                val m10 =
                                                    m8.map(SettingsDispatchFunction(0, m9))
                                                val u3 = SwitchFunction.combine
                                                val u4 = TwoFunctionHolder(u3, 7)


                                                val pp2 =
                                                    io.reactivex.Observable.combineLatest(m7, m10, u4).distinctUntilChanged()
                                                val pp4 =
                                                    DispatchLambda(6, u2)
                                                // Each combined value goes to DispatchLambda 6,
                                                // which holds the dialog. Errors go to RxJava's
                                                // missing-error handler, and the subscription is
                                                // stored in the activity's disposables.
                                                val uiyo =
                                                    pp2.subscribe(ActionConsumer(9, pp4), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING)
                                                val subscribe = activity.disposables
                                                subscribe.add(uiyo)


                                                // The click handler is attached to the same view
                                                // that was disabled, along with the activity, the
                                                // reason field and the grouped views.
                                                u2.c(-1).setOnClickListener(
                                                    MultiClickListener(
                                                        activity,
                                                        reasonInput,
                                                        aCDeleteDialogViews,
                                                        4
                                                    )
                                                )
                                                // Returning here skips the throw, which is reached
                                                // only when a lookup returned null.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                            // Names the missing view by its full resource name. For example, when
                            // only leaveReasonDropDown is absent, the message ends with that
                            // view's package-qualified name.
                            throw NullPointerException("Missing required view with ID: " + addView.resources.getResourceName(missingId))
                        }
                        else -> {
                        }
                    }
                }
            }
            22 -> {
                val r = first as PremiumStatus
                val n2 = second as OvyPartnerActivity
                // Users who are not premium are sent to the subscription screen; the partner flow
                // runs only for premium users.
                if (!r.isPremium()) {
                    SubscriptionLauncher.open(n2, r)
                } else {
                    KeyboardUtils.hideKeyboard(n2)

                    val b5 = n2.binding
                    // The name is read from the input at click time. Whitespace only, such as "
                    // ", counts as blank and shows name_required instead of starting the flow.
                    val openText16 =
                        (b5.nameInput as EditText).text.toString()
                    if (openText16.isBlank()) {
                        n2.components.messenger.value.show(R.string.name_required)
                    } else {
                        // The flow gets the name exactly as typed, including any leading or
                        // trailing spaces, and runs inside the activity's launchTask.
                        n2.launchTask { PartnerFlow(n2, openText16)() }
                    }
                }
            }
            23 -> {
                run {
                    val receiver = first as CallbackReceiver
                    val item = second as app.temperature.AdapterDelegate<*>

                    // The adapter delegate's item must be a LabelProvider; it becomes the
                    // receiver's callbacks.
                    val item2 = item.item as LabelProvider
                    receiver.setCallbacks(item2)
                }
            }
            24 -> {
                val date = first as Ref.ObjectRef<Any?>
                val sheet = second as DateRangeBottomSheet
                // Reads the date from the Ref at click time, so the latest choice in the sheet is
                // used; a null element makes the LocalDate cast throw. The sheet is dismissed only
                // after the date is delivered.
                val action5 = sheet.datePickerActions
                val value4 = date.element
                action5.onDateChosen(value4 as LocalDate)
                sheet.dismiss()
            }
            25 -> {
                val callback = first as PregnancyWeekBottomSheet
                val v8 = second as CalendarBinding

                // Passes the two picker values as a pair, the addIconView picker first and the
                // rootView picker second, for example (12, 3), then dismisses the sheet.
                val twoSpinnersActions = callback.twoSpinnersActions
                twoSpinnersActions.onValuesChosen(
                    Pair((v8.addIconView as NumberPicker).value, (v8.rootView as NumberPicker).value)
                )
                callback.dismiss()
            }
            26 -> {
                val callback = first as HomeWidgetSpinner
                val b3 = second as HomeWidgetVelmemex

                // Forwards the clicked velmemex widget to the spinner dispatcher.
                callback.onVelmemexClicked(b3)
            }
            else -> {
                // Catches every kind not listed above. second is still cast to HomeWidgetCreate,
                // so a mismatched value throws even though only onCreateClicked is called.
                val callback = first as HomeWidgetSpinner
                val b3 = second as HomeWidgetCreate

                callback.onCreateClicked()
            }
        }
    }
}
