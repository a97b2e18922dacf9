package app.sync;

/** Told when a sync has finished. */
public interface SyncListener {
    void onFinished();
}
