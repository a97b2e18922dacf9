/*
 * Coroutine body, launched by HandleConfigJob when the config asks for it. It sends the installed
 * event through the presenter's API client, then logs success, or logs the exception if the call
 * throws.
 */
package app.talsano.state;

import com.talsano.surveys.infrastructure.network.TalsanoApi;

import logging.DebugLogger;

import kotlinx.coroutines.CoroutineScope;

public final class SendInstalledEventJob extends hk.f_2 implements nk.c_2 {
    public final androidx.fragment.app.g_2 activity;

    public SendInstalledEventJob(androidx.fragment.app.g_2 surveyPresenter, fk.f_2 continuation) {
        super(2, continuation);
        this.activity = surveyPresenter;
    }

    @Override
    public final fk.f_2 e(Object obj, fk.f_2 continuation) {
        return new SendInstalledEventJob(this.activity, continuation);
    }

    @Override
    public final Object k(Object obj) {
        androidx.fragment.app.g_2 surveyPresenter = this.activity;
        gk.a_2 coroutineSingletons = gk.a_2.COROUTINE_SUSPENDED;
        a7.b_2.H0(obj);
        // The success line is logged only if the send returns without throwing. A failure is not
        // retried here.
        try {
            ((TalsanoApi) surveyPresenter.F).sendInstalledEvent();
            ((DebugLogger) surveyPresenter.T).log("Installed event has been sent.");
        } catch (Exception e) {
            ((DebugLogger) surveyPresenter.T).logError(e);
        }
        return bk.m_2.a;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((SendInstalledEventJob) e((CoroutineScope) obj, (fk.f_2) obj2)).k(bk.m_2.a);
    }
}
