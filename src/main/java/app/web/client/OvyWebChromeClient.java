/*
 * Shows and hides the web view's progress bar as page load progress changes, animating each switch
 * with a delayed transition on the web view container.
 */
package app.web.client;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telreto.android.feature.web.OvyWebView;

import androidx.transition.TransitionManager;

import kotlin.jvm.internal.Intrinsics;

public final class OvyWebChromeClient extends WebChromeClient {

    public final OvyWebView webView;

    public OvyWebChromeClient(OvyWebView ovyWebView) {
        this.webView = ovyWebView;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onProgressChanged(view, newProgress);
        // At 100 the bar becomes GONE (8); beginDelayedTransition must run before the change for
        // it to be animated.
        if (newProgress == 100) {
            OvyWebView ovyWebView = this.webView;
            TransitionManager.beginDelayedTransition(ovyWebView);
            ovyWebView.getProgressBar().setVisibility(8);
            return;
        }
        // Show the progress bar again once a new load starts
        if (newProgress < 100 && this.webView.getProgressBar().getVisibility() == 8) {
            OvyWebView ovyWebView = this.webView;
            TransitionManager.beginDelayedTransition(ovyWebView);
            // Visibility 0 is VISIBLE; the GONE check stops repeated progress callbacks from
            // restarting the transition.
            ovyWebView.getProgressBar().setVisibility(0);
        }
    }
}
