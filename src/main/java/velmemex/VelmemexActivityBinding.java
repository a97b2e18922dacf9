package velmemex;

import io.reactivex.disposables.CompositeDisposable;

/** A screen's own subscriptions (the health coach screen's disposables field). */
public final class VelmemexActivityBinding {
    public final CompositeDisposable disposables = new CompositeDisposable();
}
