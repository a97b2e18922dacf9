package app.disposables

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Collects a screen's subscriptions so they can be dropped together when its view goes away. */
class DisposableBag {
    private val disposables = CompositeDisposable()

    fun add(disposable: Disposable): Boolean = disposables.add(disposable)

    /** Disposes what was collected; the bag stays usable for new subscriptions. */
    fun clear() = disposables.clear()
}
