/*
 * Supplies numerical answer rows to a RecyclerView. a gives the row count and c gives one view
 * type shared by every row. h inflates the horizontal or vertical layout for that type and wraps
 * it in the matching holder. f fills the label and attaches an AnswerClickListener that carries
 * the current listener. In the vertical layout, the first and last answers get the optional left
 * and right side texts from the settings.
 */
package app.survey.ui;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y0_2;
import androidx.recyclerview.widget.z1_2;

import collections.ListUtils;

import com.telreto.android.R;
import com.talsano.surveys.entities.colors.MicroColorControlOpacity;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import drawing.BlendModeType;

import graphics.ColorFilters;

import java.util.List;

import math.MathUtils;

import runtime.Intrinsics;

import text.StringSearch;

public final class NumericalAnswerAdapter extends y0_2 {
    /**
     * This public field is read during binding. Rows bound while it is null get a listener that
     * ignores taps.
     */
    public SurveyAnswerListener listener;

    public final List<QuestionPointAnswer> answers;

    /**
     * One flag picks the layout for all rows: true gives horizontal labels and false gives
     * vertical ones.
     */
    public final boolean horizontal;

    public final MicroColorScheme colorScheme;

    /**
     * The settings may be null, and in that case no side text is ever appended.
     */
    public final SurveyPointNumericalSettings settings;

    public NumericalAnswerAdapter(List<QuestionPointAnswer> list, boolean horizontal, MicroColorScheme microColorScheme, SurveyPointNumericalSettings surveyPointNumericalSettings) {

        this.answers = list;
        this.horizontal = horizontal;
        this.colorScheme = microColorScheme;
        this.settings = surveyPointNumericalSettings;
    }

    /**
     * Called by both holder constructors. It tints the label's background and sets the label's
     * text colour from the scheme's answer colour.
     */
    public static final void applyColors(NumericalAnswerAdapter numericalAnswerAdapter, TextView textView, MicroColorScheme microColorScheme) {
        numericalAnswerAdapter.getClass();

        int answerColor = microColorScheme.getAnswer();
        float opacityValue = MicroColorControlOpacity.AnswerBackground.getOpacityValue();
        int red = Color.red(answerColor);
        int green = Color.green(answerColor);
        int blue = Color.blue(answerColor);
        // Tint the label background with the answer color at the answer-background opacity.
        ColorFilter filter = ColorFilters.createBlendModeFilter(
                Color.argb(MathUtils.roundToInt(255 * opacityValue), red, green, blue), BlendModeType.SRC_IN);
        // The label layout must give the TextView a background, since the filter is set on it
        // directly. SRC_IN keeps the drawable's shape and paints it in the filter colour.
        textView.getBackground().setColorFilter(filter);
        // The text uses the fully opaque answer colour, while the background uses the reduced
        // alpha. For example, an opacity of 0.4 gives background alpha 102.
        textView.setTextColor(microColorScheme.getAnswer());
    }

    @Override
    public final int a() {
        return this.answers.size();
    }

    @Override
    public final int c(int position) {
        boolean isHorizontal = this.horizontal;
        // Every position gets the same type, 0 for horizontal and 1 for vertical. h relies on this
        // same mapping to choose the layout.
        int viewType = (!isHorizontal ? 1 : 0);
        return viewType;
    }

    @Override
    public final void f(z1_2 holder, int position) {
        String str;
        QuestionPointAnswer answer = this.answers.get(position);
        if (holder instanceof HorizontalLabelHolder) {
            HorizontalLabelHolder horizontalLabelHolder = (HorizontalLabelHolder) holder;
            SurveyAnswerListener iSurveyAnswerListener = this.listener;
            Intrinsics.n(answer, "item");
            horizontalLabelHolder.label.setText(answer.possibleAnswer);

            // Horizontal rows show the bare answer text with no side texts.
            horizontalLabelHolder.label.setOnClickListener(new AnswerClickListener(iSurveyAnswerListener, answer, 0));
        } else if (holder instanceof VerticalLabelHolder) {

            VerticalLabelHolder verticalLabelHolder = (VerticalLabelHolder) holder;
            SurveyAnswerListener iSurveyAnswerListener2 = this.listener;
            Intrinsics.n(answer, "item");
            NumericalAnswerAdapter numericalAnswerAdapter = verticalLabelHolder.adapter;
            // The first and last rows are recognised by id, not by position. For example, with ids
            // 1 to 5 and left text "Not likely", the row for id 1 reads "1 - Not likely".
            QuestionPointAnswer questionAnswer = (QuestionPointAnswer) ListUtils.firstOrNull(numericalAnswerAdapter.answers);
            boolean hasSideText = false;
            // The three-way comparison equals 0 only when the two ids are equal.
            boolean isFirst = questionAnswer != null && (questionAnswer.id > answer.id ? 1 : (questionAnswer.id == answer.id ? 0 : -1)) == 0;

            if (isFirst) {
                SurveyPointNumericalSettings surveyPointNumericalSettings = this.settings;
                if (surveyPointNumericalSettings != null) {
                    String leftText = surveyPointNumericalSettings.getLeftText();
                    // A null or blank left text leaves hasSideText false, so the row shows the
                    // bare answer.
                    if (!(leftText == null || StringSearch.isBlank(leftText))) {
                        hasSideText = true;
                    }
                }
                String leftText = hasSideText ? " - " + this.settings.getLeftText() : "";
                StringBuilder builder = new StringBuilder();
                builder.append(answer.possibleAnswer);
                builder.append(leftText);
                str = builder.toString();
            } else {

                // The last row is checked only when the row is not first. With a single answer,
                // that row shows only the left text.
                QuestionPointAnswer questionAnswer2 = (QuestionPointAnswer) ListUtils.lastOrNull(numericalAnswerAdapter.answers);
                boolean isLast = questionAnswer2 != null && questionAnswer2.id == answer.id;
                if (isLast) {
                    SurveyPointNumericalSettings surveyPointNumericalSettings2 = this.settings;
                    if (surveyPointNumericalSettings2 != null) {
                        String rightText = surveyPointNumericalSettings2.getRightText();
                        if (!(rightText == null || StringSearch.isBlank(rightText))) {
                            hasSideText = true;
                        }
                    }
                    String rightText = hasSideText ? " - " + this.settings.getRightText() : "";
                    StringBuilder builder = new StringBuilder();
                    builder.append(answer.possibleAnswer);
                    builder.append(rightText);
                    str = builder.toString();
                } else {
                    // Middle rows show the answer text unchanged.
                    str = answer.possibleAnswer;
                }
            }

            verticalLabelHolder.label.setText(str);

            verticalLabelHolder.label.setOnClickListener(new AnswerClickListener(iSurveyAnswerListener2, answer, 1));
        }
    }

    @Override
    public final z1_2 h(RecyclerView viewGroup, int viewType) {
        z1_2 horizontalLabelHolder;
        Intrinsics.n(viewGroup, "parent");
        // Type 0 inflates the horizontal layout and any other type inflates the vertical one. The
        // row is not attached to the parent yet.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(viewType == 0 ? R.layout.item_micro_numerical_horizontal : R.layout.item_micro_numerical_vertical, viewGroup, false);
        MicroColorScheme microColorScheme = this.colorScheme;
        if (viewType == 0) {
            Intrinsics.m(inflate, "view");
            horizontalLabelHolder = new HorizontalLabelHolder(this, inflate, microColorScheme);
        } else {

            Intrinsics.m(inflate, "view");
            horizontalLabelHolder = new VerticalLabelHolder(this, inflate, microColorScheme);
        }
        return horizontalLabelHolder;
    }
}
