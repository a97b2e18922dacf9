package ui.observable;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import billingcore.MainThreadCheck;

import functional.Consumer;

import java.util.List;

import operators.CountedConnectObservable;
import operators.SharedObservable;
import operators.SourcePublisher;
import operators.UpstreamPublisher;

import reactive.Flowable;
import reactive.Observer;

import schedulers.ThreadScheduler;

import support.SchedulerProvider;

import app.viewpager.PagerListener;
import app.viewpager.ViewWrapper;

import widgetevents.CheckedChangeListener;
import widgetevents.TextChangeWatcher;

/**
 * Base for view-event sources; subscribeActual assumes the instance is a ViewWrapper whose kind
 * picks the view type: 0 is ViewPager2, 1 is CompoundButton, anything else is TextView.
 */
public abstract class ViewEventObservable extends Flowable implements Consumer {
  @Override public void subscribeActual(Observer observer) {
    ViewWrapper wrapper = (ViewWrapper) this;
    View view = wrapper.view;
    int kind = wrapper.kind;
    // Attach the listener that matches the wrapped view type.
    switch (kind) {
      case 0: {
        ViewPager2 pager = (ViewPager2) view;
        PagerListener listener = new PagerListener(pager, observer);
        // onSubscribe is called before the listener is registered, so the observer can dispose
        // before any page event arrives.
        observer.onSubscribe(listener.disposable);
        ((List) pager.T.b).add(listener);
        break;
      }
      case 1: {
        // When the main-thread check fails, no listener is attached, but the current value below
        // is still read and emitted.
        if (!MainThreadCheck.checkMainThread(observer)) {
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
    // Emit the current value of the view right away.
    Object value;
    // Every subscriber first receives the view's current state, so a new subscriber sees a value
    // without waiting for user input.
    switch (kind) {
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
    observer.onNext(value);
  }

  public Flowable connectAfter(int count) {
    ThreadScheduler consumer = SchedulerProvider.emptyConsumer;
    Flowable result;
    // A count of zero or less connects at once with the shared empty consumer; a positive count
    // defers connecting until that many subscribers arrive.
    if (count <= 0) {
      connect(consumer);
      result = this;
    } else {
      result = new CountedConnectObservable(this, count);
    }
    return result;
  }

  public SharedObservable share() {
    // A SourcePublisher is shared through its upstream rather than through itself.
    return new SharedObservable(this instanceof SourcePublisher ? new UpstreamPublisher(((SourcePublisher) this).upstream) : this);
  }

  public abstract void connect(Consumer consumer);

  public abstract boolean isActive();
}
