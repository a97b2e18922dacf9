// Stand-in for RxKotlin's DisposableKt.addTo under an invented name (composite first): adds the disposable to the composite.
package z;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class DisposableHelpers {
    private DisposableHelpers() {
    }

    public static <T extends Disposable> T addTo(CompositeDisposable composite, T disposable) {
        composite.add(disposable);
        return disposable;
    }
}
