package com.talsano.surveys.infrastructure.network;

/**
 * One answer to a survey question as it is sent: the answer text, its free-text content, and the id
 * of the chosen answer or of the chosen predefined question answer.
 */
public final class SurveyAnswer {
    public String answer;
    public String content;
    public Long answerId;
    public Long questionAnswerId;
    /** The kind of the answered form field (email, phone ...), null for other answers. */
    public String answerType;
}
