/*
 * Coroutine body that handles a loaded config. It logs the survey count and launches a job to save
 * the surveys. When the response's installing flag is set, it also launches a job to send the
 * installed event. Both jobs start in new scopes built from the presenter, so this body returns
 * without waiting for them. An exception raised before or during these launches is logged, not
 * rethrown.
 */
package app.talsano.state;

import logging.DebugLogger;

import com.talsano.surveys.infrastructure.network.ConfigResponse;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.t_2;

public final class HandleConfigJob extends hk.f_2 implements nk.c_2 {
    public final ConfigResponse config;
    public final androidx.fragment.app.g_2 activity;

    public HandleConfigJob(ConfigResponse config, androidx.fragment.app.g_2 surveyPresenter, fk.f_2 continuation) {
        super(2, continuation);
        this.config = config;
        this.activity = surveyPresenter;
    }

    @Override
    public final fk.f_2 e(Object obj, fk.f_2 continuation) {
        // Each start gets a fresh copy that carries the same config and presenter with the new
        // continuation.
        return new HandleConfigJob(this.config, this.activity, continuation);
    }

    @Override
    public final Object k(Object obj) {
        ConfigResponse configResponse = this.config;
        androidx.fragment.app.g_2 surveyPresenter = this.activity;
        gk.a_2 coroutineSingletons = gk.a_2.COROUTINE_SUSPENDED;
        a7.b_2.H0(obj);
        try {
            // A null surveys list throws on size(); the catch logs it, and neither job is
            // launched.
            List surveys = configResponse.surveys;
            ((DebugLogger) surveyPresenter.T).log("Loaded " + surveys.size() + " surveys from api.");
            CoroutineScope createScope = rm.c_2.a((t_2) surveyPresenter.X);
            z.o_2.N(createScope, null, new SaveSurveysJob(surveyPresenter, surveys, null), 3);
            if (configResponse.installing) {
                ((DebugLogger) surveyPresenter.T).log("Need to send installed request to api.");
                CoroutineScope createScope2 = rm.c_2.a((t_2) surveyPresenter.X);
                z.o_2.N(createScope2, null, new SendInstalledEventJob(surveyPresenter, null), 3);
            }
        } catch (Exception e) {
            ((DebugLogger) surveyPresenter.T).logError(e);
        }
        return bk.m_2.a;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        // Builds a fresh instance for this call and runs its body at once, with no real
        // suspension.
        return ((HandleConfigJob) e((CoroutineScope) obj, (fk.f_2) obj2)).k(bk.m_2.a);
    }
}
