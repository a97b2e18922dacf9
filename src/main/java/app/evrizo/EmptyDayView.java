package app.evrizo;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.telreto.android.R;
import com.telreto.android.io.model.Purpose;

import app.dispatch2.DispatchLambda;
import app.cycle.ui.DisposableHolder;
import app.cycle.ui.FunctionConsumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Placeholder page that ignores the day count and purpose and only reacts to the day-change
 * stream.
 */
public final class EmptyDayView extends CycleDayView {
  public static final int DEFAULT_VALUE = 0;

  public EmptyDayView(Context context) {
    super(context);
    TypedValue typedValue = new TypedValue();
    // Uses the theme's borderless ripple so that taps give visual feedback.
    context.getTheme().resolveAttribute(R.attr.selectableItemBackgroundBorderless, typedValue, true);
    this.setBackgroundResource(typedValue.resourceId);
    warningIcon.setVisibility(View.GONE);
  }

  @Override public void setDayCount(int dayCount) {
  }

  @Override public void setPurpose(Purpose purpose) {
    // Still rejects null, although the purpose is not used.
    Intrinsics.checkNotNullParameter(purpose, "purpose");
  }

  @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Unlike the other pages, it observes on the scheduler from dj.c_2.a() before subscribing.
    kj.k_2 disposable = ((DisposableHolder)this.getDayChangeListener()).disposables.o().z(dj.c_2.a())
        .B(new FunctionConsumer(18, new DispatchLambda(3, this)), b9.a_2.e);
    this.disposables.c(disposable);
  }
}
