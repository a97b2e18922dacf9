/*
 * Click handler for the pregnancy week sheet's buttons. Variant 0 only dismisses the sheet; any
 * other variant first reports onCancel to the sheet's actions and then dismisses it.
 */
package app.bottomsheet;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TwoSpinnersButtonListener implements View.OnClickListener {
  public final int variable;
  public final PregnancyWeekBottomSheet screen;

  public TwoSpinnersButtonListener(PregnancyWeekBottomSheet screen, int variable) {
    this.variable = variable;
    this.screen = screen;
  }

  @Override
  public final void onClick(View it) {
    switch (this.variable) {
      case 0:
        this.screen.dismiss();
        break;
      default:
        TwoSpinnersActions twoSpinnersActions = this.screen.actions;
        // If the actions were never set this throws before dismiss, so the sheet stays open.
        if (twoSpinnersActions == null) {
          Intrinsics.throwUninitializedPropertyAccessException("twoSpinnersActions");
          throw null;
        }
        twoSpinnersActions.onCancel();
        this.screen.dismiss();
        break;
    }
  }
}
