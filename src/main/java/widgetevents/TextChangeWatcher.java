/*
 * Bridges a text view's edits into an RxJava observer. The view calls onTextChanged on each edit,
 * which passes the text on, and disposing removes this watcher from the view.
 */
package widgetevents;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Sends each text of a text view to the observer until disposed.
 */
public final class TextChangeWatcher extends MainThreadDisposable implements TextWatcher {
    public final TextView view;
    public final Observer observer;

    public TextChangeWatcher(TextView view, Observer observer) {
        this.view = view;
        this.observer = observer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!isDisposed()) {
            // Only this callback emits, because the before and after callbacks are empty. So each
            // edit yields one value.
            observer.onNext(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void onDispose() {
        view.removeTextChangedListener(this);
    }
}
