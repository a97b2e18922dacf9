package app.questionbase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

import java.util.List;

/**
 * Base of the classic survey question screens themed by a ColorScheme of type T, with the Fragment members
 * under the names R8 gave them: G creates the view, T runs once it exists (applying the scheme handed over
 * before), Q saves the state; q and Z give the context, u and v the strings.
 */
public abstract class SurveyQuestionFragment<T extends ColorScheme> extends Fragment {
    public T colorScheme;

    public View G(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return null;
    }

    public void Q(Bundle outState) {
    }

    public void T(View view, Bundle savedInstanceState) {
        if (colorScheme != null) {
            applyColorScheme(colorScheme);
        }
    }

    public abstract void applyColorScheme(T colorScheme);

    public abstract List collectAnswers();

    /** Whether the given answer may be submitted; a screen without checks accepts any. */
    public boolean validateAnswer() {
        return true;
    }

    public final Context q() {
        return getContext();
    }

    public final Context Z() {
        return requireContext();
    }

    public final String u(int resId) {
        return getString(resId);
    }

    public final String v(int resId, Object[] formatArgs) {
        return getString(resId, formatArgs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return G(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        T(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Q(outState);
    }
}
