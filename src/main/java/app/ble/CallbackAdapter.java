/*
 * One observer class that picks its behaviour by kind on every callback, so one type serves three
 * roles. For kinds 0 and 1 each signal passes straight through, either to the queued operation's
 * emitter or to the wrapped observer's S. The default kind turns each outcome into an fo.d_2
 * value. A response becomes (response, null), and an error becomes (null, error) followed by
 * onComplete, so the downstream observer gets no b for an ordinary failure.
 */
package app.ble;

import bj.p_2;

import io.reactivex.exceptions.CompositeException;

import pj.r_2;
import pj.y_2;

import retrofit2.Response;

public final class CallbackAdapter implements p_2 {

    // 0: forwards to a queued operation's emitter, 1: forwards to a wrapped observer, otherwise wraps retrofit responses.
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(ej.c_2 disposable) {
        int i = kind;
        Object shared = target;
        switch (i) {
            case 0:
                r_2 emitter = (r_2) ((PrioritizedOperation) ((f1.a_2) shared).X).emitter;
                hj.c_2.d(emitter, disposable);
                return;
            case 1:
                // Kind 1 stores the disposable in the target's F slot instead of forwarding c to
                // S.
                hj.g_2 subscriptionSlot = ((y_2) shared).F;
                hj.c_2.d(subscriptionSlot, disposable);
                return;
            default:
                ((p_2) shared).c(disposable);
                return;
        }
    }

    @Override
    public final void f(Object object) {
        int i = kind;
        Object shared = target;
        switch (i) {
            case 0:
                ((r_2) ((PrioritizedOperation) ((f1.a_2) shared).X).emitter).c(object);
                return;
            case 1:
                ((y_2) shared).S.f(object);
                return;
            default:
                Response response = (Response) object;
                p_2 observer = (p_2) shared;
                // A null value is rejected before wrapping, so each wrapper built here has exactly
                // one non-null side.
                if (response == null) {
                    throw new NullPointerException("response == null");
                }
                observer.f(new fo.d_2(response, null));
                return;
        }
    }

    @Override
    public final void b(Throwable exception) {
        int idx = kind;
        Object shared = target;
        switch (idx) {
            case 0:
                ((r_2) ((PrioritizedOperation) ((f1.a_2) shared).X).emitter).d(exception);
                return;
            case 1:
                ((y_2) shared).S.b(exception);
                return;
            default:
                try {
                    p_2 observer = (p_2) shared;
                    if (exception == null) {
                        throw new NullPointerException("error == null");
                    }
                    observer.f(new fo.d_2(null, exception));
                } catch (Throwable deliveryError) {
                    // If delivering the wrapped error throws, that failure goes to the observer's
                    // b instead, and the return skips onComplete.
                    try {
                        ((p_2) shared).b(deliveryError);
                        return;
                    } catch (Throwable fatalError) {
                        // When b throws as well, both throwables are combined into one
                        // CompositeException and handed to b9.a_2.N.
                        dd.c_2.o0(fatalError);
                        b9.a_2.N(new CompositeException(deliveryError, fatalError));
                        return;
                    }
                }
                ((p_2) shared).onComplete();
                return;
        }
    }

    @Override
    public final void onComplete() {
        int i = kind;
        Object shared = target;
        switch (i) {
            case 0:
                ((r_2) ((PrioritizedOperation) ((f1.a_2) shared).X).emitter).b();
                return;
            case 1:
                ((y_2) shared).S.onComplete();
                return;
            default:
                ((p_2) shared).onComplete();
                return;
        }
    }
}
