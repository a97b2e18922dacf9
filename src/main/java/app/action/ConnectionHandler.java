package app.action;

import android.content.Context;

import bk.m_2;

import app.bottomsheet.LabelProvider;

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import nk.b_2;

import ok.l_2;

/**
 * One-argument function whose behavior depends on kind: 0 handles a connection error, any other
 * value formats a label.
 */
public final class ConnectionHandler
        extends l_2
        implements b_2 {

    public final int kind;

    public final Context context;

    public ConnectionHandler(Context context, int kind) {
        // The argument 1 passed to the superclass matches the single argument r takes.
        super(1);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object r(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a Throwable; any other type fails the cast.
                Throwable throwable = (Throwable) obj;
                jo.a_2 logger2 = jo.c_2.a;
                logger2.r("BT-TRACE");
                logger2.d(throwable, "Error establishing connection");
                if (throwable instanceof BleDisconnectedException) {
                    BleDisconnectedException bleDisconnectedException = (BleDisconnectedException) throwable;
                    int state = bleDisconnectedException.F;
                }
                // The error is only logged, and r returns the shared m_2.a result instead of
                // rethrowing.
                return m_2.a;
            default:
                LabelProvider labelProvider = (LabelProvider) obj;
                qd.a_2.n(labelProvider, "it");
                // Any kind other than 0 expects a non-null LabelProvider and returns its label for
                // the stored context.
                return labelProvider.formatLabel(context);
        }
    }
}
