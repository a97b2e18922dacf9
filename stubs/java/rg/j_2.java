// Adapter: RxAndroidBle's Operation (com.polidea.rxandroidble2.internal.operations) under the minified name the queue code uses (rg.j_2).
package rg;

public interface j_2<T> extends com.polidea.rxandroidble2.internal.operations.Operation<T> {
}
