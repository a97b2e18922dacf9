/*
 * Shows a bottom sheet with two NumberPickers, one for weeks and one for days, plus save, cancel
 * and reset buttons. The title, actions and both picker configurations are read from the arguments
 * each time the dialog is built. Each missing configuration defaults to the range 0..10 starting
 * at 0. The views are gathered into a VelmemexWidgetBinding that is handed to the save dispatcher,
 * so save can read both pickers. Cancel and reset use TwoSpinnersButtonListener with codes 0 and
 * 1.
 */
package app.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.velmemex.binding.VelmemexWidgetBinding
import app.bluetooth.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telreto.android.R
import com.telreto.android.ui.custom.button.FancyButtonRound

class PregnancyWeekBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var actions : TwoSpinnersActions
    lateinit var spinner2 : SpinnerConfig
    lateinit var spinner1 : SpinnerConfig
    lateinit var title : String


	public override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle) as BottomSheetDialog;
        title = getArguments()?.getString("EXTRA_BOTTOM_SHEET_TITLE", "") ?: ""

        actions = getArguments()?.getParcelable<TwoSpinnersActions>("EXTRA_BOTTOM_SHEET_PICKER_ACTIONS") ?: TwoSpinnersActions()
        // The weeks picker takes its configuration from the key named for a minimum date, and the
        // days picker takes its own from the maximum-date key. Callers must store each
        // SpinnerConfig under those exact keys.
        spinner1 =
                getArguments()?.getParcelable<SpinnerConfig>("EXTRA_BOTTOM_SHEET_MIN_DATE") ?: SpinnerConfig(IntRange(0, 10), 0)
        spinner2 =
                getArguments()?.getParcelable<SpinnerConfig>("EXTRA_BOTTOM_SHEET_MAX_DATE") ?: SpinnerConfig(IntRange(0, 10),0)

        val rootView: View =  LayoutInflater.from(requireContext()).inflate(R.layout.bottom_sheet_spinner_pregnancy_week, null, false)
        val cancel : TextView = ViewBindings.findChildViewById(rootView, R.id.cancel)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.cancel))
        val days  : NumberPicker = ViewBindings.findChildViewById(rootView, R.id.days)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.days))
        val reset  : FancyButtonRound = ViewBindings.findChildViewById(rootView, R.id.reset)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.reset))
        val save  : TextView = ViewBindings.findChildViewById(rootView, R.id.save)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.save))
        val titleView  : TextView = ViewBindings.findChildViewById(rootView, R.id.title)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.title))
        val weeks  : NumberPicker = ViewBindings.findChildViewById(rootView, R.id.weeks)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.weeks))

        // Holds the same view instances found above, so the save listener works on the pickers the
        // user actually sees.
        var binding = VelmemexWidgetBinding(
            rootView as LinearLayout,
            cancel,
            days,
            reset,
            save,
            titleView,
            weeks
        )

        titleView.text = title;



        dialog.setContentView(binding.root);

        // IntRange bounds are inclusive. The default 0..10 therefore gives min 0, max 10 and
        // eleven choices.
        weeks.minValue = spinner1.range.first
        weeks.maxValue = spinner1.range.last
        // The value is set after both bounds, because NumberPicker keeps its value within the
        // current min and max.
        weeks.value = spinner1.defaultValue




        days.minValue = spinner2.range.first
        days.maxValue = spinner2.range.last
        days.value = spinner2.defaultValue


        // Save gets code 25, this sheet and the binding, so the pickers' values can be read when
        // it is tapped.
        save.setOnClickListener(ClickDispatcher(25, this, binding))
        cancel.setOnClickListener(
            TwoSpinnersButtonListener(
                this,
                0
            )
        );
        // Reset shares the cancel listener class and is told apart only by code 1.
        reset.setOnClickListener(TwoSpinnersButtonListener(this, 1));
        reset.setEnabled(true);

        return dialog;
    }

}
