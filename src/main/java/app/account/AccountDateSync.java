/*
 * Turns the result of a two-spinner bottom sheet into an account update. Each callback builds an
 * AccountData, sends it through AppDispatchers.updateAccount, and observes the reply on the given
 * scheduler. A CallbackObserver pairs one FunctionConsumer for the response with one for errors,
 * and the errors reach the ErrorHandler through ErrorHandlerAction. Every subscription is added to
 * the shared CompositeDisposable, so its owner can dispose of requests that are still pending.
 */
package app.account;

import app.bottomsheet.TwoSpinnersActions;

import dispatch.AppDispatchers;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.Pair;

import com.telreto.android.io.model.AccountData;

import io.reactivex.disposables.CompositeDisposable;

import errors.ErrorHandler;

import observers.CallbackObserver;

import app.cycle3.CycleRepository;

import org.threeten.bp.LocalDate;

import app.cycle3.CycleUtils;

import app.dailylog.view.SwitchLambda;

import app.cycle.ui.FunctionConsumer;

public final class AccountDateSync extends TwoSpinnersActions {

    /**
     * These two dates give the distance that is subtracted from the spinner total. If start is
     * null, a selection sends nothing.
     */
    public final LocalDate end;
    public final LocalDate start;
    public final CycleRepository service;
    public final ErrorHandler errorHandler;
    /**
     * Holds every subscription made here. It is passed in by the caller rather than created by
     * this class.
     */
    public final CompositeDisposable repository;
    public final Scheduler scheduler;

    public AccountDateSync(LocalDate localDate, LocalDate localDate2, CompositeDisposable compositeDisposable, CycleRepository service, Scheduler mainScheduler, ErrorHandler errorHandler) {
        this.start = localDate;
        this.end = localDate2;
        this.repository = compositeDisposable;
        this.service = service;
        this.scheduler = mainScheduler;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onCancel() {
        // Every AccountData field is null except the trailing integer, which is the same value
        // onSpinnersSelected passes. The reply is moved to the scheduler before anything
        // subscribes.
        Single action = AppDispatchers.updateAccount(this.service, new AccountData(null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, -1073741825, null), false, true, 2).observeOn(this.scheduler);
        SwitchLambda switchLambda = SwitchLambda.DROP_ACCOUNT_RESPONSE;
        FunctionConsumer funcWrapper1 = new FunctionConsumer(27, switchLambda);
        ErrorHandlerAction action2 = new ErrorHandlerAction(this.errorHandler, 2);
        FunctionConsumer funcWrapper2 = new FunctionConsumer(28, action2);
        CallbackObserver callbackObserver = new CallbackObserver(funcWrapper1, funcWrapper2);
        action.subscribe(callbackObserver);
        // The observer is added after subscribe, so disposing the composite also cancels this
        // running request.
        this.repository.add(callbackObserver);
    }

    @Override
    public final void onSpinnersSelected(Pair selection) {
        LocalDate localDate = this.start;
        if (localDate != null) {
            // weeks * 7 + days, minus the days between both dates
            int daysBetween = ((Number) selection.getFirst()).intValue() * 7 + ((Number) selection.getSecond()).intValue() - Math.abs(CycleUtils.daysBetween(localDate, this.end));
            Single observeOn = AppDispatchers.updateAccount(this.service, new AccountData(null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, Integer.valueOf(daysBetween), null, -1073741825, null), false, false, 6).observeOn(this.scheduler);
            SwitchLambda switchLambda = SwitchLambda.DISCARD_ACCOUNT_RESPONSE;
            FunctionConsumer funcWrapper1 = new FunctionConsumer(29, switchLambda);
            ErrorHandlerAction action = new ErrorHandlerAction(this.errorHandler, 3);
            // Errors here go through ObserverWrapper kind 0. Its accept falls to the default
            // branch and calls the same kind of ErrorHandlerAction.
            ObserverWrapper funcWrapper2 = new ObserverWrapper(0, action);
            CallbackObserver callbackObserver = new CallbackObserver(funcWrapper1, funcWrapper2);
            observeOn.subscribe(callbackObserver);
            this.repository.add(callbackObserver);
        }
    }
}
