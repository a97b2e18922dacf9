package com.telreto.android.feature.termsofuse

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.actionbar.ActionBarHelper
import app.bluetooth.ActivityScopeHolder
import app.bottomsheet.BaseActivity
import app.device.DeviceConfigurationProvider
import app.di2.TermsOfUseActivityInjector
import app.di2.TermsOfUseActivityMembersInjector
import app.helpers.ComponentLocator
import com.telreto.android.R
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows the terms of use from the bundled assets in a WebView, in German for German system
 * languages and in English otherwise, under a title set through the injected action bar helper.
 */
class OvyTermsOfUseActivity : BaseActivity() {
    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    @Inject
    lateinit var deviceConfigurationProvider: DeviceConfigurationProvider

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The injector gets this activity before the members are injected from its component.
        val injector = ComponentLocator.getActivityComponent(this) as TermsOfUseActivityInjector
        injector.activity = this
        TermsOfUseActivityMembersInjector(injector.component, ActivityScopeHolder(), this).injectMembers(this)

        val webView = layoutInflater.inflate(R.layout.activity_terms_of_use, null, false) as WebView
        setContentView(webView)
        actionBarHelper.showTitleResource(R.string.terms_of_use_title)

        webView.webViewClient = WebViewClient()
        val languageFile = if (Locale.GERMAN.language.equals(Locale.getDefault().language, ignoreCase = true)) "de" else "en"
        val fileName = "downloaded/terms.$languageFile.html"
        val html = try {
            assets.open(fileName).use { String(it.readBytes(), Charsets.UTF_8) }
        } catch (e: IOException) {
            Timber.tag("OvyTermsOfUseActivity").e(e, "Error loading asset data")
            ""
        }
        webView.loadDataWithBaseURL("file:///android_asset/$fileName", html, "text/html", "UTF-8", "")
    }
}
