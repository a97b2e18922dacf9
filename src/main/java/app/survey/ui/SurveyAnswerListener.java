package app.survey.ui;

/**
 * A screen that takes the answers tapped in its answer list (see AnswerClickListener).
 */
public interface SurveyAnswerListener {
}
