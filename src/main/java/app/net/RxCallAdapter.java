/*
 * Adapts a call into the reactive type chosen by its flags. It builds a CallObservable, may map
 * it, and may subscribe it on a scheduler. It then converts the result to a flowable, single,
 * maybe or completable, or returns it as an observable. Flags are tested in a fixed order, so the
 * first true one wins when several are set.
 */
package app.net;

import reactive.Observable;
import reactive.Scheduler;

import app.converter.CallAdapter;
import http.DefaultCall;

import java.lang.reflect.Type;

import observables.MappedObservable;

import backpressure.BackpressureFlowable;

import flowables.FlowableFromObservable;

import conversions.ElementConverter;
import conversions.SingleConverter;

import completables.IgnoreElementsCompletable;

public final class RxCallAdapter implements CallAdapter {
    public final Type responseType;
    public final Scheduler scheduler;
    public final boolean isResult;
    public final boolean isBody;
    public final boolean isFlowable;
    public final boolean isSingle;
    public final boolean isMaybe;
    public final boolean isCompletable;

    public RxCallAdapter(
            Type responseType,
            Scheduler scheduler,
            boolean isResult,
            boolean isBody,
            boolean isFlowable,
            boolean isSingle,
            boolean isMaybe,
            boolean isCompletable) {
        this.responseType = responseType;
        this.scheduler = scheduler;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override
    public final Type responseType() {
        return responseType;
    }

    @Override
    public final Object adapt(DefaultCall call) {
        CallObservable callObservable = new CallObservable(call);
        Observable observable = callObservable;
        // isResult is tested before isBody, so with both set the mapping built with 2 applies;
        // with neither set, raw responses pass through unmapped.
        if (isResult) {
            observable = new MappedObservable(callObservable, 2);
        } else if (isBody) {
            observable = new MappedObservable(callObservable, 1);
        }

        Scheduler scheduler = this.scheduler;
        // subscribeOn is applied before any conversion, so the blocking execute in CallObservable
        // runs on this scheduler; a null scheduler leaves it on the subscribing thread.
        if (scheduler != null) {
            observable = observable.subscribeOn(scheduler);
        }
        // Checked in the order flowable, single, maybe, completable; isSingle and isMaybe both
        // true yield a SingleConverter.
        if (isFlowable) {
            FlowableFromObservable flowable = new FlowableFromObservable(3, observable);
            return new BackpressureFlowable(flowable, 1);
        }
        if (isSingle) {
            return new SingleConverter(1, observable, null);
        }
        if (isMaybe) {
            return new ElementConverter(2, observable);
        }
        if (isCompletable) {
            return new IgnoreElementsCompletable(observable);
        }
        return observable;
    }
}
