package dialogs;

import android.content.Context;
import android.widget.EditText;

import com.telreto.android.R;

import app.registration.ValidityStates;
import app.reminder.PeriodAlarm;

/**
 * Shared helpers of the start path: the period alarm's companion (one alarm per process) and the
 * styling of validated input fields.
 */
public final class CycleRangeDialogs {

    /** The process-wide period alarm, created on first use. */
    public final PeriodAlarm getInstance() {
        PeriodAlarm alarm = PeriodAlarm.INSTANCE;
        if (alarm == null) {
            synchronized (this) {
                alarm = PeriodAlarm.INSTANCE;
                if (alarm == null) {
                    alarm = new PeriodAlarm();
                    PeriodAlarm.INSTANCE = alarm;
                }
            }
        }
        return alarm;
    }

    /**
     * Shows a check mark at the end of a field whose entry is valid and none otherwise; an invalid
     * entry also marks the field as activated so its background can show the error state.
     */
    public static void applyStyle(Context context, EditText editText, ValidityStates state) {
        int icon = state == ValidityStates.VALID ? R.drawable.ic_check_black_24dp : 0;
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
        editText.setActivated(state == ValidityStates.INVALID);
    }
    /** Tells the user that the chosen day lies in a cycle that has not started yet. */
    public static void showDialog(android.app.Activity activity, com.telreto.android.io.model.CycleRange range) {
        new android.app.AlertDialog.Builder(activity)
                .setMessage(R.string.home_daily_goal_subtitle_future_data)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Shown by the velmemex list instead of opening an entry screen when the plan status is not
     * premium (CycleRange2.update() false): the entry needs Premium.
     */
    public static void showDialog(android.app.Activity activity, premium.CycleRange2 premiumStatus) {
        new android.app.AlertDialog.Builder(activity)
                .setMessage(R.string.velmemex_list_premium_required)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Home's full graph for a status without premium: the feature comes with Premium. */
    public static void showUpgradeDialog(android.app.Activity activity, premium.CycleRange2 premiumStatus) {
        showPremiumDialog(activity, premiumStatus);
    }

    /** Tells the user, whatever premium status they have, that the feature comes with Premium. */
    public static void showPremiumDialog(android.app.Activity activity, premium.CycleRange2 premiumStatus) {
        new android.app.AlertDialog.Builder(activity)
                .setTitle(R.string.tutorial_premium_title)
                .setMessage(R.string.tutorial_premium_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
