/*
 * Hosts the health coach web page. After dependency injection it loads the layout, enables
 * JavaScript on the WebView and subscribes to a combination of the profile and cycle streams. Each
 * emission installs a WebViewClient that covers page loads with a loading dialog. Back presses
 * walk the WebView history before leaving, and finishing plays a slide transition.
 */
package com.telreto.android.feature.settings.healthcoach;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telreto.android.R;

import actionbar.ActionBarHelper;

import base.BaseActivity;

import velmemex.VelmemexActivityBinding;

import combine.StateCombiner;

import cycle.CycleRepository;

import dialog.LoadingDialog;
import dialog.LoadingDialogFactory;

import errors.LoggingErrorConsumer;

import injection.AppComponentHolder;

import ki.p_2;
import ki.v_2;

import profile.ProfileSource;

public class HealthCoachActivity extends BaseActivity {
    public ActionBarHelper tracker;

    public VelmemexActivityBinding disposables;
    public LoadingDialogFactory loadingDialogFactory;
    public CycleRepository cycleRepository;
    public v_2 workScheduler;
    public ProfileSource profileSource;

    public WebView webView;

    public static final int
            INITIAL_STATE= 0;

    public HealthCoachActivity(){}

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so these slide animations replace the default exit transition
        // for this activity.
        overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right);
    }

    @Override
    public void onBackPressed() {
        // The activity closes on back only when the WebView has no earlier page to return to.
        if(webView.canGoBack()){
            webView.goBack();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first: tracker, the repositories, the scheduler and the dialog
        // factory used below are all filled by component.inject.
        HealthCoachComponent component= (HealthCoachComponent) ((HealthCoachComponent.Builder) AppComponentHolder.get(this))
                .activity(this)
                .build();
        component.inject(this);

        setContentView(R.layout.activity_health_coach);

        webView = findViewById(R.id.activityHealthCoachWebView);

        tracker.setTitle(R.string.title_health_coach);

        webView.getSettings().setJavaScriptEnabled(true);

        final p_2<?> result= p_2
                .f(profileSource.observeProfile(), cycleRepository.observeCycle(), StateCombiner.INSTANCE);

        compositeDisposable.a(result
                .q(workScheduler)
                .s(this::handleInitialState, LoggingErrorConsumer.INSTANCE, ri.a_2.c, ri.a_2.d));


    }


    /**
     * The combined value is ignored; an emission only marks the point at which the dialog-showing
     * client is attached.
     */
    private void handleInitialState(Object state) {
        webView.setWebViewClient(new DialogWebViewClient(loadingDialogFactory));
    }

    /**
     * Keeps at most one loading dialog open: each page start dismisses any earlier dialog before
     * showing a new one, and a finished page or an error clears it.
     */
    public static final class DialogWebViewClient extends WebViewClient {
        public final LoadingDialogFactory loadingDialogFactory;

        public LoadingDialog loadingDialog;

        public DialogWebViewClient(LoadingDialogFactory loadingDialogFactory) {
            this.loadingDialogFactory = loadingDialogFactory;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            dismissDialog();
            loadingDialog = loadingDialogFactory.show();
        }

        /**
         * Null-safe, and clearing the field afterwards makes the repeat calls from onPageFinished
         * and onReceivedError harmless.
         */
        public final void dismissDialog() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dismissDialog();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            dismissDialog();
        }


    }
}
