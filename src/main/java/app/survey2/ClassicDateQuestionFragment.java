/*
 * Date question screen: tapping a card opens a date picker, the chosen date is kept in
 * selectedDate and shown in a text view, and it is submitted as a yyyy-MM-dd answer. G inflates
 * the layout and binds the views, T wires the click and date listeners and builds the dialog, and
 * Q saves the date and the dialog state, which T restores when the fragment is recreated.
 * validateAnswer blocks submission while no date is chosen, and collectAnswers relies on that
 * check.
 */
package app.survey2;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.telreto.android.R;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.questionbase.SurveyQuestionFragment;

public class ClassicDateQuestionFragment extends SurveyQuestionFragment<ClassicColorScheme> {
    public static final int NO_FLAGS = 0;
    public DatePickerDialog datePickerDialog;
    public CardView inputContainer;
    public TextView dateInput;

    public Date selectedDate = null;
    public DatePickerDialog.OnDateSetListener dateSetListener = null;

    @Override
    public final View G(LayoutInflater inflater, ViewGroup parent, Bundle b) {
        View root = inflater.inflate(R.layout.fragment_classic_question_date, parent, false);
        inputContainer = root.findViewById(R.id.fragment_classic_question_date_input_container);
        dateInput = root.findViewById(R.id.fragment_classic_question_date_input);
        return root;
    }

    @Override
    public final void Q(Bundle outState) {
        // T must have run first, because datePickerDialog is created only there.
        outState.putSerializable("SELECTED_DATE", selectedDate);
        outState.putBundle("QuestionDateFragment.internal_state", datePickerDialog.onSaveInstanceState());
    }

    @Override
    public final void T(View view, Bundle savedInstanceState) {

        super.T(view, savedInstanceState);
        inputContainer.setOnClickListener( item -> datePickerDialog.show());
        // This is assigned before the dialog is built because the constructor receives the
        // listener's current value. If it were assigned later, the dialog would get null and picks
        // would not update selectedDate.
        dateSetListener = (DatePicker view1, int year, int month, int dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, dayOfMonth);
            setSelectedDate(calendar.getTime());
        };
        Bundle internalState = null;
        Date date = null;
        if(savedInstanceState != null) {
            internalState = savedInstanceState.getBundle("QuestionDateFragment.internal_state");
            date = (Date) savedInstanceState.getSerializable("SELECTED_DATE");
        }

        // Without a saved date the picker opens on the current day; otherwise it opens on the
        // saved day.
        Calendar calendar = Calendar.getInstance();
        if(date != null) {
            calendar.setTime(date);
        }
        datePickerDialog = new DatePickerDialog(q(), R.style.Widget_Talsano_CalendarDialog, dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // On a fresh start date is null, so selectedDate stays null and the input keeps its
        // inflated text.
        setSelectedDate((date));
        // This is applied after construction so the dialog's saved state replaces the initial
        // year, month and day passed above.
        if(internalState != null) {
            datePickerDialog.onRestoreInstanceState(internalState);
        }
    }

    @Override
    public final void applyColorScheme(ClassicColorScheme colorScheme) {
        inputContainer.setCardBackgroundColor(colorScheme.getBackgroundSecondary());
        dateInput.setBackgroundColor(colorScheme.getBackgroundSecondary());
        dateInput.setTextColor(colorScheme.getTextSecondary());
    }

    @Override
    public final List collectAnswers() {
        SurveyAnswer answer = new SurveyAnswer();
        final String format = "yyyy-MM-dd";
        // selectedDate must be non-null here, because format throws on null; validateAnswer is the
        // guard. The same string fills both answer and content.
        answer.answer = answer.content = new SimpleDateFormat(format).format(selectedDate);
        return Collections.singletonList(answer);
    }

    @Override
    public final boolean validateAnswer() {
        if(selectedDate == null) {
            Toast.makeText(Z(), u(R.string.talsano_error_select_date_option), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    public final void setSelectedDate(Date date) {
        // Null is ignored rather than clearing the selection, so any earlier date and its
        // displayed text remain.
        if(date == null) {
            return;
        }
        selectedDate = date;

        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar months are zero-based, the displayed month is not.
        Object[] objArray = new Object[]{c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR) };
        dateInput.setText(v(R.string.talsano_question_date_full_format, objArray));
    }
}
