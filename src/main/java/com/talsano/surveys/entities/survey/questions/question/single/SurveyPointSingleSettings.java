package com.talsano.surveys.entities.survey.questions.question.single;

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;

/**
 * Settings of a single-choice question point: whether its answers are shown in random order, and whether the last answer
 * stays last when they are.
 */
public class SurveyPointSingleSettings extends SurveyQuestionPointSettings {
    private final Boolean randomizeAnswers;
    private final Boolean randomizeExceptLast;

    public SurveyPointSingleSettings(Boolean randomizeAnswers, Boolean randomizeExceptLast) {
        this.randomizeAnswers = randomizeAnswers;
        this.randomizeExceptLast = randomizeExceptLast;
    }

    public Boolean getRandomizeAnswers() {
        return randomizeAnswers;
    }

    public Boolean getRandomizeExceptLast() {
        return randomizeExceptLast;
    }
}
