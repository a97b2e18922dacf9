/*
 * Handles the second questionnaire question: it maps the pressed button to an answer code, logs it
 * only for cycle tracking accounts, then shows the pregnancy mode dialog for the stored cycle and
 * dismisses the questionnaire dialog.
 */
package app.taltador;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.view.View;

import com.telreto.android.feature.velmemex.taltador.OvyVelmemexTaltaDorActivity;
import com.telreto.android.io.model.CurrentCycle;
import com.telreto.android.io.model.Purpose;

import app.cycle4.Account2;
import app.cycle4.AccountRepository;

import app.logging.AppConfig;

/**
 * Listener for the answer buttons of the planned-pregnancy questionnaire
 */
public final class QuestionnaireButtonListener implements View.OnClickListener {
    
    public final CurrentCycle cycle;
    /**
     * Button index: 0 gives "1", 1 gives "0", and any other value gives "2".
     */
    public final int q;
    public final AlertDialog dialog;
    public final OvyVelmemexTaltaDorActivity activity;

    public QuestionnaireButtonListener(OvyVelmemexTaltaDorActivity activity, CurrentCycle currentCycle, AlertDialog alertDialog, int kind) {
        this.q = kind;
        this.activity =activity;
        this.cycle =currentCycle;
        this.dialog = alertDialog;

    }

    /**
     * Logs the chosen answer for cycle tracking accounts, then opens the pregnancy mode dialog and closes this one
     */
    @Override
    public final void onClick(View v) {

        String result;
        AppConfig config;

        switch (this.q){
            case 0:
                result = "1";
                break;
            case 1:
                result = "0";
                break;
            default:
                result = "2";
                break;
        }

        // Throws if AppConfig has not been set yet.
        if ((config = AppConfig.instance) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        Account2 account = ((AccountRepository)config.getAccountRepository()).getAccount();
        Purpose purpose = null;
        boolean analyticsLog = false;

        // NFP accounts log directly; otherwise the account is read again, and only CYCLE_TRACKING
        // logs, so a null account never does.
        if ((account != null ? account.purpose : null) == Purpose.CYCLE_TRACKING_NFP) {
            analyticsLog = true;
        } else {
            if ((config = AppConfig.instance) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                throw null;
            }
            Account2 account2 = ((AccountRepository)config.getAccountRepository()).getAccount();
            analyticsLog = (account2 != null ? account2.purpose : purpose) == Purpose.CYCLE_TRACKING;
        }

        if (analyticsLog) this.activity.logAnalyticsEvent(
            "questionaire_2", result
        );

        // The next dialog is shown first, then this one is dismissed.
        this.activity.showPregnancyModeDialog(this.cycle);
        this.dialog.dismiss();
    }
}
