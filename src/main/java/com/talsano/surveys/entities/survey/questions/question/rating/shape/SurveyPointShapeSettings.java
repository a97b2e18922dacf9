package com.talsano.surveys.entities.survey.questions.question.rating.shape;

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;

/**
 * Settings of a shape rating point: the shape drawn for each answer (stars, hearts or thumbs) and the texts
 * at both ends of the scale.
 */
public class SurveyPointShapeSettings extends SurveyQuestionPointSettings {
    private final String shape;
    private final String leftText;
    private final String rightText;

    public SurveyPointShapeSettings(String shape, String leftText, String rightText) {
        this.shape = shape;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public String getShape() {
        return shape;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }
}
