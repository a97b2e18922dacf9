/*
 * The base layout for the pager's day pages. It inflates a shared layout with a warning icon,
 * title, data and subline text, and exposes these views to subclasses, which decide what to show.
 * Subclasses subscribe to the day change listener when attached and add the subscription to
 * disposables, which are cleared on detach. The adapter assigns the listener, renderer, unit and
 * click handler after construction.
 */
package app.evrizo;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.reactivex.disposables.CompositeDisposable;

import app.care.binding.IconTextsHolder;
import app.cycle.ClickHandler;
import app.cycle.ui.DayChangeListener;
import app.di5.DateDayRenderer;

import com.telreto.android.R;
import com.telreto.android.TemperatureUnit;
import com.telreto.android.io.model.Purpose;

import kotlin.jvm.internal.Intrinsics;

public abstract class CycleDayView extends ConstraintLayout {
  public final IconTextsHolder binding;
  public final ImageView warningIcon;
  public final TextView titleView;
  public final TextView dataView;
  public final TextView sublineView;
  public final CompositeDisposable disposables = new CompositeDisposable();
  public DayChangeListener dayChangeListener;
  public DateDayRenderer dateDayRenderer;
  public TemperatureUnit temperatureUnit;
  public ClickHandler clickHandler;

  public CycleDayView(Context context) {
    super(context);
    // Inflating with this view as root attaches the layout's children directly to it, which the
    // lookups below rely on.
    LayoutInflater.from(context).inflate(R.layout.view_cycle_pager, this);

    // Views are looked up in turn, and id keeps the last one tried, so if a view is missing the
    // error names that view's resource.
    int id = R.id.nfpWarningIcon;
    ImageView warn = (ImageView)ViewBindings.findChildViewById(this, id);
    if (warn != null) {
      id = R.id.viewEvriZoData;
      TextView data = (TextView)ViewBindings.findChildViewById(this, id);
      if (data != null) {
        id = R.id.viewEvriZoSubline;
        TextView sub = (TextView)ViewBindings.findChildViewById(this, id);
        if (sub != null) {
          id = R.id.viewEvriZoTitle;
          TextView view = (TextView)ViewBindings.findChildViewById(this, id);
          if (view != null) {
            this.binding = new IconTextsHolder(this, warn, data, sub, view);
            this.warningIcon = warn;
            this.titleView = view;
            this.dataView = data;
            this.sublineView = sub;
            return;
          }
        }
      }
    }

    // This is reached only when a lookup returned null. getResourceName turns the numeric id into
    // a readable name for the message.
    String missingId = this.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final IconTextsHolder getBinding() {
    return this.binding;
  }
  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Clearing rather than disposing stops the current subscriptions but leaves the container
    // usable when the view is attached again.
    this.disposables.clear();
  }

  public final DayChangeListener getDayChangeListener() {
    DayChangeListener dayChangeListener$ovylib_release = this.dayChangeListener;
    // The field is null until setDayChangeListener is called, and in that case the Kotlin helper
    // throws UninitializedPropertyAccessException.
    if (dayChangeListener$ovylib_release == null) {
      Intrinsics.throwUninitializedPropertyAccessException("dayChangeListener");
    }
    return dayChangeListener$ovylib_release;
  }

  public final void setDayChangeListener(DayChangeListener dayChangeListener) {
    // Null is rejected here, so once this setter has run the getter cannot throw.
    Intrinsics.checkNotNullParameter(dayChangeListener, "<set-?>");
    this.dayChangeListener = dayChangeListener;
  }

  public final void setupClickHandler(ClickHandler clickHandler) {
    Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
    this.clickHandler = clickHandler;
  }

  public final ClickHandler getClickHandler$ovylib_release() {
    return this.clickHandler;
  }

  public final void setClickHandler$ovylib_release(ClickHandler clickHandler) {
    this.clickHandler = clickHandler;
  }

  public abstract void setDayCount(int dayCount);

  public abstract void setPurpose(Purpose purpose);
}
