/*
 * Wraps a target and a kind as a Kotlin one-argument function returning Unit, so a save's failure
 * can be handed on wherever a Function1 is expected.
 */
package contraceptive;

import app.bottomsheet.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Failure of a contraceptive save, chosen by kind: 1 = the activity (target) shows the error. */
public final class ContraceptiveErrorHandler implements Function1<Object, Unit> {

    public final Object target;
    public final int kind;

    public ContraceptiveErrorHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (kind) {
            // The target must be a BaseActivity and the value a Throwable, or the casts throw
            // ClassCastException.
            case 1:
                ((BaseActivity) target).showError((Throwable) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No error handler of kind " + kind);
        }
    }
}
