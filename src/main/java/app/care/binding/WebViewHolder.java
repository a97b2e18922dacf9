/*
 * Keeps only the second web view argument; the root view and the type are dropped.
 */
package app.care.binding;

import android.webkit.WebView;

public final class WebViewHolder {

    public final WebView webView;

    public WebViewHolder(WebView rootView, WebView webView, int type) {
        this.webView = webView;
    }
}
