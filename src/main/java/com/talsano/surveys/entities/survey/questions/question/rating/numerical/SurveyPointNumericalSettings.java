package com.talsano.surveys.entities.survey.questions.question.rating.numerical;

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;

/**
 * Settings of a numerical rating point: the texts at the low and the high end of the scale.
 */
public class SurveyPointNumericalSettings extends SurveyQuestionPointSettings {
    private final String leftText;
    private final String rightText;

    public SurveyPointNumericalSettings(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }
}
