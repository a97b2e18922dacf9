/*
 * Holds the dependencies the forgot-password request needs and the email it is sent for; the
 * request source reads all of them when it builds the call.
 */
package forgotpassword;

import errors.ErrorHandler;

import app.loading.LoadingDialogFactory;

import io.reactivex.Scheduler;

import app.account2.OvyApiHolder;

import session.SessionStore;

import viewmodel.BaseViewModel;

public final class ForgotPasswordViewModel extends BaseViewModel {

    /**
     * Mutable and nullable; it must be set before the request is built, because a null value makes
     * the request Single fail.
     */
    public String email;

    public final SessionStore sessionStore;

    public final OvyApiHolder apiHolder;

    public final ErrorHandler errorHandler;

    public final Scheduler scheduler;

    public final LoadingDialogFactory loadingDialogFactory;

    public ForgotPasswordViewModel(SessionStore sessionStore, ErrorHandler errorHandler, OvyApiHolder apiService, Scheduler scheduler, LoadingDialogFactory loadingDialogFactory) {
        this.sessionStore = sessionStore;
        this.apiHolder = apiService;
        this.errorHandler = errorHandler;
        this.scheduler = scheduler;
        this.loadingDialogFactory = loadingDialogFactory;
    }
}
