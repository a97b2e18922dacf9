/*
 * Wraps a Function1 that passes a Throwable to the ErrorHandler, and serves as the error callback
 * of the account update subscriptions.
 */
package app.account;

import kotlin.Unit;

import lambdas.FunctionBase;

import functions.Function1;

import errors.ErrorHandler;
import errors.ErrorHandler2;

public final class ErrorHandlerAction extends FunctionBase implements Function1 {

    public final ErrorHandler errorHandler;
    public final int kind;

    public ErrorHandlerAction(ErrorHandler errorHandler, int i) {
        super(1);
        this.kind = i;
        this.errorHandler = errorHandler;
    }

    /**
     * Every branch casts errorHandler to ErrorHandler2 and calls handle, so kind does not change
     * behaviour. A handler that is not an ErrorHandler2 fails with ClassCastException.
     */
    public final void handle(Throwable th) {
        switch (kind) {
            case 1:
                ((ErrorHandler2) errorHandler).handle(th);
                return;
            case 2:
                ((ErrorHandler2) errorHandler).handle(th);
                return;
            case 3:
                ((ErrorHandler2) errorHandler).handle(th);
                return;
            default:
                ((ErrorHandler2) errorHandler).handle(th);
                return;
        }
    }

    /**
     * Casts the argument to Throwable and returns Unit, as a Kotlin function with no result must.
     */
    @Override
    public final Object invoke(Object p1) {
        handle((Throwable) p1);
        return Unit.INSTANCE;
    }
}
