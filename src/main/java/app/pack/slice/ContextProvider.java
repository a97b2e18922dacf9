/*
 * Hands out the delegate's Context both as a typed getContext result and through the provider
 * method b(), running n0_2.x0 on it each time.
 */
package app.pack.slice;

import android.content.Context;

public final class ContextProvider implements u8.n_2 {
    public final u1_2 delegate;

    public ContextProvider(u1_2 delegate) {
        this.delegate = delegate;
    }

    public final Context getContext() {
        Context context = this.delegate.a;
        n0_2.x0(context);
        return context;
    }

    @Override // u8.n_2
    public final Object b() {
        Context context = this.delegate.a;
        n0_2.x0(context);
        return context;
    }
}
