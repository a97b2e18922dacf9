// Adapter: Guava's ListenableFuture (listenablefuture artifact) under the name the camera cases use.
package app.futures.api;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingFuture<V> extends ListenableFuture<V> {
}
