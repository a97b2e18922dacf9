/*
 * The second pager page, which shows the days until the next period. setDayCount always stores
 * daysRemaining, but it refreshes the data text only while purpose is CYCLE_TRACKING_NFP and
 * isCycleUnknown is false. setPurpose picks the title by the same condition. On attach it
 * subscribes to the listener's stream with a DispatchLambda built with this view, and errors go to
 * a separate consumer.
 */
package app.evrizo;

import android.content.Context;
import android.view.View;

import io.reactivex.Flowable;

import com.telreto.android.R;
import com.telreto.android.io.model.Purpose;

import app.dailylog.view.SwitchLambda;
import app.dispatch2.DispatchLambda;
import app.cycle.ui.DisposableHolder;
import app.cycle.ui.FunctionConsumer;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

public final class NextPeriodDayView extends CycleDayView {
  public static final int DEFAULT_VALUE = 0;
  public Purpose purpose = Purpose.CYCLE_TRACKING_NFP;
  public boolean isCycleUnknown = false;
  public int daysRemaining;

  public NextPeriodDayView(Context context) {
    super(context);
    warningIcon.setVisibility(View.GONE);
  }

  @Override public void setDayCount(int dayCount) {
    // The count is stored even when it is not shown, so a later updateDataText uses the current
    // value.
    this.daysRemaining = dayCount;
    if (this.purpose == Purpose.CYCLE_TRACKING_NFP && !this.isCycleUnknown) {
      this.updateDataText();
    }
  }

  @Override public void setPurpose(Purpose purpose) {
    Intrinsics.checkNotNullParameter(purpose, "purpose");
    this.purpose = purpose;
    if (purpose == Purpose.CYCLE_TRACKING_NFP && !this.isCycleUnknown) {
      this.titleView.setText(R.string.cycle_pager_next_period_nfp_title);
    } else {
      this.titleView.setText(R.string.cycle_pager_next_period_title);
    }
  }

  public final void updateDataText() {
    // A positive count uses the plural resource, with the count as both the quantity and the
    // format argument. For example, 5 selects the plural form for 5 and fills in 5. Zero or a
    // negative count falls back to the default string.
    if (this.daysRemaining > 0) {
      String remainingDays = this.getResources().getQuantityString(R.plurals.cycle_pager_next_period_data, this.daysRemaining, this.daysRemaining);
      this.dataView.setText(remainingDays);
    } else {
      this.dataView.setText(this.getContext().getString(R.string.cycle_pager_last_cycle_days_default));
    }
  }

  @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    Flowable flowable = ((DisposableHolder)this.getDayChangeListener()).disposables.toFlowable(BackpressureStrategy.LATEST);
    Disposable disposable = flowable
        .subscribe(new FunctionConsumer(15, new DispatchLambda(1, this)), new FunctionConsumer(16, SwitchLambda.ROUTE_15));

    // Adding the subscription to disposables lets detaching the view cancel it.
    this.disposables.add(disposable);
  }
}
