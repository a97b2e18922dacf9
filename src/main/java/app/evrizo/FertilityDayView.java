/*
 * The first pager page, which shows the fertility prediction in a form that depends on the
 * purpose. All display logic is in bindPrediction. setPurpose stores the purpose and rebinds the
 * stored prediction. Updates from the day change listener's stream are subscribed on attach
 * without changing threads and go to a DispatchLambda built with this view. Day count is ignored.
 */
package app.evrizo;

import android.content.Context;
import android.view.View;

import io.reactivex.Flowable;

import com.telreto.android.R;
import com.telreto.android.io.model.Purpose;
import com.telreto.android.io.model.receive.FertilityPredicted;

import ui.listener.SwitchingClickListener;

import app.dispatch2.DispatchLambda;
import app.cycle.ui.DisposableHolder;
import app.cycle.ui.FunctionConsumer;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

public final class FertilityDayView extends CycleDayView {
  public static final int DEFAULT_VALUE = 0;
  public Purpose purpose = Purpose.CYCLE_TRACKING_NFP;
  /**
   * Because this starts at LOW, a purpose set before any other binding shows the not-fertile
   * texts.
   */
  public FertilityPredicted fertilityPrediction = FertilityPredicted.LOW;
  public final View rootView;

  public FertilityDayView(Context context) {
    super(context);
    // getRootView walks up the parents. In the constructor, before this view has a parent, it
    // returns this view itself.
    this.rootView = this.getRootView();
  }

  @Override public void setDayCount(int dayCount) {
  }

  @Override public void setPurpose(Purpose purpose) {
    Intrinsics.checkNotNullParameter(purpose, "purpose");
    this.purpose = purpose;
    this.bindPrediction(this.fertilityPrediction, purpose);
  }

  public final void bindPrediction(FertilityPredicted prediction, Purpose purpose) {
    // For CYCLE_TRACKING_NFP there are three states. A null prediction shows the no-prediction
    // title with the data hidden. Any value other than LOW counts as fertile and shows the warning
    // icon plus a click listener. LOW shows the not-fertile texts with no icon and no click
    // action.
    if (purpose == Purpose.CYCLE_TRACKING_NFP) {
      if (prediction == null) {
        this.titleView.setText(R.string.cycle_pager_no_prediction);
        this.dataView.setVisibility(View.GONE);
        this.warningIcon.setVisibility(View.GONE);
        this.rootView.setOnClickListener((OnClickListener)null);
      } else if (prediction != FertilityPredicted.LOW) {
        this.titleView.setText(R.string.cycle_pager_pregnancy_fertility_prediction_fertile_title);
        this.dataView.setText(R.string.cycle_pager_pregnancy_fertility_prediction_nfp_fertile);
        this.dataView.setVisibility(View.VISIBLE);
        this.warningIcon.setVisibility(View.VISIBLE);
        this.rootView.setOnClickListener(new SwitchingClickListener(16, this));
      } else {
        this.titleView.setText(R.string.cycle_pager_pregnancy_fertility_prediction_not_fertile_title);
        this.dataView.setText(R.string.cycle_pager_pregnancy_fertility_prediction_nfp_not_fertile);
        this.dataView.setVisibility(View.VISIBLE);
        this.warningIcon.setVisibility(View.GONE);
        this.rootView.setOnClickListener((OnClickListener)null);
      }
    } else {
      // Any other purpose never shows the warning icon and never takes clicks.
      this.warningIcon.setVisibility(View.GONE);
      if (this.rootView != null) {
        this.rootView.setOnClickListener((OnClickListener)null);
      }

      // With no prediction, the title and data keep whatever they showed before.
      if (prediction == null) {
        return;
      }

      FertilityPredicted highPrediction = FertilityPredicted.VERY_HIGH;
      // Only VERY_HIGH gets the ovulation title and every other value gets the normal title. In
      // both cases the data line shows the prediction's own title.
      if (highPrediction == prediction) {
        this.titleView.setText(R.string.cycle_pager_pregnancy_ovulation_title);
      } else {
        this.titleView.setText(R.string.cycle_pager_pregnancy_normal_title);
      }

      this.dataView.setVisibility(View.VISIBLE);
      this.dataView.setText(prediction.getTitle());
    }

  }

  @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // BackpressureStrategy.LATEST keeps only the newest value if the subscriber falls behind.
    Flowable fertilityPredictionFlowable = ((DisposableHolder)this.getDayChangeListener()).disposables.toFlowable(BackpressureStrategy.LATEST);
    Disposable disposable = fertilityPredictionFlowable.subscribe(new FunctionConsumer(17, new DispatchLambda(2, this)),
        Functions.ON_ERROR_MISSING);
    this.disposables.add(disposable);
  }
}
