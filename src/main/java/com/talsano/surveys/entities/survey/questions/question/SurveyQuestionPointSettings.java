package com.talsano.surveys.entities.survey.questions.question;

/**
 * Settings of a survey question point. Each kind of question point (single choice, multiple choice, ...) has its own
 * subclass with the options that kind offers.
 */
public abstract class SurveyQuestionPointSettings {
}
