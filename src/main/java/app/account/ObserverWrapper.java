/*
 * Lets one Kotlin Function1 serve as an RxJava Consumer or Predicate, an AndroidX lifecycle
 * Observer, or a Play services OnSuccessListener. Each interface method forwards its argument
 * straight to callback. accept and onSuccess pass any value, onChanged drops nulls, and test
 * returns the function's result as a boolean. The only state is the two final fields, so the
 * behaviour depends solely on which interface method is called.
 */
package app.account;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Adapts a function to several callback interfaces; the kind only tells the call sites apart.
 */
public final class ObserverWrapper implements Consumer, Observer, Predicate, OnSuccessListener {

    /**
     * Every interface method calls this. When the wrapper is used as a Predicate, it must return a
     * Boolean.
     */
    public final Function1 callback;
    public final int kind;

    /**
     * The argument order is kind first, then the function, which is the reverse of
     * ErrorHandlerAction's constructor.
     */
    public ObserverWrapper(int i, Function1 callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object p1) {
        Function1 tmp0 = callback;
        tmp0.invoke(p1);
    }

    @Override
    public void accept(Object p1) {
        final Function1 tmp0;
        switch (kind) {
            case 1:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 2:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 3:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 4:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 5:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 6:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 7:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 8:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 9:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 10:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 11:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 12:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 13:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 14:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 15:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 16:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 17:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 18:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 19:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 20:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 21:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 22:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 23:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 24:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 25:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 26:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 27:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            case 28:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
            default:
                tmp0 = (Function1) callback;
                tmp0.invoke(p1);
                return;
        }
    }

    @Override
    public void onChanged(Object p1) {
        Function1 tmp0 = callback;
        if (p1 != null) {
            tmp0.invoke(p1);
        }
    }

    @Override
    public boolean test(Object p1) {
        final Function1 tmp0;
        switch (kind) {
            case 1:
                tmp0 = (Function1) callback;
                return (Boolean) tmp0.invoke(p1);
            case 2:
                tmp0 = (Function1) callback;
                return (Boolean) tmp0.invoke(p1);
            case 3:
                tmp0 = (Function1) callback;
                return (Boolean) tmp0.invoke(p1);
            default:
                tmp0 = (Function1) callback;
                return (Boolean) tmp0.invoke(p1);
        }
    }
}
