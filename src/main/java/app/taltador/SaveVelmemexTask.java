/*
 * Completion callback run after a velmemex is saved. It sets a stored flag and sends a
 * velmemex_saved analytics event, then branches. The activity is finished when no questionnaire is
 * wanted or when the cycle is marked not planned. Otherwise NFP and cycle tracking accounts get a
 * non-cancelable yes/no dialog asking whether the pregnancy was planned, with
 * PlannedDialogListener kinds 1 and 2 on its buttons. Any other account, including a null one,
 * goes straight to the pregnancy mode dialog.
 */
package app.taltador;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telreto.android.R;
import com.telreto.android.feature.velmemex.OvyVelmemexListActivity;
import com.telreto.android.feature.velmemex.taltador.OvyVelmemexTaltaDorActivity;
import com.telreto.android.io.model.CurrentCycle;
import com.telreto.android.io.model.Purpose;

import app.cycle4.Account2;
import app.cycle4.AccountRepository;

import functions.CompletionAction;

import app.logging.AppConfig;

import storage.ParcelWriter;

/**
 * Runs once a velmemex is saved: records that, logs an analytics event and then either asks whether
 * the pregnancy was planned, opens the pregnancy mode dialog or closes the screen
 */
public final class SaveVelmemexTask implements CompletionAction {
    public final OvyVelmemexTaltaDorActivity activity;
    /**
     * When false, the task just finishes the activity after logging.
     */
    public final boolean showQuestionnaire;
    /**
     * When true, the questionnaire is skipped and the activity is finished.
     */
    public final boolean cycleNotPlanned;
    public final CurrentCycle cycle;

    public SaveVelmemexTask(
        OvyVelmemexTaltaDorActivity activity,
        boolean showQuestionnaire,
        boolean notPlanned,
        CurrentCycle cycle
    ) {
        this.activity = activity;
        this.showQuestionnaire = showQuestionnaire;
        this.cycleNotPlanned = notPlanned;
        this.cycle = cycle;
    }

    @Override
    public final void run(){
        final OvyVelmemexTaltaDorActivity activity = this.activity;
        final boolean showQuestionnaire = this.showQuestionnaire;
        final boolean cycleNotPlanned = this.cycleNotPlanned;
        final CurrentCycle cycle = this.cycle;

        // The flag is written on every run, before any branching.
        ParcelWriter.getPreferences(activity).edit().putBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", true).apply();

        FirebaseAnalytics firebaseAnalytics = activity.getAnalytics().getAnalytics();

        Bundle bundle = new Bundle();

        // The event records whichever velmemex list tab is current at the moment of saving.
        bundle.putString("content", OvyVelmemexListActivity.currentTab);
        firebaseAnalytics.logEvent("velmemex_saved", bundle);

        if (showQuestionnaire) {
            if (!cycleNotPlanned) {
                AppConfig config = AppConfig.instance;
                if (config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }

                Purpose purpose;
                Account2 account;

                account = ((AccountRepository)config.getAccountRepository())
                    .getAccount();
                purpose = account != null ? account.purpose : null;

                Purpose trackingNfp = Purpose.CYCLE_TRACKING_NFP;

                // Reaching the dialog needs the NFP or CYCLE_TRACKING purpose; every other
                // purpose, and a null account, returns after opening the pregnancy mode dialog.
                if (purpose != trackingNfp) {
                    if (purpose != Purpose.CYCLE_TRACKING) {
                        // checkNotNull throws if the cycle is null, so a run that reaches the
                        // questionnaire needs a cycle.
                        Intrinsics.checkNotNull(cycle);
                        activity.showPregnancyModeDialog(cycle);
                        return;
                    }
                }

                Intrinsics.checkNotNull(cycle);
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                String string = activity.getString(R.string.profile_contraceptive_yes);
                PlannedDialogListener positiveListener = new PlannedDialogListener(activity, cycle, 1);
                String negative = activity.getString(R.string.profile_contraceptive_no);
                PlannedDialogListener negativeListener = new PlannedDialogListener(activity, cycle, 2);

                // Not cancelable, so only the yes or no button closes the dialog.
                alert.setCancelable(false).setMessage(
                    activity.getString(R.string.questionaire_is_planned_dialog)
                ).setPositiveButton(
                    string,
                        (android.content.DialogInterface.OnClickListener)positiveListener
                ).setNegativeButton(
                        negative,
                        (android.content.DialogInterface.OnClickListener)negativeListener
                );

                AlertDialog alertValue = alert.create();

                // Android's AlertDialog builds its buttons when it is shown, so getButton is only
                // called after show().
                alertValue.show();

                // -2 and -1 are the framework's negative and positive button ids.
                TextView noBtn = (TextView)alertValue.getButton(-2);
                TextView yesBtn = (TextView)alertValue.getButton(-1);

                    noBtn.setAllCaps(false);
                    yesBtn.setAllCaps(false);
                    return;
            }

            // A cycle marked not planned ends the screen without any dialog.
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
