/*
 * Sends account updates chosen from a date picker bottom sheet. Cancelling sends an AccountData
 * whose fields are all null apart from a fixed trailing integer. Picking a date puts that date
 * into one field. Both paths go through AppDispatchers.updateAccount, are observed on the given
 * scheduler, and route errors to the ErrorHandler via ErrorHandlerAction. Each CallbackObserver
 * joins the shared CompositeDisposable, so the owner can dispose of updates still running.
 */
package app.account;

import app.bottomsheet.DatePickerActions;

import dispatch.AppDispatchers;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import com.telreto.android.io.model.AccountData;

import io.reactivex.disposables.CompositeDisposable;

import errors.ErrorHandler;

import observers.CallbackObserver;

import app.cycle3.CycleRepository;

import org.threeten.bp.LocalDate;

import app.dailylog.view.SwitchLambda;

import app.cycle.ui.FunctionConsumer;

public final class AccountUpdater extends DatePickerActions {

    public final CycleRepository service;
    public final ErrorHandler errorHandler;
    public final CompositeDisposable repository;
    public final Scheduler scheduler;

    public AccountUpdater(CompositeDisposable compositeDisposable, CycleRepository service, Scheduler mainScheduler, ErrorHandler errorHandler) {
        this.repository = compositeDisposable;
        this.service = service;
        this.scheduler = mainScheduler;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onCancel() {
        // The boolean and int arguments here (true, false, 4) differ from those in onDateSelected
        // (false, false, 6). The AccountData carries only the trailing integer.
        Single observeOn = AppDispatchers.updateAccount(this.service, new AccountData(null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, -536870913, null), true, false, 4).observeOn(this.scheduler);
        SwitchLambda switchLambda = SwitchLambda.IGNORE_ACCOUNT_RESPONSE;
        FunctionConsumer funcWrapper1 = new FunctionConsumer(23, switchLambda);
        ErrorHandlerAction action = new ErrorHandlerAction(this.errorHandler, 0);
        FunctionConsumer funcWrapper2 = new FunctionConsumer(24, action);
        CallbackObserver callbackObserver = new CallbackObserver(funcWrapper1, funcWrapper2);
        observeOn.subscribe(callbackObserver);
        this.repository.add(callbackObserver);
    }

    @Override
    public final void onDateSelected(LocalDate start) {
        // The picked date goes in the thirtieth constructor argument. A null date is passed on as
        // is, since nothing here checks it.
        Single observeOn = AppDispatchers.updateAccount(this.service, new AccountData(null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, start, null, null, -536870913, null), false, false, 6).observeOn(this.scheduler);
        SwitchLambda switchLambda = SwitchLambda.SKIP_ACCOUNT_RESPONSE;
        FunctionConsumer funcWrapper1 = new FunctionConsumer(25, switchLambda);
        ErrorHandlerAction action = new ErrorHandlerAction(this.errorHandler, 1);
        FunctionConsumer funcWrapper2 = new FunctionConsumer(26, action);
        CallbackObserver callbackObserver = new CallbackObserver(funcWrapper1, funcWrapper2);
        observeOn.subscribe(callbackObserver);
        // The observer is registered after subscribe, so disposing the composite also disposes
        // this pending update.
        this.repository.add(callbackObserver);
    }
}
