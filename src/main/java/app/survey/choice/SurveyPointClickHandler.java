/*
 * Handles taps on survey answer rows, with one of four behaviours chosen by kind. Kind 0 adds or
 * removes the answer in a MicroCsatAdapter's selectedAnswers, and kind 1 replaces a
 * MultiChoiceState's selectedAnswers. Kind 2 makes the answer the single selectedAnswer of a
 * MicroAnswerAdapter, and kind 3 looks the answer up in a map and submits it with the fragment's
 * submitListener. Kinds 1 and 2, and kind 0 when the answer takes a comment, first find an
 * ancestor of the tapped row and pass it with DefaultsHolder.transition to v_2.a, then give the
 * changed row positions to the adapter's d.
 */
package app.survey.choice;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y0_2;

import ck.r_2;

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;

import dispatch.AppDispatchers;

import fragments.SurveyPointFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import question.micro.MicroAnswerAdapter;

import app.survey.microcsat.MicroCsatAdapter;

import survey.ui.MultiChoiceState;

import nk.b_2;

import o2.f_2;
import o2.v_2;

import surveypoint.PointClickListener;
import survey.point.ui.SurveyPointHandler;

import app.util.DefaultsHolder;

public final class SurveyPointClickHandler extends PointClickListener {
    // Kind 3 holds the answer key, the fragment and the answer map; the other kinds hold a view holder, an adapter and an answer.
    public final int kind;
    public final Object holderOrKey;
    public final Object adapterOrFragment;
    public final Object answerOrMap;

