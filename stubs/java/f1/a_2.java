// Stand-in for the Shopify Buy SDK's internal runnable that hands a graph call's final result to its callback on the main thread (merged lambda, case 27; the RxAndroidBle cases 25/26 are not written here).
package f1;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Runnable {
    public final Object callback;
    public final Object call;
    public final Object result;
    public final int kind;

    public a_2(Object callback, Object call, Object result, int kind, int unused) {
        this.callback = callback;
        this.call = call;
        this.result = result;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ((Function1<Object, Object>) callback).invoke(result);
    }
}
