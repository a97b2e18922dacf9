/*
 * Builds one of three objects from a single stored provider, chosen by index on each b() call: 0
 * gives a SliceFileOpener, 1 gives a b1_2, and any other value gives a y8.a_2 built from a
 * Context.
 */
package app.pack.slice;

import android.content.Context;

public final class ProviderFactory implements u8.n_2 {
    public final int index;
    public final u8.n_2 delegate;

    public ProviderFactory(u8.n_2 delegate, int index) {
        this.index = index;
        this.delegate = delegate;
    }

    @Override
    public final Object b() {
        int i = this.index;
        u8.n_2 delegate = this.delegate;
        switch (i) {
            case 0:
                return new SliceFileOpener(u8.m_2.a(delegate));
            case 1:
                return new b1_2((p_2) delegate.b());
            default:
                return new y8.a_2((Context) delegate.b());
        }
    }
}
