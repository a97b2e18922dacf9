/*
 * Runs one of four click actions, picked by optionPair and isPremiumUser, and casts option1 and
 * option2 to the types that branch needs. For optionPair 0, premium users get focus moved to the
 * temperature field and the soft keyboard shown, while other users get option2 run as a
 * no-argument function. For any other optionPair, premium users have option2 handed as a
 * CycleRange to the host activity's handleWelsaVoClick. Other users have an event logged and
 * OvyWelsaVoActivity started. Callers must pass options that match optionPair, because a mismatch
 * throws ClassCastException only when the view is clicked.
 */
package app.dailylog.view

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.bundle.BundleFactory
import com.telreto.android.io.model.CycleRange
import app.welsavo.handleWelsaVoClick
import app.di3.ActivityNavigator
import app.settings.SettingsFragment
import com.telreto.android.feature.settings.welsavo.OvyWelsaVoActivity
import app.bottomsheet.BaseActivity as OvyBaseActivity
import keyboard.KeyboardHelper
import app.dailylog.view.DailyLogBasalBodyTemperatureView as FragmentVelmemex

// optionPair 0: temperature field of the velmemex screen; otherwise: cycle report item of the settings screen
class VelmemexClickListener(
    private val isPremiumUser: Boolean,
    private val option1: Any,
    private val option2: Any,
    private val optionPair: Int
) : View.OnClickListener {
    /** The temperature field of the daily log (optionPair 0). */
    constructor(isPremiumUser: Boolean, option1: Any, option2: Any) : this(isPremiumUser, option1, option2, 0)

    /**
     * The clicked view is ignored, so the result depends only on the values fixed at construction.
     */
    override fun onClick(view: View?) {
        when (optionPair) {
            0 ->
                if (isPremiumUser) {
                    // option1 must be a DailyLogBasalBodyTemperatureView here, and keyboardHandler
                    // must be a KeyboardHelper.
                    with(option1 as FragmentVelmemex) {
                        // Focus is requested first because showSoftInput targets the view that
                        // takes input, and SHOW_IMPLICIT is only a request that the system may
                        // decline.
                        binding.etTemperature.requestFocus()
                        (keyboardHandler as KeyboardHelper).inputMethodManager.showSoftInput(
                            binding.etTemperature,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                } else {
                    (option2 as () -> Unit).invoke()
                }
            else ->
                if (isPremiumUser) {
                    // The fragment's activity must be an OvyBaseActivity, and option2 must be a
                    // CycleRange.
                    with(option1 as SettingsFragment) {
                        (activity as OvyBaseActivity).handleWelsaVoClick(option2 as CycleRange)
                    }
                } else {
                    with(option1 as SettingsFragment) {
                        // The event is logged before navigation, with element "cycle_report" under
                        // "selected_settings_element".
                        getAnalytics().eventLogger().logEvent(
                            BundleFactory.create("element", "cycle_report"),
                            "selected_settings_element"
                        )
                        // The navigator's activity serves as the Intent context, and the
                        // "arg-cycle-ranges" extra is a copy of an empty list, so the started
                        // screen receives zero cycle ranges.
                        val activityNavigator = navigator as ActivityNavigator
                        activityNavigator.startActivityWithTransition(
                            Intent(
                                activityNavigator.activity,
                                OvyWelsaVoActivity::class.java
                            ).putParcelableArrayListExtra(
                                "arg-cycle-ranges",
                                ArrayList(arrayListOf<Parcelable>())
                            )
                        )
                    }
                }
        }
    }

}
