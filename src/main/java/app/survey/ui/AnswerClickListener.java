/*
 * Handles a tap on one numerical answer label. It copies the answer's id and text into a new
 * SurveyAnswer and passes it to the listener fragment's answerSubmitter. NumericalAnswerAdapter
 * creates it with mode 0 for horizontal rows and mode 1 for vertical rows, and both branches run
 * the same steps. When no listener was set at bind time, the tap does nothing.
 */
package app.survey.ui;

import android.view.View;

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import runtime.Intrinsics;

public final class AnswerClickListener extends questions.ClickHandler {
    /**
     * Only 0 has its own case. Every other value, including 1 from vertical rows, falls to
     * default, and the outcome is identical either way.
     */
    public final int mode;

    public final SurveyAnswerListener listener;

    public final QuestionPointAnswer answer;

    /**
     * The listener is captured when the row is bound, so a listener assigned to the adapter later
     * does not reach rows that were already bound.
     */
    public AnswerClickListener(SurveyAnswerListener listener, QuestionPointAnswer item, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.answer = item;
    }

    @Override
    public final void onClicked(View view) {
        QuestionPointAnswer item;
        switch (mode) {
            case 0:

                item = this.answer;
                SurveyAnswerListener iSurveyAnswerListener = this.listener;
                // A null listener makes the tap a no-op, with no answer built.
                if (iSurveyAnswerListener != null) {
                    // The listener must be a VelmemexFragment. Any other implementation throws
                    // ClassCastException here.
                    VelmemexFragment velmemexFragment = (VelmemexFragment) iSurveyAnswerListener;
                    Intrinsics.n(item, "answer");
                    SurveyAnswer surveyAnswer = new SurveyAnswer();
                    // The answer id and its display text become the submitted value.
                    surveyAnswer.questionAnswerId = item.id;
                    surveyAnswer.answer = item.possibleAnswer;

                    velmemexFragment.answerSubmitter.submit(surveyAnswer);
                }
                return;
            default:

                item = this.answer;
                SurveyAnswerListener iSurveyAnswerListener2 = this.listener;
                if (iSurveyAnswerListener2 != null) {

                    VelmemexFragment velmemexFragment2 = (VelmemexFragment) iSurveyAnswerListener2;
                    Intrinsics.n(item, "answer");

                    SurveyAnswer surveyAnswer2 = new SurveyAnswer();
                    surveyAnswer2.questionAnswerId = item.id;
                    surveyAnswer2.answer = item.possibleAnswer;
                    // The same submission path is used as in mode 0.
                    velmemexFragment2.answerSubmitter.submit(surveyAnswer2);
                }
                return;
        }
    }
}
