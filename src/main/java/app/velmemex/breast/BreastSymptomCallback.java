/*
 * Result and error callbacks for the breast symptom screen, chosen by type and returning Unit.
 * Type 0 receives an optional current cycle and, during pregnancy, shows a warning dialog unless
 * the account has already acknowledged it. Every other type forwards a Throwable to the activity's
 * error handler, and throws if that handler has not been injected yet.
 */
package app.velmemex.breast;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;


import com.telreto.android.R;
import com.telreto.android.feature.velmemex.breastsymptom.OvyVelmemexBreastSymptomActivity;
import com.telreto.android.io.model.AccountSettings;
import com.telreto.android.io.model.CurrentCycle;

import errors.ErrorHandler;
import errors.ErrorHandler2;


import app.cycle4.Account2;
import app.callbacks.DismissAction;
import app.cycle3.CycleRepository;
import app.cycle3.FertilityPredictor;
import java.util.Optional;
import app.dialog.ConfigLevel;
import app.dialog.DialogConfig;
import app.popup.SchedulerProvider;

public final class BreastSymptomCallback extends Lambda implements Function1 {
    public final int type;
    public final OvyVelmemexBreastSymptomActivity activity;

    public BreastSymptomCallback(OvyVelmemexBreastSymptomActivity ovyVelmemexBreastSymptomActivity, int i) {
        super(1);
        this.type = i;
        this.activity = ovyVelmemexBreastSymptomActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        OvyVelmemexBreastSymptomActivity ovyVelmemexBreastSymptomActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                Optional optional = (Optional) obj;
                // An empty Optional or a non-pregnant cycle ends the call with no effect.
                if (optional.isPresent() && ((CurrentCycle) optional.get()).getPregnancy()) {
                    CycleRepository cycleApiInterface = ovyVelmemexBreastSymptomActivity.cycleApi;
                    if (cycleApiInterface == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cycleApi");
                        throw null;
                    }
                    // The account is recalculated on every qualifying call rather than cached, and
                    // the same result is handed to the dismiss listener below.
                    Account2 accountRecalculated = ((FertilityPredictor) ((CycleRepository) cycleApiInterface).ovyAlgorithm).recalculateUser();
                    AccountSettings accountSettings = accountRecalculated.accountSettings;
                    // The dialog shows unless the breast-exam warning flag is exactly TRUE: null
                    // settings, a null flag or FALSE all lead to the dialog. For example, a null
                    // flag fails areEqual with TRUE, so the negation is true and the dialog is
                    // displayed.
                    if (accountSettings != null ? !Intrinsics.areEqual(accountSettings.getWarningNoticeBreastExam(), Boolean.TRUE) : true) {
                        DialogConfig dialogConfig = new DialogConfig(R.string.dialog_breast_warning_while_pregnant_title, R.string.dialog_breast_warning_while_pregnant_body, 8388611, 0, null, null, ConfigLevel.BUTTON, android.R.string.ok, null, 0, 0.0f, 0.0f, 0, false, 65080);
                        // The dismiss listener receives both the activity and the account
                        // recalculated above.
                        SchedulerProvider.show(ovyVelmemexBreastSymptomActivity, dialogConfig).dismissListener = new DismissAction(3, ovyVelmemexBreastSymptomActivity, accountRecalculated);
                    }
                }
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                // The error handler lives in a field named analytics; if that field is unset, an
                // uninitialised-property exception is thrown and the throwable is not reported.
                ErrorHandler errorHandler = ovyVelmemexBreastSymptomActivity.analytics;
                if (errorHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                ((ErrorHandler2) errorHandler).handle(th);
                return unit;
            case 2:
                Throwable th2 = (Throwable) obj;
                ErrorHandler errorHandler2 = ovyVelmemexBreastSymptomActivity.analytics;
                if (errorHandler2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                ((ErrorHandler2) errorHandler2).handle(th2);
                return unit;
            default:
                Throwable th3 = (Throwable) obj;
                ErrorHandler errorHandler3 = ovyVelmemexBreastSymptomActivity.analytics;
                if (errorHandler3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                ((ErrorHandler2) errorHandler3).handle(th3);
                return unit;
        }
    }
}
