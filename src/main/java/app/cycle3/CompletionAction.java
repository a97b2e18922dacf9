package app.cycle3;

import io.reactivex.functions.Action;

/**
 * The onComplete actions of the cycle package, chosen by kind. Kind 0 ends a fire-and-forget
 * recalculation (CycleRepository.refreshCycle): its result is already stored, so nothing follows.
 */
public final class CompletionAction implements Action {
    public final int kind;

    public CompletionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            throw new IllegalStateException("No completion action of kind " + kind);
        }
    }
}
