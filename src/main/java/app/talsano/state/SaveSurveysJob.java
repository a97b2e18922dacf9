/*
 * Coroutine body that stores a freshly loaded survey list. It wraps the list in a Workspace
 * stamped with the current time, puts it in the in-memory holder, and then persists it through the
 * workspace store. It logs either success or the exception.
 */
package app.talsano.state;

import android.util.Log;

import core.KeyValueStore;
import destination.DestinationInfo;
import logging.DebugLogger;

import com.talsano.surveys.entities.survey.Workspace;

import java.util.Date;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class SaveSurveysJob extends hk.f_2 implements nk.c_2 {
    public final androidx.fragment.app.g_2 activity;
    public final List surveys;

    public SaveSurveysJob(androidx.fragment.app.g_2 surveyPresenter, List list, fk.f_2 continuation) {
        super(2, continuation);
        this.activity = surveyPresenter;
        this.surveys = list;
    }

    @Override
    public final fk.f_2 e(Object obj, fk.f_2 continuation) {
        return new SaveSurveysJob(this.activity, this.surveys, continuation);
    }

    @Override
    public final Object k(Object obj) {
        List list = this.surveys;
        androidx.fragment.app.g_2 surveyPresenter = this.activity;
        gk.a_2 coroutineSingletons = gk.a_2.COROUTINE_SUSPENDED;
        a7.b_2.H0(obj);
        try {
            String message = "Surveys to save: " + list;
            // The raw list is written with Android's Log only when the logger is enabled, instead
            // of going through the logger's own log method.
            if (((DebugLogger) surveyPresenter.T).enabled) {
                Log.d("TalsanoSDK/3.0.3", message);
            }
            // The time stamped here is the save time, not the time the config was fetched.
            Workspace workspace = new Workspace(new Date(), list);
            // The in-memory holder is set before the persisted copy, so it already holds the new
            // list even if the store save throws.
            DestinationInfo destinationInfo = (DestinationInfo) surveyPresenter.S;
            ((com.google.android.gms.internal.measurement.c_2) destinationInfo.workspaceHolder).S = workspace;
            ((KeyValueStore) destinationInfo.workspaceStore).save(workspace);
            ((DebugLogger) surveyPresenter.T).log("Surveys saved");
        } catch (Exception e) {
            ((DebugLogger) surveyPresenter.T).logError(e);
        }
        return bk.m_2.a;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((SaveSurveysJob) e((CoroutineScope) obj, (fk.f_2) obj2)).k(bk.m_2.a);
    }
}
