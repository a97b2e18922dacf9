package app.account2;

/**
 * What the velmemex screens are injected with to save a day's entries. The screens reach the
 * implementation ({@link CycleRepository}) for the day edits and the cycle reload, so the type
 * itself declares nothing.
 */
public interface VelmemexInteractor {
    /** Stores the day as edited in the daily log; completes once stored and the changed types are announced. */
    io.reactivex.Completable persistDay(com.telreto.android.io.model.Day day, java.util.Set velmemexChangedList);

    /** The thermometer readings stored for today, again each time the stored days change. */
    io.reactivex.Observable<java.util.List<com.telreto.android.io.model.BluetoothTemperature>> observeBluetoothTemperatures();

    /** The reading with the latest time of the given non-empty list. */
    io.reactivex.Single<com.telreto.android.io.model.BluetoothTemperature> latestBluetoothTemperature(
            java.util.List<com.telreto.android.io.model.BluetoothTemperature> temperatures);
    /** The current cycle as a flow of results (a failed result while there is none). */
    kotlinx.coroutines.flow.Flow<results.CycleResult<com.telreto.android.io.model.CurrentCycle>> observeDays();

    /** Reports the abort on the given day; completes once the day is patched. */
    io.reactivex.Completable reportDayEvent(com.telreto.android.io.model.Day day);

    /** Sends the cycle patch under the given idempotence id; the cycle is reloaded afterwards. */
    io.reactivex.Completable patchCycle(com.telreto.android.protobuf.Cycle.PatchCycleRequest request, String idempotenceId,
            com.telreto.android.io.model.Day day);
    /** Stores the given ovulation tests (pairs of a day and its tests); completes once saved. */
    io.reactivex.Completable patchOvulationDays(java.util.ArrayList ovulationDayResults);
}
