/*
 * Groups a set of answered-survey status requests under one string id.
 */
package com.talsano.surveys.infrastructure.network

class AnsweredSurveyStatusRequestSet(
    var id: String,
    var requests: Set<AnsweredSurveyStatusRequest>
)
