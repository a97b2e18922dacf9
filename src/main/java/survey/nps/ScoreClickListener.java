/*
 * Click handler that submits one fixed NPS score on behalf of a ClassicNpsFragment, with one
 * instance created per score view.
 */
package survey.nps;

import android.view.View;

import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import base.BiomarkerFragment;

public final class ScoreClickListener extends BiomarkerFragment {
    public final ClassicNpsFragment fragment;
    public final int score;

    public ScoreClickListener(final ClassicNpsFragment fragment, final int score) {
        this.fragment = fragment;
        this.score = score;
    }

    @Override
    public final void onClick(View view) {
        ClassicNpsFragment fragment1 = this.fragment;
        SurveyAnswer answer = new SurveyAnswer();
        // The score is sent as a decimal string in both answer and content, so score 10 gives
        // "10".
        answer.answer = answer.content = Integer.toString(this.score);
        // The point is read from the fragment at click time, not when the listener is constructed.
        answer.answerId = fragment1.point.getId();
        fragment1.answerSubmitter.submitAnswer(answer);
    }

}
