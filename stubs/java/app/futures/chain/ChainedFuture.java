// Adapter over CameraX's FutureChain (camera-core): a future that chained steps start from.
package app.futures.chain;

import androidx.camera.core.impl.utils.futures.FutureChain;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Unlike FutureChain, this exposes no transform or transformAsync; steps chain on the chain field.
 */
public final class ChainedFuture<V> implements ListenableFuture<V> {
    public final FutureChain<V> chain;

    private ChainedFuture(FutureChain<V> chain) {
        this.chain = chain;
    }

    /**
     * A ChainedFuture passed here gets one more layer of wrapping, whereas FutureChain.from
     * returns a FutureChain argument as it is.
     */
    public static <V> ChainedFuture<V> from(ListenableFuture<V> future) {
        return new ChainedFuture<>(FutureChain.from(future));
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        chain.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return chain.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return chain.isCancelled();
    }

    @Override
    public boolean isDone() {
        return chain.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return chain.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return chain.get(timeout, unit);
    }
}
