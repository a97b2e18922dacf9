package app.theme;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import io.reactivex.subjects.PublishSubject;

/**
 * Base of the survey content screens themed by a ColorScheme of type T: once the view exists it keeps the
 * arguments and the root view, and applies the scheme handed over before (when one is set).
 */
public abstract class ThemeAwareView<T extends ColorScheme> extends Fragment {
    /** The scheme to apply once the view exists. */
    public T colorScheme;
    public Bundle arguments;
    /** The screen's root view, coloured with the scheme's background. */
    public View containerView;
    /** Takes the answers this screen submits. */
    public final AnswerSubmitter answerSubmitter = new AnswerSubmitter();

    public abstract void applyColorScheme(ColorScheme colorScheme);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.arguments = getArguments();
        this.containerView = view;
        if (this.colorScheme != null) {
            applyColorScheme(this.colorScheme);
        }
    }

    /** Hands the submitted answers on to the survey flow, which subscribes to [answers]. */
    public static final class AnswerSubmitter {
        public final PublishSubject<SurveyAnswer> answers = PublishSubject.create();

        public void submitAnswer(SurveyAnswer answer) {
            answers.onNext(answer);
        }

        /** submitAnswer under the name the micro answer lists call. */
        public void submit(SurveyAnswer answer) {
            submitAnswer(answer);
        }
    }
}
