package app.camera;

import java.util.ArrayDeque;

/**
 * Runs queued tasks one after another; when gated, they run only after release.
 */
public final class SequentialTaskRunner {
    public boolean running;
    public boolean released;
    public boolean gated;
    public ArrayDeque tasks;

    public SequentialTaskRunner(int mode) {
        // For any mode but 1, the runner is not gated.
        if (mode != 1) {
            released = false;
            tasks = new ArrayDeque();
            return;
        }
        gated = true;
        tasks = new ArrayDeque();
    }

    public final void drain() {
        // A re-entrant call from inside a task returns at once; the outer loop picks up any new
        // tasks.
        if (running) {
            return;
        }
        running = true;
        try {
            // Tasks run only while the runner is released or not gated.
            while (!this.tasks.isEmpty() && (released || !gated)) {
                Runnable task = (Runnable) this.tasks.poll();
                if (task != null) {
                    task.run();
                }
            }
        } finally {
            running = false;
        }
    }
}
