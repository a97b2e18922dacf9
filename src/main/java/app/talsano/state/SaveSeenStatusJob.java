/*
 * Coroutine body that marks a survey as seen. It first resets the survey's stored state, then
 * saves the seen date together with whether the survey recurs, and logs the result. A survey
 * without settings counts as non-recurring. Any exception is logged wrapped in an
 * IllegalStateException, not rethrown.
 */
package app.talsano.state;

import destination.DestinationInfo;
import helpers.SdkContext;
import logging.DebugLogger;

import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.SurveySettings;

import java.util.Date;

import kotlinx.coroutines.CoroutineScope;

public final class SaveSeenStatusJob extends hk.f_2 implements nk.c_2 {
    public final SdkContext sdk;
    public final Survey survey;
    /**
     * The moment passed in as the seen time; it is saved unchanged.
     */
    public final Date seenDate;

    public SaveSeenStatusJob(SdkContext sdk, Survey survey, Date date, fk.f_2 continuation) {
        super(2, continuation);
        this.sdk = sdk;
        this.survey = survey;
        this.seenDate = date;
    }

    @Override
    public final fk.f_2 e(Object obj, fk.f_2 continuation) {
        return new SaveSeenStatusJob(this.sdk, this.survey, this.seenDate, continuation);
    }

    @Override
    public final Object k(Object obj) {
        SdkContext sdkContext = this.sdk;
        Survey survey = this.survey;
        boolean z;
        gk.a_2 coroutineSingletons = gk.a_2.COROUTINE_SUSPENDED;
        a7.b_2.H0(obj);
        // The reset always runs before the save, so the seen entry is written after the survey's
        // state has been reset.
        try {
            ((DestinationInfo) sdkContext.sdk).resetSurveyState(survey.getId());
            if (survey.getSettings() == null) {
                z = false;
            } else {
                SurveySettings settings = survey.getSettings();
                z = settings.getRecurring();
            }
            ((DestinationInfo) sdkContext.sdk).saveSeenStatus(survey.getId(), this.seenDate, z);
            ((DebugLogger) sdkContext.logger).log("`Seen` status of survey " + survey.getId() + " has been saved.");
        } catch (Exception e) {
            ((DebugLogger) sdkContext.logger).logError(new IllegalStateException("Could not save the `seen` status of the survey", e));
        }
        return bk.m_2.a;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        // Runs a fresh copy of the body at once; no suspension happens inside it.
        return ((SaveSeenStatusJob) e((CoroutineScope) obj, (fk.f_2) obj2)).k(bk.m_2.a);
    }
}
