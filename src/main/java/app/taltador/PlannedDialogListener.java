/*
 * Drives the pregnancy dialogs on the test activity, with the kind chosen at construction. Kind 0
 * builds a cycle patch that marks the cycle pregnant as of its period's first day, chains it after
 * an account update, subscribes, and registers the subscription with the activity. Kind 1 and
 * every other kind log the questionnaire answer, but only for cycle tracking accounts. Kind 1 then
 * goes straight to the pregnancy mode dialog. The other kinds instead open a three-button
 * follow-up questionnaire whose buttons get QuestionnaireButtonListener instances.
 * SaveVelmemexTask creates kinds 1 and 2 for the positive and negative buttons.
 */
package app.taltador;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import app.account2.VelmemexInteractor;
import app.account2.CycleRepository;

import app.action.ActionRunnable;

import com.telreto.android.R;
import com.telreto.android.feature.velmemex.taltador.OvyVelmemexTaltaDorActivity;
import com.telreto.android.io.model.AccountData;
import com.telreto.android.io.model.CurrentCycle;
import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.Purpose;
import com.telreto.android.protobuf.Cycle;


import app.cycle4.Account2;
import app.cycle4.AccountRepository;

import app.dates.ProtoMappersKt;

import dispatch.AppDispatchers;

import app.logging.AppConfig;

import ui.velmemex.navigation.NavigationConsumer;

import org.threeten.bp.LocalDate;

import java.util.UUID;

import io.reactivex.Completable;

/**
 * Click listener for the pregnancy dialogs: kind 0 marks the cycle as pregnant,
 * kinds 1 and 2 answer whether the pregnancy was planned
 */
public final class PlannedDialogListener implements android.content.DialogInterface.OnClickListener {
    /**
     * Dates the patch in kind 0 and is handed on to the pregnancy mode dialog or questionnaire in
     * the other kinds.
     */
    public final CurrentCycle cycle;
    public final OvyVelmemexTaltaDorActivity activity;
    /**
     * 0 patches the cycle, 1 handles a yes answer, and any other value runs the default branch.
     */
    public final int kind;

    public PlannedDialogListener(OvyVelmemexTaltaDorActivity activity, CurrentCycle currentCycle, int mode) {
        this.kind = mode;
        this.activity = activity;
        this.cycle = currentCycle;
    }

