package app.cycle.ui;

/**
 * Holds one disposable container for day change handling.
 */
public final class DisposableHolder implements DayChangeListener {
    public final zj.b_2 disposables = new zj.b_2();
}
