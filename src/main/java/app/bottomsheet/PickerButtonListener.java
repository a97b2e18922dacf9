/*
 * Click handler for the date range sheet's buttons. Variant 0 only dismisses the sheet; any other
 * variant first tells the sheet's actions about the cancel and then dismisses it.
 */
package app.bottomsheet;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PickerButtonListener implements View.OnClickListener {
  public final int variable;
  public final DateRangeBottomSheet screen;

  public PickerButtonListener(DateRangeBottomSheet screen, int variable) {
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
        DatePickerActions datePickerActions = this.screen.actions;
        // If the sheet's actions were never set this throws before dismiss runs, so the sheet
        // stays open.
        if (datePickerActions == null) {
          Intrinsics.throwUninitializedPropertyAccessException("datePickerActions");
          throw null;
        }
        // onCancel runs before dismiss, so the callback sees the sheet still showing.
        datePickerActions.onCancel();
        this.screen.dismiss();
        break;
    }
  }
}
