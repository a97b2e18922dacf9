/*
 * The third pager page, which shows no prediction data. It uses the theme's borderless selectable
 * background and hides the warning icon. It ignores day count and purpose, apart from rejecting a
 * null purpose. When attached, it subscribes to the listener's stream, observes on the main thread
 * and passes each value to a DispatchLambda built with this view.
 */
package app.evrizo;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.telreto.android.R;
import com.telreto.android.io.model.Purpose;

import app.dispatch2.DispatchLambda;
import app.cycle.ui.DisposableHolder;
import app.cycle.ui.FunctionConsumer;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyDayView extends CycleDayView {
  public static final int DEFAULT_VALUE = 0;

  public EmptyDayView(Context context) {
    super(context);
    TypedValue typedValue = new TypedValue();
    // With resolveRefs set to true, typedValue ends up holding the drawable's resource id, which
    // setBackgroundResource needs.
    context.getTheme().resolveAttribute(R.attr.selectableItemBackgroundBorderless, typedValue, true);
    this.setBackgroundResource(typedValue.resourceId);
    warningIcon.setVisibility(View.GONE);
  }

  @Override public void setDayCount(int dayCount) {
  }

  @Override public void setPurpose(Purpose purpose) {
    Intrinsics.checkNotNullParameter(purpose, "purpose");
  }

  @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Unlike the other pages, it observes on the main thread before subscribing.
    Disposable disposable = ((DisposableHolder)this.getDayChangeListener()).disposables.toFlowable(BackpressureStrategy.LATEST).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new FunctionConsumer(18, new DispatchLambda(3, this)), Functions.ON_ERROR_MISSING);
    // Adding the subscription to disposables lets onDetachedFromWindow cancel it.
    // BackpressureStrategy.LATEST drops older values if the consumer falls behind.
    this.disposables.add(disposable);
  }
}
