/*
 * Forwards each text change of a TextView to a ValueObserver as the current CharSequence. detach()
 * removes this watcher from the view, and onTextChanged, the only callback that reports anything,
 * stays silent once isDetached() is true.
 */
package app.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.observer.ValueObserver;

import app.listener.DetachableListener;

public final class TextWatcherListener extends DetachableListener implements TextWatcher {

    public final TextView view;

    public final ValueObserver observer;

    public TextWatcherListener(
            TextView view, ValueObserver observer) {
        super();
        this.view = view;
        this.observer = observer;
    }

    /**
     * Left empty because onTextChanged already reports the change.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void detach() {
        this.view.removeTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!this.isDetached()) {
            this.observer.onChanged(s);
        }
    }
}
