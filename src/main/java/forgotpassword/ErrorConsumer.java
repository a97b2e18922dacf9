/*
 * Receives errors from a reactive stream and hands each one to the shared error handler.
 */
package forgotpassword;

import errors.ErrorHandler;
import errors.ErrorHandlerImpl;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final int id;
    public final ErrorHandler errorHandler;

    public ErrorConsumer(ErrorHandler errorHandler, int i) {
        this.id = i;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void accept(Object obj) {
        // Both casts throw ClassCastException unless the item is a Throwable and the handler is an
        // ErrorHandlerImpl.
        Throwable th = (Throwable) obj;
        ((ErrorHandlerImpl) this.errorHandler).handle(th);
    }
}
