/*
 * Sends the device's Firebase Cloud Messaging token to the account backend when e runs, blocking
 * that thread until the request finishes. The token is sent only if the "auth" shared preferences
 * hold a "token" string and Firebase returns a non-null messaging token. Otherwise a failed single
 * is used, so the outcome is logged the same way. onCreate must run first, since it fills
 * authService and application from the app's AppComponent.
 */
package com.telreto.android.fcm.messaging;

import app.account2.CycleRepository2;

import android.app.Application;

import com.google.firebase.iid.FirebaseInstanceId;
import message.FirebaseMessagingService;
import com.telreto.android.EuOvyApplication;
import com.telreto.android.io.model.AccountData;

import core.AccountRequests;
import core.AppInstances;

import app.di2.AppComponent;

import handles.CancelHandle;

import logging.LogFactory;

import observers.BlockingResultObserver;

import reactive.ApiSingle;

public final class OvyFirebaseInstanceIdService extends FirebaseMessagingService {

    public CycleRepository2 authService;

    public Application application;

    @Override
    public final void e() {

        CycleRepository2 authService = this.authService;

        ApiSingle tokenSingle;

        // A stored auth token means the user is signed in
        if (authService.authStore.context.getSharedPreferences("auth", 0).getString("token", null) != null) {

            String fcmToken = FirebaseInstanceId.getInstance(AppInstances.getDefault()).getToken();

            if (fcmToken != null) {

                // The mask marks every argument except the FCM token as defaulted
                AccountData accountData = new AccountData(null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, fcmToken, null, null, null, null, null,
                        null, null, null, null, null, null, null, -262145, null);

                // 6 marks both flags as defaulted
                tokenSingle = AccountRequests.patchAccount(authService.accountRepository, accountData, false, false, 6)
                        .ignoreResult();

            } else {

                tokenSingle = ApiSingle.error(new RuntimeException("No FCM Token"));
            }

        } else {

            tokenSingle = ApiSingle.error(new RuntimeException("No Auth Token"));
        }

        // Wait for the request to finish and log its failure, if any
        BlockingResultObserver observer = new BlockingResultObserver();
        tokenSingle.subscribe(observer);

        Throwable error;

        try {
            // Waits only while the observer's count is non-zero, so a result already delivered
            // during subscribe skips the wait.
            if (observer.getCount() != 0L) {
                observer.await();
            }

            error = observer.error;

        } catch (InterruptedException interruption) {

            // On interruption the observer is marked disposed and the upstream request is
            // cancelled, and the InterruptedException itself is logged as the error.
            observer.disposed = true;

            CancelHandle upstream = observer.upstream;

            if (upstream != null) {
                upstream.cancel();
            }

            error = interruption;
        }

        if (error != null) {
            LogFactory.logger.logError(error);
        }
    }

    @Override
    public final void onCreate() {

        super.onCreate();

        // Both casts assume the application is an EuOvyApplication holding an AppComponent; any
        // other setup fails here with ClassCastException.
        AppComponent appComponent = (AppComponent) ((EuOvyApplication) getApplication()).applicationComponent;

        authService = (CycleRepository2) appComponent.workerProvider.get();
        application = appComponent.application;
    }
}
