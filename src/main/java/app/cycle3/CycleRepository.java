package app.cycle3;

import data.CycleDataSource;

import database.OvyDatabase;

import device.DeviceConfigurationProvider;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;

/**
 * Each read and write is wrapped in a lazy source subscribed on io.reactivex.schedulers.Schedulers.io(), so nothing touches the
 * database until a subscriber arrives.
 */
public final class CycleRepository implements CycleDataSource {
    public final OvyDatabase ovyDatabase;
    public final OvyAlgorithm ovyAlgorithm;
    public final DeviceConfigurationProvider deviceConfigurationProvider;

    public CycleRepository(OvyDatabase ovyDatabase, OvyAlgorithm ovyAlgorithm, DeviceConfigurationProvider deviceConfigurationProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ovyDatabase, "ovyDatabase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ovyAlgorithm, "ovyAlgorithm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceConfigurationProvider, "deviceConfigurationProvider");
        this.ovyDatabase = ovyDatabase;
        this.ovyAlgorithm = ovyAlgorithm;
        this.deviceConfigurationProvider = deviceConfigurationProvider;
    }

    public final io.reactivex.Completable editDay(LocalDate localDate, kotlin.jvm.functions.Function1 function1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localDate, "date");
        // The trailing 8 selects which task g0.b_2 runs with these arguments.
        g0.b_2 task = new g0.b_2(this, localDate, function1, 8);
        return new lj.f_2(1, task).k(io.reactivex.schedulers.Schedulers.io());
    }

    public final io.reactivex.Completable editDays(ArrayList arrayList, kotlin.jvm.functions.Function1 function1) {
        g0.b_2 task = new g0.b_2(arrayList, this, function1);
        return new lj.f_2(1, task).k(io.reactivex.schedulers.Schedulers.io());
    }

    public final qj.q_2 recalculateCycle() {
        f9.a_2 task = new f9.a_2(3, this);
        return new qj.d_2(0, task).l(io.reactivex.schedulers.Schedulers.io());
    }

    public final qj.q_2 loadCycles() {
        e3.i_2 task = new e3.i_2(4, this);
        return new qj.e_2(task, 2).l(io.reactivex.schedulers.Schedulers.io());
    }

    public final qj.q_2 loadDays(LocalDate firstDate, LocalDate lastDate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstDate, "firstDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastDate, "lastDate");
        v2.m_2 task = new v2.m_2(this, firstDate, lastDate, 1);
        return new qj.e_2(task, 2).l(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Starts the recalculation right away and does not return it. Failures go to the logger tagged
     * OvyAlgorithm instead of a caller, and the reason is only logged.
     */
    public final void refreshCycle(String str) {
        timber.log.Timber.Tree logger = timber.log.Timber.asTree();
        logger.r("OvyAlgorithm");
        logger.h("Refreshing cycle because ".concat(str));
        // g turns the single into a completable, so the recalculated value itself is dropped.
        io.reactivex.Completable completable = recalculateCycle().g();
        CompletionAction action = new CompletionAction(0);
        CycleFunction logError = new CycleFunction(0, logger);
        CompletionConsumer errorConsumer = new CompletionConsumer(0, logError);
        completable.i(new io.reactivex.internal.observers.CallbackCompletableObserver(action, errorConsumer));
    }
}
