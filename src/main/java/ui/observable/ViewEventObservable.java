package ui.observable;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.jakewharton.rxbinding3.InitialValueObservable;
import com.jakewharton.rxbinding3.internal.Preconditions;

import io.reactivex.Observer;

import app.viewpager.PagerListener;
import app.viewpager.ViewWrapper;

import widgetevents.CheckedChangeListener;
import widgetevents.TextChangeWatcher;

/**
 * Base for view-event sources; it assumes the instance is a ViewWrapper whose kind picks the view
 * type: 0 is ViewPager2, 1 is CompoundButton, anything else is TextView.
 */
public abstract class ViewEventObservable extends InitialValueObservable {
  // Attach the listener that matches the wrapped view type.
  @Override public void subscribeListener(Observer observer) {
    ViewWrapper wrapper = (ViewWrapper) this;
    View view = wrapper.view;
    int kind = wrapper.kind;
    switch (kind) {
      case 0: {
        ViewPager2 pager = (ViewPager2) view;
        PagerListener listener = new PagerListener(pager, observer);
        // onSubscribe is called before the listener is registered, so the observer can dispose
        // before any page event arrives.
        observer.onSubscribe(listener.guard);
        pager.registerOnPageChangeCallback(listener);
        break;
      }
      case 1: {
        // When the main-thread check fails, no listener is attached, but the current value is
        // still read and emitted.
        if (!Preconditions.checkMainThread(observer)) {
          break;
        }
        CompoundButton button = (CompoundButton) view;
        CheckedChangeListener listener = new CheckedChangeListener(button, observer);
        observer.onSubscribe(listener);
        button.setOnCheckedChangeListener(listener);
        break;
      }
      default: {
        TextView textView = (TextView) view;
        TextChangeWatcher watcher = new TextChangeWatcher(textView, observer);
        observer.onSubscribe(watcher);
        textView.addTextChangedListener(watcher);
        break;
      }
    }
  }

  // Every subscriber first receives the view's current state, so a new subscriber sees a value
  // without waiting for user input.
  @Override public Object getInitialValue() {
    ViewWrapper wrapper = (ViewWrapper) this;
    View view = wrapper.view;
    Object value;
    switch (wrapper.kind) {
      case 0:
        value = ((ViewPager2) view).getCurrentItem();
        break;
      case 1:
        value = ((CompoundButton) view).isChecked();
        break;
      default:
        value = ((TextView) view).getText();
        break;
    }
    return value;
  }
}
