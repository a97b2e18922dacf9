package cycles

import io.reactivex.Observable

/**
 * Holds which cycle the graph screen shows, as its index; moving to the previous or next cycle
 * emits the new index.
 */
interface VisibleCycleStore {
    /** The index of the shown cycle, now and after each move. */
    fun visibleCycle(): Observable<Int>
}
