/*
 * Coroutine body that records one answered question and queues it for sending. It builds visitor
 * data from stored attributes and ids, raises the survey's answered count, and stamps each answer
 * with a completion percentage. If no visitor uuid is stored, it creates one, then gives the
 * finished request to storage to send. Everything runs inside one try. A failure is logged as an
 * IllegalStateException naming the survey point id. By then the survey's count may already have
 * been raised.
 */
package app.talsano.state;

import android.content.SharedPreferences;

import core.KeyValueStore;
import cycle.CycleRangeDialogs;
import destination.DestinationInfo;
import helpers.SdkContext;
import logging.DebugLogger;
import storage.SurvicateStorage;

import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.infrastructure.network.AnsweredSurveyStatusRequest;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.infrastructure.network.VisitDataRequest;
import com.talsano.surveys.infrastructure.network.VisitorDataRequest;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;

public final class SaveAnswerJob extends hk.f_2 implements nk.c_2 {
    public final SdkContext sdk;
    public final Survey survey;
    /**
     * Number of questions still left; together with the answered count it sets the completion
     * percentage.
     */
    public final int pendingCount;
    public final List answers;
    public final long surveyPointId;

    public SaveAnswerJob(SdkContext sdk, Survey survey, int pendingCount, List answers, long surveyPointId, fk.f_2 continuation) {
        super(2, continuation);
        this.sdk = sdk;
        this.survey = survey;
        this.pendingCount = pendingCount;
        this.answers = answers;
        this.surveyPointId = surveyPointId;
    }

    @Override
    public final fk.f_2 e(Object obj, fk.f_2 continuation) {
        return new SaveAnswerJob(this.sdk, this.survey, this.pendingCount, this.answers, this.surveyPointId, continuation);
    }

    @Override
    public final Object k(Object obj) {
        List list = this.answers;
        Survey survey = this.survey;
        long j = this.surveyPointId;
        SdkContext sdkContext = this.sdk;
        gk.a_2 coroutineSingletons = gk.a_2.COROUTINE_SUSPENDED;
        a7.b_2.H0(obj);
        try {
            VisitorDataRequest visitorDataRequest = new VisitorDataRequest();
            CycleRangeDialogs cycleRangeDialogs = (CycleRangeDialogs) sdkContext.cycleRanges;
            Map userAttributesMap = ((DestinationInfo) sdkContext.sdk).getUserAttributesMap();
            List userAttributes = ((SurvicateStorage) ((DestinationInfo) sdkContext.sdk).storage).getUserAttributes();
            cycleRangeDialogs.getClass();
            // Combines the stored attribute list with the attribute map into the request's
            // attribute form.
            visitorDataRequest.userAttributes = CycleRangeDialogs.toUserAttributes(userAttributes, userAttributesMap);
            SharedPreferences sharedPreferences = ((SurvicateStorage) ((DestinationInfo) sdkContext.sdk).storage).preferences;
            // The contains check keeps a missing id as null instead of reading the 0 default.
            visitorDataRequest.visitorId = sharedPreferences.contains("visitorId") ? Long.valueOf(sharedPreferences.getLong("visitorId", 0L)) : null;
            SharedPreferences sharedPreferences2 = ((SurvicateStorage) ((DestinationInfo) sdkContext.sdk).storage).preferences;
            visitorDataRequest.visitorUuid = sharedPreferences2.contains("visitorUuid") ? sharedPreferences2.getString("visitorUuid", null) : null;
            // Raised before the rate is computed, so the current answer already counts as
            // answered.
            survey.setAnsweredCount(survey.getAnsweredCount() + 1);
            // Share of the survey answered so far, in percent
            double answeredCount = ((double) survey.getAnsweredCount()) / ((double) (this.pendingCount + survey.getAnsweredCount())) * 100;
            // Every answer in the batch gets the same rate. Example: an answered count of 2
            // becomes 3; with pendingCount 1 the rate is 3 / (1 + 3) * 100 = 75.0. With
            // pendingCount 0 it is 100.0.
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                ((SurveyAnswer) it2.next()).completionRate = answeredCount;
            }
            AnsweredSurveyStatusRequest answeredSurveyStatusRequest = new AnsweredSurveyStatusRequest();
            // Only on the first save without a stored uuid: a random uuid is written to both the
            // preferences and the uuid store, so later requests reuse it.
            if (visitorDataRequest.visitorUuid == null) {
                String uuid = UUID.randomUUID().toString();
                visitorDataRequest.visitorUuid = uuid;
                DestinationInfo destinationInfo = (DestinationInfo) sdkContext.sdk;
                ((SurvicateStorage) destinationInfo.storage).preferences.edit().putString("visitorUuid", uuid).apply();
                ((KeyValueStore) destinationInfo.uuidStore).save(uuid);
            }
            answeredSurveyStatusRequest.visitorRequest = visitorDataRequest;
            VisitDataRequest visitDataRequest = new VisitDataRequest();
            visitDataRequest.setLanguageCode(survey.getLanguageCode());
            answeredSurveyStatusRequest.visitDataRequest = visitDataRequest;
            answeredSurveyStatusRequest.surveyPointId = new Long(j);
            answeredSurveyStatusRequest.setResponses(list);
            // The request now holds the visitor data, the survey's language code, the survey point
            // id, the answers and the survey id before it is handed off.
            answeredSurveyStatusRequest.surveyId = survey.getId();
            ((DestinationInfo) sdkContext.sdk).sendAnsweredStatus(answeredSurveyStatusRequest);
            ((DebugLogger) sdkContext.logger).log("Answer to the question (id: " + j + ") has been saved and will be sent.");
        } catch (Exception e) {
            ((DebugLogger) sdkContext.logger).logError(new IllegalStateException("Could not save the answer to the question with id: " + j, e));
        }
        return bk.m_2.a;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((SaveAnswerJob) e((CoroutineScope) obj, (fk.f_2) obj2)).k(bk.m_2.a);
    }
}
