/*
 * Saves cycle-day edits through the cycle API and then reports them, either by passing velmemex
 * types to the scheduler field or by asking for a cycle refresh, with VelmemexSaveAction given a
 * fixed selector per operation. Save methods build a request, hand it to editDay or editDays,
 * attach the matching action, then pass the result through a converter. loadCycle, reached
 * directly or through CycleLoadMapper, adds the selector-20 refresh step. The read methods only
 * transform the cycle API's current-cycle streams or a given list.
 */
package app.account2;

import a1.LayoutHelper;

import app.convert.ConvertFunction;
import app.cycle3.CycleFunction;
import app.cycle3.DispatchLambda;
import app.onboarding.nav.CallbackHandler;

import io.reactivex.Completable;

import kotlin.Pair;

import kotlin.collections.EmptyList;

import com.telreto.android.io.api.OvyApiInterface;
import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.send.PatchDayAbort;
import com.telreto.android.io.model.send.PatchDayOvulation;
import com.telreto.android.protobuf.Cycle;

import requests.PatchRequestFactory;

import java.util.ArrayList;
import java.util.Iterator;


import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Talks to the remote cycle API and emits on the scheduler subject the velmemex types that
 * changed after each save.
 */
public final class CycleRepository implements VelmemexInteractor {
    public final OvyApiInterface api;
    /**
     * Edits, the protobuf cycle patch and both cycle streams go through this API;
     * VelmemexSaveAction selector 20 also calls its refreshCycle.
     */
    public final app.cycle3.CycleRepository cycleApi;
    /**
     * Created from an empty list in the constructor; persistDay passes the caller's changed set to
     * its f, and VelmemexSaveAction passes one-element sets to it.
     */
    public final zj.b_2 scheduler;

    /**
     * Both dependencies must be non-null; a null one throws here at construction rather than at
     * first use.
     */
    public CycleRepository(OvyApiInterface ovyApiInterface, app.cycle3.CycleRepository cycleApiInterface) {
        Intrinsics.checkNotNullParameter(ovyApiInterface, "ovyApiInterface");
        Intrinsics.checkNotNullParameter(cycleApiInterface, "cycleApiInterface");
        this.api = ovyApiInterface;
        this.cycleApi = cycleApiInterface;
        this.scheduler = zj.b_2.L(EmptyList.INSTANCE);
    }

    /**
     * Wraps a completable so that on completion the cycle is refreshed through VelmemexSaveAction
     * selector 20.
     */
    public static final Completable loadCycle(CycleRepository cycleRepository, Completable completable) {
        // getClass is called only so that a null repository or completable throws before the
        // wrapper is built.
        cycleRepository.getClass();
        // VelmemexSaveAction handles this selector by calling refreshCycle on cycleApi with a
        // fixed reason string.
        VelmemexSaveAction velmemexSaveAction = new VelmemexSaveAction(cycleRepository, 20);
        completable.getClass();
        io.reactivex.functions.Consumer consumer = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
        io.reactivex.functions.Action action = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        return new lj.p_2(completable, consumer, velmemexSaveAction, action);
    }

    /**
     * Marks the day's date as aborted by sending a PatchDayAbort carrying true as an edit of that
     * date, then attaches VelmemexSaveAction selector 0, which emits ABORT. A null day fails at
     * getDate before any request is built.
     */
    public final Completable abortDay(Day day) {
        LocalDate localDate = day.getDate();
        PatchDayAbort patchDayAbort = new PatchDayAbort(localDate, true);
        app.cycle3.CycleRepository cycleApiInterface = this.cycleApi;
        ((app.cycle3.CycleRepository) cycleApiInterface).getClass();
        Intrinsics.checkNotNullParameter(localDate, "date");
        Completable loadDay = ((app.cycle3.CycleRepository) cycleApiInterface).editDay(localDate, new PatchRequestFactory(17, patchDayAbort));
        VelmemexSaveAction velmemexSaveAction = new VelmemexSaveAction(this, 0);
        io.reactivex.functions.Consumer consumer = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
        io.reactivex.functions.Action action = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        Completable completable = new lj.p_2(loadDay, consumer, velmemexSaveAction, action);
        // The wrapped completable goes to ConvertFunction 28 built with CycleFunction 2; the
        // converter's result is what callers get, and the cast requires it to be a Completable.
        Object to = completable.to(new ConvertFunction(28, new CycleFunction(2, this)));
        Intrinsics.checkNotNullExpressionValue(to, "to(...)");
        return (Completable) to;
    }

    /**
     * Sends the protobuf request through a CallbackHandler bound to the cycle API, then routes the
     * result through ResultCastFunction selector 21, whose apply invokes CycleLoadMapper. The
     * returned Completable is therefore loadCycle's wrapping, with the selector-20 refresh.
     */
    public final Completable patchCycle(Cycle.PatchCycleRequest request, String idempotenceId, Day day) {
        Intrinsics.checkNotNullParameter(idempotenceId, "idempotenceId");
        Intrinsics.checkNotNullParameter(day, "day");
        app.cycle3.CycleRepository cycleApiInterface = this.cycleApi;
        ((app.cycle3.CycleRepository) cycleApiInterface).getClass();
        CallbackHandler callbackHandler = new CallbackHandler(13, request, (app.cycle3.CycleRepository) cycleApiInterface);
        Completable subscribeOn = new lj.f_2(1, callbackHandler).k(io.reactivex.schedulers.Schedulers.io());
        CycleLoadMapper cycleLoadMapper = new CycleLoadMapper(this);
        Object to = subscribeOn.to(new ResultCastFunction(21, cycleLoadMapper));
        Intrinsics.checkNotNullExpressionValue(to, "to(...)");
        return (Completable) to;
    }

