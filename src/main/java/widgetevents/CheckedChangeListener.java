/*
 * Bridges a compound button's checked changes into an RxJava observer. The button calls
 * onCheckedChanged, which forwards the new state, and disposing detaches the listener from the
 * button.
 */
package widgetevents;

import android.widget.CompoundButton;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Sends each checked state of a compound button to the observer until disposed.
 */
public final class CheckedChangeListener extends MainThreadDisposable
        implements CompoundButton.OnCheckedChangeListener {
    public final CompoundButton view;
    public final Observer observer;

    public CheckedChangeListener(CompoundButton view, Observer observer) {
        this.view = view;
        this.observer = observer;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Changes that arrive after dispose but before the listener is removed are dropped here.
        if (!isDisposed()) {
            observer.onNext(isChecked);
        }
    }

    @Override
    protected void onDispose() {
        view.setOnCheckedChangeListener(null);
    }
}
