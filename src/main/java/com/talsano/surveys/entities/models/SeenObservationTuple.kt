/*
 * Holds the seen survey ids alongside each id's last presentation Date.
 */
package com.talsano.surveys.entities.models

import java.util.Date

class SeenObservationTuple(
    var seenSurveyIds: Set<String>,
    var lastPresentationTimes: Map<String, Date>
)
