/*
 * A single reusable click listener whose integer code picks one action to run on the stored target
 * object. The code decides both which type the target is cast to and what happens, such as closing
 * dialogs, toggling row controls, opening screens, showing a date picker, adding a custom entry or
 * sending a voucher code. The listener keeps only these two values. Any other state it reads or
 * changes lives in the target, its views or its activity.
 */
package ui.listener

import alertdialog.showDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface as CancelableDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.ActionsBottomSheet
import app.care.overview.CareOverviewFragment
import app.evrizo.EmptyDayView
import app.evrizo.FertilityDayView
import app.dailylog.view.DailyLogBasalBodyTemperatureView
import app.dialog2.SimpleDialog
import androidx.fragment.app.Fragment as HomeTabFragment
import app.radiorow.VelmemexRadioRow
import app.radiorow.FancyRadioRow2
import app.radiorow.FancyRadioRowFullView
import app.radiorow.FancyRadioRowImageView
import app.search.ui.SearchStateNone
import app.toggle.ToggleHolder
import com.telreto.android.R
import com.telreto.android.bluetooth.overview.OvyTemperaturesOverviewActivity
import com.telreto.android.feature.account.BirthdayView
import datepicker.DatePickerDialogFactoryImpl
import com.telreto.android.feature.velmemex.breastsymptom.OvyVelmemexBreastSymptomActivity
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.feature.velmemex.common.CheckboxRow
import com.telreto.android.feature.velmemex.common.ToggleAbleRadioButton
import com.telreto.android.feature.custombiomarker.CustomVelmemex
import com.telreto.android.feature.dailylog.OvyDailyLogActivity
import com.telreto.android.feature.forceupdate.OvyForceUpdateActivity
import com.telreto.android.feature.home.OvyHomeViewPagerActivity
import com.telreto.android.feature.login.forgotpassword.OvyForgotPasswordActivity
import com.telreto.android.feature.offline.OvyUpgradeToOfflineActivity
import com.telreto.android.feature.registration.OvyRegistrationActivity
import com.telreto.android.feature.registration.social.OvyRegistrationSocialActivity
import com.telreto.android.feature.settings.deleteaccount.OvyDeleteAccountActivity
import com.telreto.android.feature.settings.profile.redeemcode.OvyRedeemCodeActivity
import com.telreto.android.io.model.send.PatchVoucher
import app.logging.AppConfig
import app.ui.consumers.ConsumerAdapter
import app.ui.consumers.RedeemCodeLambda
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.telreto.android.ui.recyclerview.TemperaturesRadioControlListAdpter
import org.threeten.bp.LocalDate
import ui.item.ListItem

