/*
 * Forwards a compound button's checked state to a ValueObserver until detached: detach() clears
 * the button's checked-change listener, and onCheckedChanged stays silent once isDetached()
 * reports true.
 */
package app.binding;

import android.widget.CompoundButton;

import app.observer.ValueObserver;

import app.listener.DetachableListener;

public final class CompoundButtonListener extends DetachableListener implements CompoundButton.OnCheckedChangeListener {

  public final CompoundButton view;

  public final ValueObserver observer;

  public CompoundButtonListener(CompoundButton view, ValueObserver observer) {
    this.view = view;
    this.observer = observer;
  }

  @Override
  public void detach() {
    view.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (!isDetached()) {
      observer.onChanged(isChecked);
    }
  }
}
