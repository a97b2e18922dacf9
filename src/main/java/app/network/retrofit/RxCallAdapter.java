/*
 * Adapts a call by first letting the delegate adapter produce a Completable, Flowable or Single,
 * then wrapping that stream according to kind: FlatMapSingle for Completable, FlowableFlatMap for
 * Flowable and Observable for Single. The kind is fixed at construction by RxCallAdapterFactory
 * from the return type, and adapt casts the delegate's result to match it, so a mismatched kind
 * and delegate ends in a ClassCastException.
 */
package app.network.retrofit;

import app.converter.CallAdapter;
import retrofit2.Call;
import retrofit2.Retrofit;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import app.dispatch2.DispatchLambda;

import singles.FlatMapSingle;

import flowables.FlowableFlatMap;

import observables.Observable;

import settings.dispatch.SettingsDispatchFunction;

public final class RxCallAdapter extends DelegatingCallAdapter {
    // 0 = Completable, 1 = Flowable, 2 = Single
    public final int kind;

    public RxCallAdapter(CallAdapter delegate, Retrofit retrofit, int i) {
        super(delegate, retrofit);
        this.kind = i;
    }

    /** Built by RxCallAdapterFactory, which is handed the Retrofit instance in its wrapper. */
    public RxCallAdapter(CallAdapter delegate, app.converter.Retrofit retrofit, int i) {
        // Unwraps the plain Retrofit held by the app.converter wrapper and hands off to the other
        // constructor.
        this(delegate, retrofit.retrofit, i);
    }

    @Override
    public final Object adapt(Call call) {
        int kind = this.kind;
        CallAdapter delegate = this.delegate;
        // Each branch chains a mapping step, built around this adapter, onto the delegate's
        // result. Any kind other than 0 or 1 is treated as Single.
        switch (kind) {
            case 0:
                // The delegate's own adaptation runs first; this adapter only wraps what it
                // returns.
                Completable completable = (Completable) delegate.adapt(call);
                DispatchLambda dispatchLambda = new DispatchLambda(13, this);
                SettingsDispatchFunction settingsDispatchFunction = new SettingsDispatchFunction(25, dispatchLambda);
                // getClass acts as a null check: a null delegate result throws
                // NullPointerException here, before wrapping, and the same holds in the other
                // branches.
                completable.getClass();
                return new FlatMapSingle(3, completable, settingsDispatchFunction);
            case 1:
                Flowable flowable = (Flowable) delegate.adapt(call);
                DispatchLambda dispatchLambda2 = new DispatchLambda(14, this);
                SettingsDispatchFunction settingsDispatchFunction2 = new SettingsDispatchFunction(26, dispatchLambda2);
                flowable.getClass();
                return new FlowableFlatMap(2, flowable, settingsDispatchFunction2, false);
            default:
                Single single = (Single) delegate.adapt(call);
                DispatchLambda dispatchLambda3 = new DispatchLambda(15, this);
                SettingsDispatchFunction settingsDispatchFunction3 = new SettingsDispatchFunction(27, dispatchLambda3);
                single.getClass();
                return new Observable(single, settingsDispatchFunction3, 2);
        }
    }
}
