package com.talsano.surveys.infrastructure.network;

/**
 * One answered-status request of a survey; sent grouped in an AnsweredSurveyStatusRequestSet.
 */
public class AnsweredSurveyStatusRequest {
}
