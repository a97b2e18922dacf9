/*
 * Sends links whose scheme is neither http nor https to an external app when one can handle them,
 * and keeps the rest in the web view. After each page load it copies the page title into the
 * hosting activity's action bar. When the title is empty, it reloads once per URL.
 */
package app.web.client;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telreto.android.feature.web.OvyWebView;
import com.telreto.android.feature.web.OvyWebViewActivity;

import androidx.appcompat.app.ActionBar;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OvyWebViewClient extends WebViewClient {

    public final OvyWebView webView;

    public final Context context;

    /**
     * The last URL reloaded for lack of a title; it stops the same URL from being reloaded again.
     */
    private String reloadedUrl;

    public OvyWebViewClient(OvyWebView ovyWebView, Context context) {
        this.webView = ovyWebView;
        this.context = context;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an activity.
        Intent intent = new Intent("android.intent.action.VIEW").addFlags(268435456);
        Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
        intent.setData(request.getUrl());
        List<String> allowedSchemes = CollectionsKt.listOf(new String[]{"https", "http"});
        // Anything that is not http(s) is handed to an external app
        boolean isExternalUrl = true;
        if (!allowedSchemes.isEmpty()) {
            for (String allowedScheme : allowedSchemes) {
                // The scheme comparison is exact; a URL with no scheme matches neither entry and
                // counts as external.
                if (Intrinsics.areEqual(allowedScheme, request.getUrl().getScheme())) {
                    isExternalUrl = false;
                    break;
                }
            }
        }
        // Returning true cancels the load in the web view; if no app resolves the intent, false
        // lets the web view try the URL itself.
        if (isExternalUrl && intent.resolveActivity(this.context.getPackageManager()) != null) {
            this.context.startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onPageFinished(view, url);
        WebViewDelegate delegate = this.webView.getDelegate$ovylib_release();
        if (delegate != null) {
            String title = view.getTitle();
            if (title == null) {
                title = "";
            }
            // The delegate is cast to the web view activity, and a null title is shown as empty.
            ActionBar actionBar = ((OvyWebViewActivity) delegate).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(title);
            }
        }
        // Reload once when the page ended up without a title
        if (StringsKt.equals(view.getTitle(), "", false) && !Intrinsics.areEqual(url, this.reloadedUrl)) {
            // Example: page A finishes with an empty title, so reloadedUrl becomes A and the page
            // reloads; if the reload also ends empty, url equals reloadedUrl and no further reload
            // happens.
            this.reloadedUrl = url;
            view.reload();
        }
    }
}
