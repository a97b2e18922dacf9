/*
 * Packs two unrelated one-argument callbacks into one Function1, and the kind field, fixed at
 * construction, picks the branch on each invoke call. Kind 0 takes a connection error and logs it,
 * while every other kind takes a LabelProvider and formats its label with the stored Context.
 */
package app.action;

import android.content.Context;

import kotlin.Unit;

import app.bottomsheet.LabelProvider;

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class ConnectionHandler
        extends Lambda
        implements Function1 {

    public final int kind;

    public final Context context;

    /**
     * super(1) records the arity of one that Function1 expects; context is read only by the
     * non-zero branch.
     */
    public ConnectionHandler(Context context, int kind) {
        super(1);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable throwable = (Throwable) obj;
                // Timber.tag applies to the next log call only, so it must come right before
                // Timber.e.
                Timber.tag("BT-TRACE");
                Timber.e(throwable, "Error establishing connection");
                if (throwable instanceof BleDisconnectedException) {
                    BleDisconnectedException bleDisconnectedException = (BleDisconnectedException) throwable;
                    int state = bleDisconnectedException.state;
                }
                // The error is only logged, and r returns the shared Unit result instead of
                // rethrowing.
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, so an argument that is not a LabelProvider fails
            // at the cast.
            default:
                LabelProvider labelProvider = (LabelProvider) obj;
                // A null argument throws here before formatLabel is reached.
                Intrinsics.checkNotNullParameter(labelProvider, "it");
                return labelProvider.formatLabel(context);
        }
    }
}
