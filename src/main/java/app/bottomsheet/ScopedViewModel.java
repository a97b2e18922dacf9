/*
 * ViewModel base that owns an Rx CompositeDisposable and a coroutine scope, and when the ViewModel
 * is cleared, disposes every tracked subscription and cancels the scope.
 */
package app.bottomsheet;

import androidx.lifecycle.ViewModel;
import io.reactivex.disposables.CompositeDisposable;
import kotlinx.coroutines.internal.ContextScope;
import scopes.StringUtils;

public abstract class ScopedViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ContextScope scope = StringUtils.createScope();

    @Override
    public final void onCleared() {
        // clear disposes the current subscriptions but leaves the container usable.
        this.disposables.clear();
        StringUtils.cancelScope(this.scope);
    }
}
