package welcome;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared one-argument actions of the welcome screen's dialogs. NO_ACTION is the button action
 * that does nothing (the dialog only closes).
 */
public final class InteractorLambda2 extends Lambda implements Function1 {
    public static final InteractorLambda2 NO_ACTION = new InteractorLambda2();

    private InteractorLambda2() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
