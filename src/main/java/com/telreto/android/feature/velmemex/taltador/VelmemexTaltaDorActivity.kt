/*
 * Edits the day's TaltaDor value with the same control, menu and back-navigation pattern as the
 * period screen, but uses lateinit injected fields. Saving first looks up the current cycle
 * through AppConfig. A POSITIVE result with no current cycle only shows a blocking alert. Any
 * other case patches the day through AppConfig's interactor and hands the positive flag, the
 * pregnancy flag and the cycle to TaltaDorResultConsumer. The class also offers an analytics
 * helper whose event name depends on the user's purpose, and a dialog that offers a switch to
 * pregnancy mode.
 */
package com.telreto.android.feature.velmemex.taltador

import alerts.BackNavigationHandler
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import base.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.telreto.android.R
import com.telreto.android.databinding.ActivityVelmemexTaltaDorBinding
import com.telreto.android.io.model.CurrentCycle
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.Purpose
import com.telreto.android.io.model.receive.velmemex.TaltaDor
import config.AppComponentHolder
import config.AppConfig
import extensions.isReadOnly
import extensions.withLoading
import listeners.InfoClickListener
import options.ActivityOption
import pregnancymodule.DialogActionListener
import pregnancymodule.PregnancyModeSwitchListener
import pregnancymodule.TaltaDorComponent
import pregnancymodule.TaltaDorErrorHandler
import pregnancymodule.TaltaDorResultConsumer
import javax.inject.Inject

class VelmemexTaltaDorActivity : BaseActivity() {

    companion object {

        const val DEFAULT_MODE = 0

    }

    lateinit var binding: ActivityVelmemexTaltaDorBinding
    @Inject
    lateinit var day: Day
    @Inject
    lateinit var unsavedChangesAlertDialogFactory: BackNavigationHandler

    /** Logs an analytics event whose name is suffixed according to the user's purpose. */
    fun logEvent(event: String?, itemId: String?) {
        val purpose = AppConfig.config.userRepository.currentUser?.purpose
        // Only CYCLE_TRACKING_NFP gets "_0". Any other purpose, or a missing user or purpose, gets
        // "_1", so "open" becomes "open_1". A null event still concatenates, giving "null_0" or
        // "null_1".
        val eventName = if (purpose == Purpose.CYCLE_TRACKING_NFP) event + "_0" else event + "_1"
        val analytics: FirebaseAnalytics = baseHelper().firebaseAnalytics
        val bundle = Bundle()
        // The id is stored under the "item_id" key, and a null itemId is stored as null.
        bundle.putString("item_id", itemId)
        analytics.logEvent(eventName, bundle)
    }

    fun showSwitchToPregnancyModeDialog(cycle: CurrentCycle?) {
        val alert = AlertDialog.Builder(this)
        // The dialog cannot be cancelled, so it closes only through one of its two buttons and
        // their listeners.
        alert.setCancelable(false)
                .setMessage(getString(R.string.dialog_message_switch_to_pregnancy_mode))
                .setPositiveButton(getString(R.string.pregnancy_mode_switch),
                        PregnancyModeSwitchListener(this, cycle, 0))
                .setNegativeButton(getString(R.string.cancel), DialogActionListener(this, 1))
        val alertDialog = alert.create()
        alertDialog.show()
        // The buttons are looked up after show(), because an AlertDialog's buttons are only
        // available once the dialog has been created.
        val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        negativeButton.isAllCaps = false
        positiveButton.isAllCaps = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        screenName = "TelreTo_VelmemexTaltador"

        ((AppComponentHolder.getComponent(this) as TaltaDorComponent.Builder).activity(this).build() as TaltaDorComponent).inject(this)

        binding = ActivityVelmemexTaltaDorBinding.inflate(layoutInflater)

        setContentView(binding.root)

        baseHelper().actionBarHelper.setTitle(R.string.velmemex_pregnancy_test_name)

        binding.activityVelmemexTaltaDorHeader.setOnInfoClickListener(InfoClickListener(this, 21))

        // The options are only offered when every value can be shown as an option
        val options: Array<TaltaDor>? = TaltaDor.values().takeIf { values -> values.all { it is ActivityOption } }

        // When any TaltaDor value is not an ActivityOption, the control is left without options or
        // a preselection.
        if (options != null) {

            // The stored taltaDor value preselects the control and is also the baseline for
            // change detection on back.
            binding.activityVelmemexTaltaDorControl.setOptions(options, day.taltaDor)

        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_pregnancy_test, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuVelmemexTaltaDorDone -> {
                saveVelmemex()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        val doneItem = menu.findItem(R.id.menuVelmemexTaltaDorDone)
        doneItem.isVisible = !intent.isReadOnly()
        super.onPrepareOptionsMenu(menu)

        return true

    }


    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onBackPressed() {

        // Equality counts null == null as unchanged, so the screen closes without a prompt when
        // nothing was selected and nothing was stored.
        if (day.taltaDor == binding.activityVelmemexTaltaDorControl.selectedValue) {
            super.onBackPressed()
        } else {
            if (intent.isReadOnly()) {
                saveVelmemex()
            } else {
                unsavedChangesAlertDialogFactory.handleBack()
            }
        }

    }


    fun saveVelmemex() {

        val control = binding.activityVelmemexTaltaDorControl

        val data = control.selectedValue as TaltaDor?
        var currentCycle: CurrentCycle? = null
        // fetchCurrentCycle may return null, and in that case currentCycle stays null for both
        // checks below.
        AppConfig.config.run {
            token.fetchCurrentCycle()?.also {
                currentCycle = it.toCurrentCycle()
            }
        }

        // For a POSITIVE result with no current cycle, only the alert is shown. Nothing is saved
        // and the screen stays open with the selection intact.
        if((data == TaltaDor.POSITIVE && currentCycle == null)) {
            val alert = AlertDialog.Builder(this)

            alert.setCancelable(false)
                    .setTitle(getString(R.string.velmemex_pregnancy_test_name))
                    .setMessage(getString(R.string.cycle_pager_birth))
                    .setPositiveButton(android.R.string.ok, DialogActionListener(this, 0))
            val alertDialog = alert.create()
            alertDialog.show()
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
        } else {

            // Both flags are fixed before the request starts, so the result consumer sees the
            // state from the moment of saving.
            val isPositive = (data == TaltaDor.POSITIVE)

            // A missing cycle or a null pregnancy value both count as not pregnant.
            val isPregnant = currentCycle?.pregnancy ?: false

            // Unlike the period screen, this screen takes its interactor from AppConfig instead of
            // an injected field.
            val single = AppConfig.config.run { this.velmemexInteractor.patchDay(day, data) }

            // On success, TaltaDorResultConsumer receives the selection, pregnancy state and
            // cycle, and TaltaDorErrorHandler handles failures. The disposable is added to the
            // activity's disposables.
            disposables.add(withLoading(this, single).subscribe(
                    TaltaDorResultConsumer(this, isPositive, isPregnant, currentCycle),
                    TaltaDorErrorHandler(this, 0)
            ))
        }
    }

}
