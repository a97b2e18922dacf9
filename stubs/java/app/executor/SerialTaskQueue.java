// Stand-in for datatransport's internal work executor (a SafeLoggingExecutor over one background thread) under the merged name: tasks run one after another.
package app.executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialTaskQueue implements Executor {
    public final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialTaskQueue(Executor executor) {
        this.executor = executor;
    }

    public synchronized void enqueue(Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    @Override
    public void execute(Runnable task) {
        enqueue(task);
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
