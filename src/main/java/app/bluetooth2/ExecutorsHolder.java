/*
 * Immutable bundle of two executors and a scheduler that are handed out together. The constructor
 * takes executor first and callbackExecutor last.
 */
package app.bluetooth2;

import java.util.concurrent.ExecutorService;

public final class ExecutorsHolder {

    public final ExecutorService callbackExecutor;

    public final ExecutorService executor;

    public final bj.u_2 scheduler;

    public ExecutorsHolder(ExecutorService executorService, bj.u_2 scheduler, ExecutorService executorService2) {
        this.executor = executorService;
        this.scheduler = scheduler;
        this.callbackExecutor = executorService2;
    }
}
