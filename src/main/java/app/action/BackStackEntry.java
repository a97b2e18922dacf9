package app.action;

import io.reactivex.Emitter;

/** One running thermometer connection: its emitter completes the connection's stream once the connection is stopped. */
public final class BackStackEntry {
    public final Emitter emitter;

    public BackStackEntry(Emitter emitter) {
        this.emitter = emitter;
    }
}
