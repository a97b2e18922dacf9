/*
 * A queue entry that pairs an operation with the emitter for its results. Ordering uses the
 * operation's own compareTo, with a creation sequence as tie-breaker. execute signals completion
 * directly when the emitter's a() is true. Otherwise it schedules an f1.a_2 task holding this
 * entry, the completion and the scheduler.
 */
package app.ble;

import bj.l_2;
import bj.u_2;

import java.util.concurrent.atomic.AtomicLong;

import pj.r_2;

import rg.j_2;

public final class PrioritizedOperation implements Comparable {

    /**
     * Comes from a static counter shared by all entries, so values are unique and rise in creation
     * order.
     */
    public final long sequence = PrioritizedOperation.idCounter.getAndIncrement();

    public static final AtomicLong idCounter = new AtomicLong(0L);

    public final j_2 operation;
    public final l_2 emitter;

    public PrioritizedOperation(j_2 operation, r_2 emitter) {
        this.operation = operation;
        this.emitter = emitter;
    }

    public final void execute(
            y7.e_2 completion,
            u_2 mainScheduler) {
        if (((r_2) emitter).a()) {
            char[] chars = qg.b_2.a;
            if (ng.g_2.c(2)) {
                Object[] args = new Object[2];
                j_2 skipped = operation;
                args[0] = skipped.getClass().getSimpleName();
                args[1] = System.identityHashCode(skipped);
                ng.g_2.e("SKIPPED  %s(%d) just before running \u2014 is disposed", args);
            }
            completion.c();
            return;
        }
        mainScheduler.c(new f1.a_2(this, completion, mainScheduler, 26));
    }

    // Equal priorities fall back to insertion order.
    @Override
    public final int compareTo(Object other) {
        PrioritizedOperation otherEntry = (PrioritizedOperation) other;
        j_2 otherOperation = otherEntry.operation;
        j_2 ownOperation = operation;
        int result = ((ng.d_2) ownOperation).compareTo(otherOperation);
        // The identity check keeps an entry equal to itself. For distinct ties, sequence 4 against
        // 7 gives -1, so the older entry sorts first.
        return result == 0 && otherEntry.operation != ownOperation
                ? (sequence < otherEntry.sequence ? -1 : 1)
                : result;
    }
}
