/*
 * Holds the fields and resume label of a suspended call into AccountStore.awaitWithCallback. On
 * resumption, k stores the delivered result and passes this same object back into that function,
 * so the call continues where it stopped.
 */
package app.dates;

import nk.Function1;

import store.AccountStore;

public final class SuspendState extends hk.c_2 {
    public Function1 callback;
    public int first;
    public int second;
    public Object result;
    public int label;

    @Override
    public final Object k(Object result) {
        this.result = result;
        // Flag the state as resumed before re-entering the suspend function.
        label |= 0x80000000;
        return AccountStore.awaitWithCallback(0, null, this);
    }

    protected SuspendState() {
        super(null);
    }
}
