/*
 * Shows one single-choice survey question as a RecyclerView of answers and reports the picked
 * ones. G inflates the layout and keeps the options list, setColorScheme stores the scheme, and C
 * reads the question from the SURVEY_POINT argument and attaches a MicroCsatAdapter built with
 * that scheme. getAnswers then turns the adapter's selection into SurveyAnswer objects. G must run
 * before C, and setColorScheme must run before C for the adapter to receive a scheme.
 */
package app.survey.choice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telreto.android.R;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import app.common.DateUtils;

import java.util.ArrayList;
import java.util.List;

import app.survey.microcsat.MicroCsatAdapter;

import themed.ThemedFragment;

public class SingleChoiceFragment extends ThemedFragment<ClassicColorScheme> {
    public static final int DEFAULT_VIEW_TYPE;
    public MicroCsatAdapter adapter;
    public RecyclerView optionsView;
    public SurveyQuestionSurveyPoint surveyPoint;
    public ClassicColorScheme colorScheme;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    @Override
    public final void C() {
        this.z0 = true;
        Bundle bundle = this.Z;
        // Without a Bundle in Z, any earlier surveyPoint is kept; with no point at all, no adapter
        // is made.
        if (bundle != null) {
            this.surveyPoint = (SurveyQuestionSurveyPoint) bundle.getParcelable("SURVEY_POINT");
        }
        SurveyQuestionSurveyPoint point = this.surveyPoint;
        if (point != null) {
            // The adapter gets the list returned by DateUtils.shuffleAnswers, not the point
            // itself, together with whatever colorScheme is set at this moment.
            this.adapter = new MicroCsatAdapter(DateUtils.shuffleAnswers(point), this.colorScheme);
            this.optionsView.setNestedScrollingEnabled(false);
            this.optionsView.setAdapter(this.adapter);
        }
    }

    @Override
    public final View G(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_content_singlechoice, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.options);
        this.optionsView = recyclerView;
        // With a null item animator, rows rebound after a selection change are redrawn without
        // RecyclerView item animations.
        recyclerView.setItemAnimator(null);
        return inflate;
    }

    @Override
    public final void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = (ClassicColorScheme) colorScheme;
    }

    @Override
    public final List getAnswers() {
        // Each selected answer becomes one SurveyAnswer carrying its id, comment and
        // possibleAnswer. This needs C to have built the adapter, otherwise adapter is null.
        ArrayList arrayList = new ArrayList();
        for (QuestionPointAnswer next : (List<QuestionPointAnswer>) this.adapter.selectedAnswers) {
            SurveyAnswer surveyAnswer = new SurveyAnswer();
            surveyAnswer.questionAnswerId = next.id;
            surveyAnswer.content = next.comment;
            surveyAnswer.answer = next.possibleAnswer;
            arrayList.add(surveyAnswer);
        }
        return arrayList;
    }
}
