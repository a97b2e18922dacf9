/*
 * Shows a bottom sheet with a CalendarView for picking one date between optional limits. Every
 * value is read again from the fragment arguments each time the dialog is built. A missing title
 * becomes empty, missing actions become a new DatePickerActions, and each missing date becomes
 * today. The date being chosen sits in a shared Ref.ObjectRef. The calendar's change listener
 * writes to it, and the save dispatcher reads it. Cancel and reset use PickerButtonListener with
 * codes 0 and 1.
 */
package app.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CalendarView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.bluetooth.ClickDispatcher
import app.dates.DateFormatUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telreto.android.R
import com.telreto.android.ui.custom.button.FancyButtonRound
import kotlin.jvm.internal.Ref
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

class DateRangeBottomSheet : BottomSheetDialogFragment() {


    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var actions : DatePickerActions
    var defaultDate : LocalDate? = null
    var maxDate : LocalDate? = null
    var minDate : LocalDate? = null
    lateinit var title : String


    public override fun onCreateDialog(bundle : Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle) as BottomSheetDialog;

        // The default "" only covers a missing key. The elvis covers a missing arguments Bundle.
        title = getArguments()?.getString("EXTRA_BOTTOM_SHEET_TITLE", "") ?: ""

        actions = getArguments()?.getParcelable<DatePickerActions>("EXTRA_BOTTOM_SHEET_PICKER_ACTIONS") ?: DatePickerActions()
        // Because of as?, a missing key, a null Bundle or a value of another type all fall back to
        // today. If neither limit is given, min and max are both today, so the calendar allows
        // today only.
        minDate = getArguments()?.getSerializable("EXTRA_BOTTOM_SHEET_MIN_DATE") as? LocalDate ?: LocalDate.now()
        maxDate = getArguments()?.getSerializable("EXTRA_BOTTOM_SHEET_MAX_DATE") as? LocalDate ?: LocalDate.now()
        defaultDate = getArguments()?.getSerializable("EXTRA_BOTTOM_SHEET_DEFAULT_DATE") as? LocalDate ?: LocalDate.now()

        val rootView : View = LayoutInflater.from(requireContext()).inflate(R.layout.bottom_sheet_spinner_calendar, null, false)
        val cancel : TextView = ViewBindings.findChildViewById(rootView, R.id.cancel)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.cancel))
        val dueDatePicker : CalendarView = ViewBindings.findChildViewById(rootView, R.id.dueDatePicker)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.dueDatePicker))
        val reset : FancyButtonRound = ViewBindings.findChildViewById(rootView, R.id.reset)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.reset))
        val save : TextView = ViewBindings.findChildViewById(rootView, R.id.save)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.save))
        val titleView : TextView = ViewBindings.findChildViewById(rootView, R.id.title)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.title))

        dialog.setContentView(rootView as LinearLayout)
        titleView.text = title
        // Limits are converted as local midnight epoch millis, matching the zone the picker
        // shows them in.
        minDate?.let { dueDatePicker.minDate = DateFormatUtils.toDate(it).time }
        maxDate?.let { dueDatePicker.maxDate = DateFormatUtils.toDate(it).time }
        // The last two arguments ask the calendar to animate to the date and to centre it.
        dueDatePicker.setDate(defaultDate?.let { DateFormatUtils.toDate(it).time } ?: Instant.now().toEpochMilli(), true, true)
        // A single mutable holder shared by ChosenDateListener and ClickDispatcher. Save therefore
        // reads whatever the calendar last reported, not a value copied when the dialog was built.
        val chosenDate = Ref.ObjectRef<LocalDate>()
        // The starting choice is defaultDate, the date the calendar shows. If the user saves
        // without touching the calendar, defaultDate is returned.
        chosenDate.element = defaultDate ?: LocalDate.now()

        // The listener replaces chosenDate on every calendar change. Without it, save would always
        // return the starting date.
        dueDatePicker.setOnDateChangeListener(ChosenDateListener(chosenDate))
        save.setOnClickListener(ClickDispatcher(this, chosenDate))
        // Cancel and reset share one listener class and differ only by code: 0 for cancel, 1 for
        // reset.
        cancel.setOnClickListener(PickerButtonListener(this, 0))
        reset.setOnClickListener(PickerButtonListener(this, 1))
        // Reset is enabled explicitly each time the dialog is built.
        reset.setEnabled(true)
        return dialog;
    }


}
