package viewmodel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the screen presenters: the screen adds its subscriptions to disposables and disposes
 * them when it is destroyed.
 */
public abstract class BaseViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
}
