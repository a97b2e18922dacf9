package com.talsano.surveys.entities.survey.questions.nps;

/**
 * Settings of a net promoter score point: the texts shown at the low and the high end of the scale.
 */
public class SurveyNpsPointSettings {
    private final String textOnTheLeft;
    private final String textOnTheRight;

    public SurveyNpsPointSettings(String textOnTheLeft, String textOnTheRight) {
        this.textOnTheLeft = textOnTheLeft;
        this.textOnTheRight = textOnTheRight;
    }

    public String getTextOnTheLeft() {
        return textOnTheLeft;
    }

    public String getTextOnTheRight() {
        return textOnTheRight;
    }
}
