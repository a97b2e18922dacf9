// Adapter: RxJava 2's io.reactivex.disposables.CompositeDisposable under its minified name
// (c = add, d = dispose); delegates to a real CompositeDisposable.
package ej;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class b_2 implements c_2 {
    private final CompositeDisposable delegate = new CompositeDisposable();

    public boolean c(Disposable disposable) {
        return delegate.add(disposable);
    }

    /** add, under the name the health coach screen calls. */
    public boolean a(Disposable disposable) {
        return delegate.add(disposable);
    }

    public boolean add(Disposable disposable) {
        return delegate.add(disposable);
    }

    public void d() {
        delegate.dispose();
    }

    public void clear() {
        delegate.clear();
    }

    @Override
    public void dispose() {
        delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return delegate.isDisposed();
    }
}
