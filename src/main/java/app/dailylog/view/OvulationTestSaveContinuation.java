/*
 * Coroutine body that rebinds an ovulation-test entry view to the activity's current day and to
 * whatever model the shared holder contains. It never suspends: it binds once and returns Unit.
 * The entry, activity and holder pass unchanged into each instance that create produces.
 */
package app.dailylog.view;

import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationTestEntry;
import com.telreto.android.feature.dailylog.OvyDailyLogActivity;
import com.telreto.android.io.model.OvulationTestModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

public final class OvulationTestSaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OvyOvulationTestEntry entry;
    public final OvyDailyLogActivity activity;
    /**
     * The element is read when the body runs, not at construction. A model placed in the holder
     * after launch is therefore the one that gets bound.
     */
    public final Ref.ObjectRef modelHolder;

    public OvulationTestSaveContinuation(OvyOvulationTestEntry ovyOvulationTestEntry, OvyDailyLogActivity ovyDailyLogActivity, Ref.ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.entry = ovyOvulationTestEntry;
        this.activity = ovyDailyLogActivity;
        this.modelHolder = objectRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OvulationTestSaveContinuation(this.entry, this.activity, this.modelHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a7.b_2.H0(obj);
        OvyOvulationTestEntry ovyOvulationTestEntry = this.entry;
        // A null entry skips the binding, and the body still completes with Unit.
        if (ovyOvulationTestEntry != null) {
            // The element is cast to OvulationTestModel, so any other type in the holder throws
            // ClassCastException here.
            ovyOvulationTestEntry.bind(this.activity.getDay(), (OvulationTestModel) this.modelHolder.element);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the given scope and continuation and runs its body directly
        // with Unit. It returns Unit no matter what the body returns.
        OvulationTestSaveContinuation ovulationTestSaveContinuation = (OvulationTestSaveContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ovulationTestSaveContinuation.invokeSuspend(unit);
        return unit;
    }
}
