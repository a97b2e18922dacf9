package app.cycle3;

import data.CycleDataSource;

import app.database.LocalDatabase;

import app.device.DeviceConfigurationProvider;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;

/**
 * Each read and write is wrapped in a lazy source subscribed on io.reactivex.schedulers.Schedulers.io(), so nothing touches the
 * database until a subscriber arrives.
 */
public final class CycleRepository implements CycleDataSource, CycleApiRepository {
    public final LocalDatabase ovyDatabase;
    public final OvyAlgorithm ovyAlgorithm;
    public final DeviceConfigurationProvider deviceConfigurationProvider;

    public CycleRepository(LocalDatabase ovyDatabase, OvyAlgorithm ovyAlgorithm, DeviceConfigurationProvider deviceConfigurationProvider) {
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
        return io.reactivex.Completable.fromCallable(task).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public final io.reactivex.Completable editDays(ArrayList arrayList, kotlin.jvm.functions.Function1 function1) {
        g0.b_2 task = new g0.b_2(arrayList, this, function1);
        return io.reactivex.Completable.fromCallable(task).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public final io.reactivex.Single recalculateCycle() {
        f9.a_2 task = new f9.a_2(3, this);
        return io.reactivex.Single.fromCallable(task).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public final io.reactivex.Single loadCycles() {
        e3.i_2 task = new e3.i_2(4, this);
        return io.reactivex.Single.fromCallable(task).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public final io.reactivex.Single loadDays(LocalDate firstDate, LocalDate lastDate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstDate, "firstDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastDate, "lastDate");
        v2.m_2 task = new v2.m_2(this, firstDate, lastDate, 1);
        return io.reactivex.Single.fromCallable(task).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Starts the recalculation right away and does not return it. Failures go to the logger tagged
     * OvyAlgorithm instead of a caller, and the reason is only logged.
     */
    public final void refreshCycle(String str) {
        timber.log.Timber.Tree logger = timber.log.Timber.asTree();
        timber.log.Timber.tag("OvyAlgorithm");
        logger.i("Refreshing cycle because ".concat(str));
        // g turns the single into a completable, so the recalculated value itself is dropped.
        io.reactivex.Completable completable = recalculateCycle().ignoreElement();
        CompletionAction action = new CompletionAction(0);
        CycleFunction logError = new CycleFunction(0, logger);
        CompletionConsumer errorConsumer = new CompletionConsumer(0, logError);
        completable.subscribe(new io.reactivex.internal.observers.CallbackCompletableObserver(errorConsumer, action));
    }

    /**
     * The current cycle worked out from the stored account and days (see CurrentCycleReader); empty
     * before log-in or while no predicted cycle range holds today.
     */
    public final java.util.Optional readCurrentCycle() {
        return java.util.Optional.ofNullable(CurrentCycleReader.read((FertilityPredictor) ovyAlgorithm));
    }

    /**
     * Emits the current cycle once on subscription and again each time the stored days change.
     */
    public final io.reactivex.Observable observeCurrentCycle() {
        io.reactivex.Observable changes = ((FertilityPredictor) ovyAlgorithm).observeDays();
        return changes.startWith(kotlin.Unit.INSTANCE)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(signal -> readCurrentCycle());
    }

    /** The stored account, read from the repository's database. */
    public final app.cycle4.AccountRepository getAccountSource() {
        return new app.cycle4.AccountRepository(ovyDatabase);
    }

    /**
     * The current cycle as results, once on subscription and again each time the stored days
     * change; a failed result while there is no current cycle.
     */
    @Override
    public final io.reactivex.Observable<results.CycleResult<com.telreto.android.io.model.CurrentCycle>> observeDays() {
        return observeCurrentCycle().map(current -> {
            java.util.Optional cycle = (java.util.Optional) current;
            return cycle.isPresent()
                    ? results.CycleResult.success((com.telreto.android.io.model.CurrentCycle) cycle.get())
                    : results.CycleResult.<com.telreto.android.io.model.CurrentCycle>failure(new java.util.NoSuchElementException("no current cycle"));
        });
    }

    /** Sends the account fields set in accountData to the backend and stores the answer as the current account; the two options are not used here. */
    @Override
    public final io.reactivex.Single<com.telreto.android.io.model.receive.AccountResponse> updateAccount(
            com.telreto.android.io.model.AccountData accountData, boolean firstOption, boolean secondOption) {
        return app.logging.AppConfig.config.getApi().patchMyAccount(accountData).doOnSuccess(response ->
                ((app.database.TrackingQueries) ovyDatabase).listQuery.insertAccount(com.telreto.android.io.model.receive.AccountResponseKt.toAccount(response)));
    }

    /**
     * Sends what was queued while offline (photos, edited days, the account) to the backend; runs
     * on the caller's thread and returns when done. A failure is logged by the offline interactor.
     */
    public final void syncPending() {
        app.logging.AppConfig.config.getOvyOfflineInteractor().syncImages().onErrorComplete().blockingAwait();
    }

    /** The days of the range as loaded by {@link #loadDays} (the algorithm's Day models), as an array. */
    @Override
    public final io.reactivex.Single<com.telreto.android.io.model.Day[]> fetchDays(LocalDate start, LocalDate end) {
        return loadDays(start, end).map(days -> ((java.util.List<?>) days).toArray(new com.telreto.android.io.model.Day[0]));
    }
}