    /**
     * Each element must be a Pair of a possibly null Day and an ArrayList of biomarkers; other
     * element types fail with ClassCastException. Pairs with a null day are dropped, so [(d1, b1),
     * (null, b2)] yields a single PatchDayOvulation for d1's date.
     */
    public final Completable patchOvulationDays(ArrayList ovulationDayResults) {
        ArrayList patchDays = new ArrayList();
        Iterator it = ovulationDayResults.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            Day day = (Day) pair.getFirst();
            ArrayList biomarkers = (ArrayList) pair.getSecond();
            if (day != null) {
                patchDays.add(new PatchDayOvulation(day.getDate(), biomarkers));
            }
        }
        app.cycle3.CycleRepository cycleApiInterface = this.cycleApi;
        ((app.cycle3.CycleRepository) cycleApiInterface).getClass();
        // collectionSizeOrDefault returns the size of patchDays because it is a collection, so the
        // date list is presized exactly; the 10 applies only to non-collections.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(patchDays, 10));
        Iterator it2 = patchDays.iterator();
        while (it2.hasNext()) {
            LocalDate localDate = ((PatchDayOvulation) it2.next()).date;
            Intrinsics.checkNotNullExpressionValue(localDate, "date");
            arrayList.add(localDate);
        }
        // Dates and patches keep the same order, so the i-th date is the date of the i-th
        // PatchDayOvulation; an empty input passes two empty lists.
        Completable loadDays = ((app.cycle3.CycleRepository) cycleApiInterface).editDays(arrayList, new DispatchLambda(4, patchDays));
        // Selector 6 emits OVULATION_TEST.
        VelmemexSaveAction velmemexSaveAction = new VelmemexSaveAction(this, 6);
        io.reactivex.functions.Consumer consumer = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
        io.reactivex.functions.Action action = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        // The final conversion runs through LayoutHelper.convertWith with CycleFunction 24, and
        // its result is cast to Completable.
        return (Completable) LayoutHelper.convertWith(5, new CycleFunction(24, this), new lj.p_2(loadDays, consumer, velmemexSaveAction, action), "to(...)");
    }

    /**
     * The stored form is computed once, before the edit is set up, so the edit function ignores
     * the current day and replaces it with that value.
     */
    @Override
    public final Completable persistDay(Day day, java.util.Set velmemexChangedList) {
        app.cycle4.CycleDay stored = persistence.DaySaver.toStoredDay(day);
        Completable edit = this.cycleApi.editDay(day.getDate(), current -> stored);
        // The changed types are announced once the day is stored; the cycle is then recalculated.
        return loadCycle(this, edit.doOnComplete(() -> this.scheduler.f(velmemexChangedList)));
    }

    /**
     * Maps each current-cycle emission to the Bluetooth temperatures recorded for today. An empty
     * Optional, no day dated today, or a today entry with a null list gives an empty list; the
     * first day matching today with a non-null list wins.
     */
    @Override
    public final io.reactivex.Observable<java.util.List<com.telreto.android.io.model.BluetoothTemperature>> observeBluetoothTemperatures() {
        io.reactivex.Observable<java.util.Optional> cycles = this.cycleApi.observeCurrentCycle();
        return cycles.map(cycle -> {
            // Today is read again on each emission, so an emission after midnight matches the new
            // date.
            LocalDate today = LocalDate.now();
            if (cycle.isPresent()) {
                for (Day day : ((com.telreto.android.io.model.CurrentCycle) cycle.get()).getDays()) {
                    if (day.getDate().equals(today) && day.getBluetoothTemperatures() != null) {
                        return (java.util.List<com.telreto.android.io.model.BluetoothTemperature>) day.getBluetoothTemperatures();
                    }
                }
            }
            return java.util.Collections.<com.telreto.android.io.model.BluetoothTemperature>emptyList();
        });
    }

    /**
     * Returns the entry with the latest time. An empty list throws IndexOutOfBoundsException at
     * get(0). Ties keep the earlier entry because isAfter is strict: times 08:00, 09:00, 09:00
     * give the first 09:00 entry.
     */
    @Override
    public final io.reactivex.Single<com.telreto.android.io.model.BluetoothTemperature> latestBluetoothTemperature(
            java.util.List<com.telreto.android.io.model.BluetoothTemperature> temperatures) {
        com.telreto.android.io.model.BluetoothTemperature latest = temperatures.get(0);
        for (com.telreto.android.io.model.BluetoothTemperature temperature : temperatures) {
            if (temperature.getTime().isAfter(latest.getTime())) {
                latest = temperature;
            }
        }
        return io.reactivex.Single.just(latest);
    }
    /** The current cycle as a flow of results (see app.cycle3.CycleRepository#observeDays()). */
    @Override
    public final kotlinx.coroutines.flow.Flow<results.CycleResult<com.telreto.android.io.model.CurrentCycle>> observeDays() {
        // The Observable is adapted with asFlow, so each collector of the flow subscribes to it
        // separately.
        return kotlinx.coroutines.rx2.RxConvertKt.asFlow(this.cycleApi.observeDays());
    }

    /** Reports the abort on the given day (see {@link #abortDay(Day)}). */
    @Override
    public final Completable reportDayEvent(Day day) {
        return abortDay(day);
    }
}
