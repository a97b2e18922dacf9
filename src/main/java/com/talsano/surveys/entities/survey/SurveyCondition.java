/*
 * Moshi-bound survey condition whose fields take the JSON keys type, name, values, delay and
 * custom.
 */
package com.talsano.surveys.entities.survey;

import com.squareup.moshi.Json;

import java.util.List;

public class SurveyCondition {

    @Json(name = "type")
    private String conditionType;
    @Json(name = "name")
    public String name;
    @Json(name = "values")
    public List values;
    @Json(name = "delay")
    private Integer delay;
    @Json(name = "custom")
    public boolean custom;

    public String getConditionType() {
        return conditionType;
    }

    public int getDelay() {
        // A missing or null delay reads as 0, so callers never unbox null.
        return delay == null ? 0 : delay;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }
}
