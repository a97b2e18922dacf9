package app.survey.ui;

import androidx.fragment.app.Fragment;

import app.theme.ThemeAwareView;

/**
 * Base of the micro question screens whose answer list submits a tapped answer at once, through answerSubmitter.
 */
public abstract class VelmemexFragment extends Fragment implements SurveyAnswerListener {
    public final ThemeAwareView.AnswerSubmitter answerSubmitter = new ThemeAwareView.AnswerSubmitter();
}
