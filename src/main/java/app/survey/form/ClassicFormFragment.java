/*
 * Builds a survey form from the fields of a SurveyFormSurveyPoint passed in the fragment
 * arguments, then checks and collects the user's input. onViewCreated walks the fields once:
 * security_info fills a text view already in the layout, confirmation becomes a single checkbox
 * added after everything else, and each other field becomes a FormTextField appended to
 * formContainer. validate and collectAnswers walk the same fields in the same order and find each
 * text input by counting only the non-special fields, so the container's child order must stay
 * exactly as onViewCreated left it.
 */
package app.survey.form;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import com.telreto.android.R;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormField;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ListItemStyleFactory;

import util.BundleFactory;

import fragments.BaseSurveyFragment;

import drawables.CheckboxDrawable;

import widgets.FormTextField;

public class ClassicFormFragment extends BaseSurveyFragment<ClassicColorScheme> {
    public static final int INITIAL_INDEX = 0;
    private static final String KEY_SURVEY_POINT = "SURVEY_POINT";
    /**
     * Set only in applyColorScheme; every field kind built in onViewCreated reads it, so it must
     * be set before the view's fields are built.
     */
    public ClassicColorScheme colorScheme;
    /**
     * Holds one checkbox: with several confirmation fields the last one built wins, and validate
     * checks that same box for each of them.
     */
    public AppCompatCheckBox confirmationCheckBox;
    public LinearLayout formContainer;
    /**
     * collectAnswers and validate dereference it without a check, so a survey point must have been
     * loaded first.
     */
    public SurveyFormSurveyPoint surveyPoint;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_classic_form, viewGroup, false);
        this.formContainer = (LinearLayout) inflate.findViewById(R.id.fragment_classic_form_container);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments any earlier surveyPoint is kept; with arguments but no such key it
            // becomes null and no fields are built.
            this.surveyPoint = (SurveyFormSurveyPoint) arguments.getParcelable(KEY_SURVEY_POINT);
        }
        if (this.surveyPoint != null) {
            for (int i = 0; i < this.surveyPoint.getAllFields().size(); i++) {
                SurveyFormField field = (SurveyFormField) this.surveyPoint.getAllFields().get(i);
                String fieldType = field.getFieldType();
                switch (fieldType) {
                    case "security_info":
                        // A second security_info field would overwrite the text set by the first.
                        TextView textView = (TextView) getView().findViewById(R.id.fragment_classic_form_security_info);
                        textView.setText(field.label);
                        textView.setTextColor(this.colorScheme.getTextPrimary());
                        textView.setVisibility(View.VISIBLE);
                        break;

                    case "confirmation":
                        // Added to the container after all text fields.
                        AppCompatCheckBox checkBox = new AppCompatCheckBox(requireContext(), null);
                        checkBox.setTextColor(this.colorScheme.getTextSecondary());
                        checkBox.setButtonDrawable(new CheckboxDrawable(requireContext(), this.colorScheme, 0));
                        checkBox.setText(field.label);
                        // Only left padding is set, spacing the label away from the box.
                        checkBox.setPadding(getResources().getDimensionPixelSize(R.dimen.talsano_question_item_horizontal_padding), 0, 0, 0);
                        this.confirmationCheckBox = checkBox;
                        break;

                    default:
                        FormTextField input = new FormTextField(getContext());
                        input.setTag(input);
                        // Required fields get a marker: a required field labelled Email shows
                        // Email *, while the hint keeps the plain label.
                        input.setLabel(BundleFactory.newStringBuilder(field.label).append(field.required ? " *" : "").toString());
                        input.setHint(field.label);
                        input.setInputType(BaseSurveyFragment.inputTypeFor(field.getFieldType()));
                        ClassicColorScheme classicColorScheme = this.colorScheme;
                        input.accentColor = classicColorScheme.getAccent();
                        input.textSecondaryColor = classicColorScheme.getTextSecondary();
                        input.input.setTextColor(classicColorScheme.getTextSecondary());
                        // Runs after the colors are assigned, so it sees the new accent and
                        // secondary colors.
                        input.updateFocus(input.input.isFocused());
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the bottom
                        // margin spaces consecutive inputs.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                        layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.talsano_space_md);
                        this.formContainer.addView(input, layoutParams);
                        break;
                }
            }
            AppCompatCheckBox checkBox2 = this.confirmationCheckBox;
            if (checkBox2 != null) {
                this.formContainer.addView(checkBox2);
            }
        }
    }

    @Override
    public final void applyColorScheme(ColorScheme colorScheme2) {
        // The cast fails for any other scheme, and the fragment's view must already exist since
        // getView is dereferenced.
        ClassicColorScheme classicColorScheme = (ClassicColorScheme) colorScheme2;
        ((CardView) getView().findViewById(R.id.fragment_classic_form_card)).setCardBackgroundColor(classicColorScheme.getBackgroundSecondary());
        this.colorScheme = classicColorScheme;
    }

    @Override
    public final List<SurveyAnswer> collectAnswers() {
        // Example: fields [name, info (security_info), agree (confirmation), email] give children
        // 0 = name, 1 = email, 2 = checkbox; name reads child 0 and email child 1, while info and
        // agree add no answer.
        ArrayList arrayList = new ArrayList();
        int inputIndex = 0;
        for (int i = 0; i < this.surveyPoint.getAllFields().size(); i++) {
            SurveyFormField field = (SurveyFormField) this.surveyPoint.getAllFields().get(i);
            String fieldType = field.getFieldType();
            switch (fieldType) {
                case "security_info":
                case "confirmation":
                    break;
                default:
                    // The input is looked up by its position among the text inputs, which are
                    // added to formContainer in field order ahead of the checkbox.
                    FormTextField textField = (FormTextField) this.formContainer.getChildAt(inputIndex++);
                    // getChildAt returns null past the last child, so a missing input yields no
                    // answer rather than an exception.
                    if (textField != null) {
                        SurveyAnswer surveyAnswer = new SurveyAnswer();
                        surveyAnswer.answerType = field.getFieldType();
                        // Empty text still produces an answer.
                        surveyAnswer.content = textField.getText();
                        surveyAnswer.answerId = field.id;
                        arrayList.add(surveyAnswer);
                        break;
                    }
                    break;
            }
        }
        return arrayList;
    }

    @Override
    public final boolean validate() {
        // Returns false at the first failing field, showing one toast; fields after it are not
        // checked or restyled.
        int inputIndex = 0;
        for (int i = 0; i < this.surveyPoint.getAllFields().size(); i++) {
            SurveyFormField field = (SurveyFormField) this.surveyPoint.getAllFields().get(i);
            switch (field.getFieldType()) {
                case "confirmation":
                    // Checks the single confirmation checkbox built in onViewCreated.
                    if (!this.confirmationCheckBox.isChecked()) {
                        ListItemStyleFactory listItemStyleFactory = this.styleFactory;
                        Context requireContext = requireContext();
                        String string = getString(R.string.talsano_error_form_check_confirmation);
                        listItemStyleFactory.getClass();
                        Toast.makeText(requireContext, string, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    break;
                case "security_info":
                    break;
                default:
                    // Uses the same child counting as collectAnswers; the input must exist here.
                    FormTextField input = (FormTextField) this.formContainer.getChildAt(inputIndex++);
                    input.updateFocus(false);
                    // Optional fields always pass; a required field passes when its text is
                    // non-empty, so a single space counts as filled.
                    if (!field.required || !input.getText().isEmpty()) {
                        break;
                    } else {
                        // Highlight the empty required field in the error color.
                        input.underline.setBackgroundColor(input.errorColor);
                        input.labelView.setTextColor(input.errorColor);
                        ListItemStyleFactory listItemStyleFactory2 = this.styleFactory;
                        Context requireContext2 = requireContext();
                        String string2 = getString(R.string.talsano_error_form_fill_require_fields);
                        listItemStyleFactory2.getClass();
                        Toast.makeText(requireContext2, string2, Toast.LENGTH_SHORT).show();
                        return false;
                    }
            }
        }
        return true;
    }
}
