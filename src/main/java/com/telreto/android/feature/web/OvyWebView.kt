package com.telreto.android.feature.web

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.web.client.OvyWebChromeClient
import app.web.client.OvyWebViewClient
import app.web.client.WebViewDelegate

/**
 * A web view with a progress bar above it. Links leave for other apps unless they are http(s)
 * ([OvyWebViewClient]); the bar shows while a page loads ([OvyWebChromeClient]).
 */
class OvyWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    val webView: WebView = WebView(context)

    val progressBar: ProgressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    /** The hosting screen; it gets the page title once a page has loaded. */
    @get:JvmName("getDelegate\$ovylib_release")
    @set:JvmName("setDelegate\$ovylib_release")
    var delegate: WebViewDelegate? = null

    init {
        addView(webView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(progressBar, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = OvyWebViewClient(this, context)
        webView.webChromeClient = OvyWebChromeClient(this)
    }

    fun loadUrl(url: String) {
        webView.loadUrl(url)
    }
}