    /**
     * Handles the button that was clicked, depending on the kind of this listener
     */
    @Override
    public final void onClick(DialogInterface di, int which) {
        PlannedDialogListener listener = this;
        final OvyVelmemexTaltaDorActivity activity;
        final CurrentCycle currentCycle;
        final AlertDialog dialog;
        AppConfig config;

        switch (listener.kind){
            case 0: {
                activity = listener.activity;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(listener.cycle, "$currentCycle");
                // The request's date is the period's first day, converted to the protobuf date
                // type by ProtoMappersKt.
                LocalDate periodDay = listener.cycle.getPeriodFirstDay();

                // The field list holds only PATCH_CYCLE_FIELD_PREGNANT, so the pregnancy flag is
                // the only field named as changed.
                Cycle.PatchCycleRequest patchCycleRequest = (Cycle.PatchCycleRequest) Cycle.PatchCycleRequest.newBuilder().
                        setPregnant(true).
                        addFields(Cycle.PatchCycleField.PATCH_CYCLE_FIELD_PREGNANT).setDate(ProtoMappersKt.toProtoDate(periodDay)).
                        build();

                // Each click makes a fresh random id, which is passed to patchCycle with the
                // request.
                String requestId = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(requestId, "toString(...)");

                config = AppConfig.instance;

                // AppConfig.instance must be set before any click; if it is null, Kotlin's
                // uninitialized property exception is thrown, and the throw null after it is never
                // reached.
                if (config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }

                // ignoreElement drops the update's result value, so only completion or an error is
                // passed on to the patch.
                Completable accountUpdate = AppDispatchers.updateAccount(
                        (data.CycleDataSource) config.getCycleApiInterface(), b9.AccountUpdates.pregnanciesCleared(), false, false, 6)
                        .ignoreElement();

                AppConfig interactorConfig = AppConfig.instance;

                if (interactorConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }

                VelmemexInteractor interactor = interactorConfig.getVelmemexInteractor();
                Intrinsics.checkNotNull(patchCycleRequest);
                Day day = activity.day;

                // The activity's day must be set before kind 0 runs, because patchCycle needs it.
                if (day == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("day");
                    throw null;
                }

                // andThen starts the patch only after the account update completes; an error from
                // the update skips the patch and goes straight to the error consumer.
                Completable patchCycle = accountUpdate.andThen(
                        ((CycleRepository) interactor)
                        .patchCycle(patchCycleRequest, requestId, day)
                );

                ActionRunnable task = new ActionRunnable(16, activity);

                // Errors from the chain go to this handler, wrapped in a NavigationConsumer, which
                // reports them through the activity's error handler.
                TaltaDorErrorHandler handler = new TaltaDorErrorHandler(activity, 1);

                kj.e_2 composedConsumer = new kj.e_2(
                        task,
                        new NavigationConsumer(6, handler)
                );

                patchCycle.subscribe(composedConsumer);

                // Registered with the activity's disposables so the subscription can be disposed
                // along with them.
                activity.getDisposables().add(composedConsumer);

                // The dialog closes right after subscribing, without waiting for the patch to
                // finish.
                di.dismiss();
                break;
            } case (1): {
                activity = listener.activity;
                currentCycle = listener.cycle;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(currentCycle, "$currentCycle");

                config = AppConfig.instance;
                if (config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }

                Purpose accountPurpose;
                // A null account gives a null purpose, which matches neither tracked purpose, so
                // nothing is logged.
                Account2 account = ((AccountRepository)config.getAccountRepository()).getAccount();
                accountPurpose = account != null ? account.purpose : null;

                boolean shouldLog;
                // Logging happens only for CYCLE_TRACKING_NFP or CYCLE_TRACKING; when the first
                // purpose is not NFP, the account is read again from AppConfig before checking for
                // CYCLE_TRACKING.
                if (accountPurpose != Purpose.CYCLE_TRACKING_NFP) {
                    AppConfig secondConfig = AppConfig.instance;

                    if (secondConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }

                    Account2 secondAccount = ((AccountRepository)secondConfig.getAccountRepository()).getAccount();
                    accountPurpose = secondAccount != null ? secondAccount.purpose : null;

                    if (accountPurpose != Purpose.CYCLE_TRACKING) {
                        shouldLog= false;
                    } else {
                        shouldLog = true;
                    }
                } else {
                    shouldLog = true;
                }

                if (shouldLog) {
                    // A yes answer is recorded as "1" for the first question.
                    activity.logAnalyticsEvent("questionaire_1", "1");
                }
                
                // The pregnancy mode dialog is opened before this dialog is dismissed.
                activity.showPregnancyModeDialog(currentCycle);
                di.dismiss();
                break;
            } default: {
                activity = listener.activity;
                currentCycle = listener.cycle;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(currentCycle, "$currentCycle");

                config = AppConfig.instance;

                if (config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }

                Purpose accountPurpose;
                boolean shouldLog;
                Account2 account;

                account = ((AccountRepository)config.getAccountRepository()).getAccount();
                accountPurpose = account != null ? account.purpose : null;

                // Same purpose check as kind 1: NFP logs at once, and otherwise a second read must
                // show CYCLE_TRACKING.
                if (accountPurpose != Purpose.CYCLE_TRACKING_NFP) {
                    AppConfig secondConfig = AppConfig.instance;

                    if (secondConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }

                    account = ((AccountRepository) secondConfig.getAccountRepository()).getAccount();
                    accountPurpose = account != null ? account.purpose : null;

                    if (accountPurpose != Purpose.CYCLE_TRACKING) {
                        shouldLog = false;
                    } else {
                        shouldLog = true;
                    }
                } else {
                    shouldLog = true;
                }

                if (shouldLog) {
                    // A no answer is recorded as "0" for the first question.
                    activity.logAnalyticsEvent("questionaire_1", "0");
                }

                View alertContent = activity.getLayoutInflater().inflate(R.layout.dialog_questions, null);
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                // Not cancelable, so only one of the three inflated buttons can close it.
                alert.setCancelable(false).setMessage(activity.getString(R.string.questionaire_is_planned_no_dialog)).setView(alertContent);
                // The dialog has to exist before the button listeners are built, since each one
                // holds it in order to dismiss it.
                dialog = alert.create();
                Button yesBtn = (Button) alertContent.findViewById(R.id.yesBtn);
                Button noBtn = (Button) alertContent.findViewById(R.id.noBtn);
                Button undecidedBtn = (Button) alertContent.findViewById(R.id.undecidedBtn);
                // Kinds 0, 1 and 2 become answers "1", "0" and "2" in QuestionnaireButtonListener.
                yesBtn.setOnClickListener((QuestionnaireButtonListener) new QuestionnaireButtonListener(activity, currentCycle, dialog, 0));
                noBtn.setOnClickListener((QuestionnaireButtonListener) new QuestionnaireButtonListener(activity, currentCycle, dialog, 1));
                undecidedBtn.setOnClickListener((QuestionnaireButtonListener) new QuestionnaireButtonListener(activity, currentCycle, dialog, 2));

                dialog.show();

                break;
            }
        }
    }
}
