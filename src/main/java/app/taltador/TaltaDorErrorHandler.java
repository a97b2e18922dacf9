/*
 * Turns a one-argument call into an error report: r casts its argument to Throwable and hands it
 * to onError, which sends it to the error handler reached through the activity's analytics.
 * PlannedDialogListener uses kind 1 for a failed cycle patch.
 */
package app.taltador;

import kotlin.jvm.internal.Intrinsics;

import app.bottomsheet.BaseActivity;

import bk.m_2;

import com.telreto.android.feature.velmemex.taltador.OvyVelmemexTaltaDorActivity;

import errors.ErrorHandler2;

import nk.b_2;

import ok.l_2;

/**
 * Error handler function for use during the velmemex pregnancy test.
 * <p/>
 * Passes caught errors to the activity's error handler
 */
public final class TaltaDorErrorHandler extends l_2 implements b_2  {
    public final int kind;
    public final OvyVelmemexTaltaDorActivity activity;

    public TaltaDorErrorHandler(OvyVelmemexTaltaDorActivity activity, int kind) {
        super(1);

        this.kind = kind;
        this.activity = activity;
    }

    public final void onError(Throwable error) {
        BaseActivity base = this.activity;

        // Kind 0 and every other kind report the same way; checkNotNull throws if the error is
        // null, before anything is reported.
        switch (this.kind){
            case 0: {
                ErrorHandler2 errorHandler = base.getAnalytics().getErrorHandler();
                Intrinsics.checkNotNull(error);
                errorHandler.report(error);
                return;
            } default: {
                ErrorHandler2 errorHandler = base.getAnalytics().getErrorHandler();
                Intrinsics.checkNotNull(error);
                errorHandler.report(error);
                return;
            }
        }
    }

    /**
     * Reports the received error and returns the unit value
     */
    @Override
    public final Object r(Object o){
        Object unit = m_2.a;

        switch (this.kind){
            case 0: {
                // An argument that is not a Throwable fails this cast with ClassCastException, and
                // nothing is reported.
                onError((Throwable) o);
                return unit;
            } default: {
                onError((Throwable) o);
                return unit;
            }
        }
    }
}