    /**
     * Builds the kind 3 handler. The key picks the answer from the map when the tap happens, not
     * now, so the map's contents at click time decide what is submitted.
     */
    public SurveyPointClickHandler(HashMap hashMap, String str, SurveyPointFragment surveyPointFragment) {
        this.kind = 3;
        this.answerOrMap = hashMap;
        this.holderOrKey = str;
        this.adapterOrFragment = surveyPointFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object answerOrMap = this.answerOrMap;
        Object adapterOrFragment = this.adapterOrFragment;
        Object holderOrKey = this.holderOrKey;
        ViewGroup group;
        ViewParent parent;
        switch (kind) {
            case 0:
                QuestionPointAnswer answer = (QuestionPointAnswer) answerOrMap;
                // The ancestor walk runs only for answers that accept a comment. It stops at the
                // nearest NestedScrollView, or at the topmost parent when there is none, and needs
                // the item view to be attached, since a null parent fails at getParent.
                if (answer.addingCommentAvailable) {
                    f_2 transition = DefaultsHolder.transition;
                    parent = ((RecyclerView.ViewHolder) holderOrKey).itemView.getParent();
                    while (true) {
                        if (parent instanceof NestedScrollView) {
                            group = (ViewGroup) parent;
                            break;
                        } else if (parent.getParent() != null) {
                            parent = parent.getParent();
                        } else {
                            group = (ViewGroup) parent;
                            break;
                        }
                    }
                    v_2.a(group, DefaultsHolder.transition);
                }
                MicroCsatAdapter microCsatAdapter = (MicroCsatAdapter) adapterOrFragment;
                // Toggles membership: with answers [A, B, C] and selection [A], a tap on A empties
                // the selection and a tap on C makes it [A, C].
                if (((List) microCsatAdapter.selectedAnswers).contains(answer)) {
                    ((List) microCsatAdapter.selectedAnswers).remove(answer);
                } else {
                    ((List) microCsatAdapter.selectedAnswers).add(answer);
                }
                // The position comes from answers, the full displayed list, not from the
                // selection, so it is the tapped row's index; in the example, C gives 2.
                microCsatAdapter.d(microCsatAdapter.answers.indexOf(answer));
                return;
            case 1:
                RecyclerView.ViewHolder cardHolder = (RecyclerView.ViewHolder) holderOrKey;
                f_2 cardTransition = DefaultsHolder.transition;
                parent = cardHolder.itemView.getParent();
                while (true) {
                    // Same walk as in kind 0, but it stops at the nearest CardView instead.
                    if (parent instanceof CardView) {
                        group = (ViewGroup) parent;
                        break;
                    } else if (parent.getParent() == null) {
                        group = (ViewGroup) parent;
                        break;
                    } else {
                        parent = parent.getParent();
                    }
                }
                v_2.a(group, DefaultsHolder.transition);
                MultiChoiceState multiChoiceState = (MultiChoiceState) adapterOrFragment;
                QuestionPointAnswer toggledAnswer = (QuestionPointAnswer) answerOrMap;
                // selectedAnswers is reassigned, not changed in place: the result of r_2.c1 is
                // used when the answer is already selected, and the result of r_2.h1 when it is
                // not.
                multiChoiceState.selectedAnswers = multiChoiceState.selectedAnswers.contains(toggledAnswer) ? r_2.c1(multiChoiceState.selectedAnswers, toggledAnswer) : r_2.h1(multiChoiceState.selectedAnswers, toggledAnswer);
                multiChoiceState.d(multiChoiceState.answers.indexOf(toggledAnswer));
                return;
            case 2:
                RecyclerView.ViewHolder answerHolder = (RecyclerView.ViewHolder) holderOrKey;
                f_2 answerTransition = DefaultsHolder.transition;
                parent = answerHolder.itemView.getParent();
                while (true) {
                    if (parent instanceof CardView) {
                        group = (ViewGroup) parent;
                        break;
                    } else if (parent.getParent() == null) {
                        group = (ViewGroup) parent;
                        break;
                    } else {
                        parent = parent.getParent();
                    }
                }
                v_2.a(group, DefaultsHolder.transition);
                MicroAnswerAdapter microAnswerAdapter = (MicroAnswerAdapter) adapterOrFragment;
                QuestionPointAnswer chosenAnswer = (QuestionPointAnswer) answerOrMap;
                microAnswerAdapter.getClass();
                // commentAvailable is only ever set to true here; once an answer with comments is
                // picked, it stays true for later picks that lack comments.
                if (chosenAnswer.addingCommentAvailable) {
                    microAnswerAdapter.commentAvailable = true;
                }
                QuestionPointAnswer previousAnswer = microAnswerAdapter.selectedAnswer;
                microAnswerAdapter.selectedAnswer = chosenAnswer;
                // Rows are reported only when comments are available, and both the new and the
                // previous selection are passed so both rows can redraw. On the first pick
                // previousAnswer is null, and its indexOf gives -1 unless the list holds a null.
                if (microAnswerAdapter.commentAvailable) {
                    List answers = microAnswerAdapter.answers;
                    qd.a_2.n(answers, "<this>");
                    microAnswerAdapter.d(answers.indexOf(chosenAnswer));
                    microAnswerAdapter.d(answers.indexOf(previousAnswer));
                }
                // The listener, when set, receives the flag after every pick, whether or not it
                // changed.
                b_2 listener = microAnswerAdapter.commentListener;
                if (listener != null) {
                    listener.r(Boolean.valueOf(microAnswerAdapter.commentAvailable));
                    return;
                }
                return;
            default:
                Map map = (Map) answerOrMap;
                // The key must be in the map, since the looked-up value goes straight to qd.a_2.l
                // and is then cast to QuestionPointAnswer for submitAnswer.
                Object selectedAnswer = map.get((String) holderOrKey);
                qd.a_2.l(selectedAnswer);
                SurveyPointFragment surveyPointFragment = (SurveyPointFragment) adapterOrFragment;
                int viewType = SurveyPointFragment.DEFAULT_VIEW_TYPE;
                SurveyPointHandler surveyPointHandler = surveyPointFragment.submitListener;
                qd.a_2.m(surveyPointHandler, "submitListener");
                AppDispatchers.submitAnswer((QuestionPointAnswer) selectedAnswer, surveyPointHandler);
                return;
        }
    }

    /**
     * Takes kind from the caller. The adapter must match what onClick casts for that kind:
     * MicroCsatAdapter for 0, MultiChoiceState for 1, MicroAnswerAdapter for 2. Kind 3 cannot work
     * here, because onClick would cast the ViewHolder to String.
     */
    public SurveyPointClickHandler(RecyclerView.ViewHolder holder, y0_2 adapter, QuestionPointAnswer questionPointAnswer, int kind) {
        this.kind = kind;
        this.holderOrKey = holder;
        this.adapterOrFragment = adapter;
        this.answerOrMap = questionPointAnswer;
    }

    /**
     * Builds the kind 0 handler for a MicroCsatAdapter row, keeping the holder so the ancestor
     * walk can start from its item view.
     */
    public SurveyPointClickHandler(MicroCsatAdapter adapter, QuestionPointAnswer questionPointAnswer, RecyclerView.ViewHolder holder) {
        this.kind = 0;
        this.adapterOrFragment = adapter;
        this.answerOrMap = questionPointAnswer;
        this.holderOrKey = holder;
    }
}
