package fragments;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.List;

import app.dialog.ListItemStyleFactory;

/**
 * Base of the classic survey form screens themed by a ColorScheme of type T: once the view exists it applies
 * the scheme handed over before (when one is set); the screen checks and collects its answers.
 */
public abstract class BaseSurveyFragment<T extends ColorScheme> extends Fragment {
    /** The scheme to apply once the view exists. */
    public T theme;
    /** The helper the screens' error toasts go through. */
    public ListItemStyleFactory styleFactory = new ListItemStyleFactory();

    public abstract void applyColorScheme(ColorScheme colorScheme);

    public abstract List<SurveyAnswer> collectAnswers();

    /** Whether the answers may be submitted. */
    public abstract boolean validate();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (theme != null) {
            applyColorScheme(theme);
        }
    }

    /** The keyboard a form field of the given type asks for: e-mail and phone fields get theirs, others plain text. */
    public static int inputTypeFor(String fieldType) {
        if ("email".equals(fieldType)) {
            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        }
        if ("phone".equals(fieldType)) {
            return InputType.TYPE_CLASS_PHONE;
        }
        return InputType.TYPE_CLASS_TEXT;
    }
}
