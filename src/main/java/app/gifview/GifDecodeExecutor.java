package app.gifview;

import java.util.concurrent.ScheduledThreadPoolExecutor;

// Single-thread executor that silently drops tasks it cannot accept.
public final class GifDecodeExecutor extends ScheduledThreadPoolExecutor {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public GifDecodeExecutor() {
        // One worker thread; tasks rejected after shutdown are dropped without an exception.
        super(1, new DiscardPolicy());
    }
}