/** Click listener that runs one of several actions on [clickTarget], chosen by [listenerType]. */
class SwitchingClickListener(@JvmField val listenerType: Int, @JvmField val clickTarget: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        // If a code is paired with a target of another type, the cast throws ClassCastException
        // when the click happens. Every code outside 0 to 24 falls to the ToggleHolder branch.
        when (listenerType) {
            0 -> (clickTarget as CancelableDialog).cancel()
            1 -> (clickTarget as SimpleDialog).close()
            2 -> {
                val item = clickTarget as ListItem
                // The clicked view's tag must hold the row index as an Int, or this cast fails.
                val position = v.tag as Int
                val childCount = item.rootLayout.childCount
                // Keep only the tapped row checked and remember its state
                for (i in 0 until childCount) {
                    // Each child of rootLayout is expected to contain a view with the temperature
                    // row radio button id.
                    val button = item.rootLayout.getChildAt(i)
                        .findViewById<ToggleAbleRadioButton>(R.id.radio_button_temperature_row)
                    // Other rows that are checked get toggled off, so at most the tapped row stays
                    // checked. The tapped row's current checked state and its index are copied
                    // into the item.
                    if (position != i && button.isChecked) {
                        button.toggle()
                    } else if (position == i) {
                        item.checked = button.isChecked
                        item.selectedIndex = position
                    }
                }
                // The item's listener must be the temperatures overview activity, because its
                // recycler view adapter supplies the rows compared below.
                val activity = item.listener as OvyTemperaturesOverviewActivity
                val adapter = (activity.binding.recyclerView as RecyclerView).adapter as TemperaturesRadioControlListAdpter
                // Tell the activity whether any row differs from its initial selection
                for (row in adapter.items.toList()) {
                    if (row !is ListItem) {
                        continue
                    }
                    val initialChecked = row.initialChecked
                    val checked = row.checked
                    // A row counts as changed if its checked flag differs from the start, or if it
                    // is still checked but at another index. For example, a row that started
                    // checked at index 1 and is now checked at index 2 is changed. The first
                    // changed row reports true and stops the scan.
                    if (initialChecked != checked || (checked && row.selectedIndex != row.initialIndex)) {
                        activity.onSelectionChanged(true)
                        return
                    }
                }
                // This is reached only when no ListItem row differs from its initial state.
                activity.onSelectionChanged(false)
            }
            3 -> {
                val birthdayView = clickTarget as BirthdayView
                val factory = birthdayView.datePickerDialogFactory
                // When no birthday is set, the picker opens on DEFAULT_BIRTHDAY.
                val date = birthdayView.birthday ?: BirthdayView.DEFAULT_BIRTHDAY
                // The factory must be the Impl class. Each date the returned stream emits is
                // passed to onDateSelected.
                val disposable = (factory as DatePickerDialogFactoryImpl).create(date, null, LocalDate.now(), true)
                    .subscribe { selectedDate -> birthdayView.onDateSelected(selectedDate) }
                // The subscription is kept with the view's disposables, so it ends together with
                // them.
                birthdayView.disposables.add(disposable)
            }
            4 -> {
                val activity = clickTarget as OvyVelmemexBreastSymptomActivity
                // The link comes from a string resource and is opened through the activity's
                // intentHandler.
                activity.intentHandler.openUrl(activity.getString(R.string.velmemex_breast_symptom_link))
            }
            5 -> (clickTarget as Runnable).run()
            // Codes 6 to 10 flip the row's own control, so a tap anywhere on the row changes it.
            6 -> (clickTarget as VelmemexRadioRow).radioButton.toggle()
            7 -> (clickTarget as CheckboxRow).checkBox.toggle()
            8 -> (clickTarget as FancyRadioRowFullView).radioButton.toggle()
            9 -> (clickTarget as FancyRadioRowImageView).radioButton.toggle()
            10 -> (clickTarget as FancyRadioRow2).radioButton.toggle()
            11 -> {
                val fragment = clickTarget as CareOverviewFragment
                // This needs the fragment's view binding to be set. It returns the search bar to
                // the SearchStateNone state.
                fragment._binding!!.searchBar.controller.setState(SearchStateNone)
            }
            12 -> {
                val velmemex = clickTarget as CustomVelmemex
                val binding = velmemex.binding
                // The field's text is appended as it is, so an empty field adds an empty entry.
                velmemex.customVelmemexList.add(binding.editText.text.toString())
                // This is the position of the new last entry. For example, a list of 3 after the
                // add gives index 2.
                val index = velmemex.customVelmemexList.size - 1
                val recyclerView = binding.recyclerView
                // After the add, the list holds at least one entry, so this always yields VISIBLE.
                recyclerView.visibility = if (velmemex.customVelmemexList.isNotEmpty()) View.VISIBLE else View.GONE
                // Only the one new row is announced to the adapter. If no adapter is set, the call
                // is skipped.
                recyclerView.adapter?.notifyItemInserted(index)
                velmemex.notifyAdjacentItems(index)
                val editText = binding.editText
                // The field is cleared only after its text has been read above, so the entry is
                // not lost.
                editText.setText("")
                val keyboardHandler = velmemex.keyboardHandler
                // This hides the soft keyboard for the window that holds the edit text.
                keyboardHandler.inputMethodManager.hideSoftInputFromWindow(editText.applicationWindowToken, 0)
            }
            13 -> (clickTarget as DailyLogBasalBodyTemperatureView).navigator
                .openVelmemex(Velmemex.BASAL_BODY_TEMPERATURE)
            14 -> {
                val activity = clickTarget as OvyDailyLogActivity
                // resetDailyLog is handed to showDialog as a lambda rather than called here, so
                // this click itself resets nothing.
                activity.dailyLogTracker.showDialog(
                    null,
                    activity.getString(R.string.daily_log_reset_dialog_message),
                    activity.getString(R.string.bottom_sheet_reset),
                    activity.getString(R.string.no)
                ) { activity.resetDailyLog() }
            }
            15 -> {
                val activity = clickTarget as OvyForceUpdateActivity
                val packageName = activity.packageName
                // The store scheme URI is tried first. If no app can handle it, the web URL for
                // the same package id is opened instead, and that second call is not guarded.
                try {
                    activity.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$packageName"))
                    )
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }
            // If the click handler or its callback is null, the click does nothing. The same holds
            // for code 17.
            16 -> (clickTarget as FertilityDayView).clickHandler?.onFertilityDayClick?.invoke()
            17 -> (clickTarget as EmptyDayView).clickHandler?.onEmptyDayClick?.invoke()
            18 -> (clickTarget as OvyUpgradeToOfflineActivity).startOfflineUpgrade()
            19 -> {
                val fragment = clickTarget as HomeTabFragment
                // requireActivity throws IllegalStateException if the fragment is not attached.
                val activity = fragment.requireActivity()
                // setFlags replaces any flags the intent already had with this value.
                val intent = Intent(activity, OvyHomeViewPagerActivity::class.java).setFlags(268468224)
                activity.startActivity(intent)
            }
            // Finishing closes this registration screen. Code 21 does the same for the social
            // registration screen.
            20 -> (clickTarget as OvyRegistrationActivity).finish()
            21 -> (clickTarget as OvyRegistrationSocialActivity).finish()
            // Opens the forgot password screen from the delete account screen.
            22 -> (clickTarget as OvyDeleteAccountActivity).navigator.open(OvyForgotPasswordActivity::class.java)
            23 -> {
                val activity = clickTarget as OvyRedeemCodeActivity
                activity.premiumHandler
                // The code goes to the server; it answers an error for a code that is not valid.
                activity.disposables.add(AppConfig.config.api().patchVoucherCode(PatchVoucher(activity.editText.text.toString().trim()))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ RedeemCodeLambda(activity, 3).invoke(Unit) }, ConsumerAdapter(3, RedeemCodeLambda(activity, 4))))
            }
            // Closes the actions bottom sheet.
            24 -> (clickTarget as ActionsBottomSheet).dismiss()
            else -> (clickTarget as ToggleHolder).checkBox.toggle()
        }
    }
}
