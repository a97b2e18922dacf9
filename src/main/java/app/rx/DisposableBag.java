package app.rx;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Subscriptions of one view; clear() disposes them and keeps the bag usable.
 */
public final class DisposableBag {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final void clear() {
        disposables.clear();
    }
}
