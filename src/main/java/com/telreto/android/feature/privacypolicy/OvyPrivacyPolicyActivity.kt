/*
 * Shows the bundled policy HTML, German or English by device language, in a WebView that is the
 * whole content view. When the account repository returns a completed account, a button labelled
 * from the stored privacyOptIn preference is added inside the WebView. Each visit is logged as a
 * reading_privacy_policy event tagged by previousScreenName, and onCreate and onResume share
 * readingLoggedInCreate so that a visit logged in onCreate is not logged again by the first
 * resume.
 */
package com.telreto.android.feature.privacypolicy

import app.cycle4.Account2
import android.content.Context
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatButton
import app.navigation.ScreenBackCallback
import app.bottomsheet.BaseActivity
import bundles.BundleFactory
import com.telreto.android.R
import app.logging.AppConfig
import app.di2.StubBuilderD
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import app.helpers.ComponentLocator
import logs.LogFactory
import app.care.binding.WebViewHolder
import state.SwitchState
import tracking.LayoutChangeHandler
import tracking.OnClickHandler

/**
 * The OvyPrivacyPolicyActivity class is responsible to display the related policy text and, for completed accounts, a button to switch tracking on or off.
 */

class OvyPrivacyPolicyActivity : BaseActivity() {
    lateinit var binding: WebViewHolder;
    private var readingLoggedInCreate = false

    override fun finish() {
        super.finish()
        // Swaps the default exit transition for the two slide animations each time the activity
        // finishes.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_privacy_policy, null, false)
            ?: throw NullPointerException("rootView")
        val webView = view as WebView
        binding = WebViewHolder(webView, webView, 0)
        setContentView(webView)

        ComponentLocator.component(this) as StubBuilderD

        val privacyOptIn = application.getSharedPreferences("privacyOptIn", Context.MODE_PRIVATE)
        analytics.screen().track(R.string.title_privacy_policy)
        val privacyOptInStudy = SwitchState()
        // With nothing stored, the opt-in counts as true, so the button then offers deactivation.
        privacyOptInStudy.enabled = privacyOptIn.getBoolean("privacyOptIn", true)

        binding.webView.setWebChromeClient(WebChromeClient())
        binding.webView.setWebViewClient(WebViewClient())
        binding.webView.settings.javaScriptEnabled = true
        AppConfig.config.deviceConfiguration
        // Only the language part is compared, so any German locale such as de-AT gives de; every
        // other language gives en.
        val languageFile = if(Locale.GERMAN.getLanguage().equals(Locale.getDefault().getLanguage(), ignoreCase = true)) "de" else "en"
        val fileName = "downloaded/privacy.$languageFile.html"
        // If opening or reading the asset throws IOException, an error is logged and the body
        // falls back to an empty string.
        var d  = try {
            val inputStream: InputStream = assets.open(fileName)
            val b = ByteArray(inputStream.available())
            inputStream.read(b)
            inputStream.close()
            String(b, Charsets.UTF_8)
        } catch (e: IOException) {
            val logger = LogFactory.logger
            logger.tag("OvyPrivacyPolicyActivity")
            logger.log("Error loading asset data")
            ""
        }
        // Appended even when loading failed, in which case the page holds only these breaks.
        d += "<br><br><br>"
        // The base URL is the asset's own file URL, so relative links and resources in the HTML
        // resolve against the downloaded asset folder.
        binding.webView.loadDataWithBaseURL("file:///android_asset/downloaded/privacy.${languageFile}.html", d, "text/html", "UTF-8", "")

        // The tracking button is only shown for completed accounts.
        val user: Account2? = AppConfig.config.accountRepository().getAccount()

        if(user != null && user.accountCompleted) {
            val activateDeactivateTracking = AppCompatButton(this, null)
            // The label is fixed here from the stored value; OnClickHandler receives the same
            // SwitchState, the preferences and the button.
            if (privacyOptInStudy.enabled) {
                activateDeactivateTracking.text = resources.getString(R.string.tracking_deactivate)
            }
            else {
                activateDeactivateTracking.text = resources.getString(R.string.tracking_activate)
            }
            activateDeactivateTracking.setOnClickListener(OnClickHandler(privacyOptInStudy, privacyOptIn, this@OvyPrivacyPolicyActivity, activateDeactivateTracking))
            binding.webView.addView(activateDeactivateTracking)
            val logActionLayoutChangeListener = LayoutChangeHandler(activateDeactivateTracking, this)
            binding.webView.addOnLayoutChangeListener(logActionLayoutChangeListener)
        }

        // ===>>> ANALYTICS LOGGING
        if (previousScreenName == "ContractActivity") {
            // Only contract and registration visits set the flag; onResume matches
            // SettingsFragment rather than SettingsBottomSheet, so a visit from
            // SettingsBottomSheet is logged here only.
            analytics
                .events()
                .log(BundleFactory.of("from", "updated_policy"), "reading_privacy_policy")
            readingLoggedInCreate = true
        } else if (previousScreenName == "SettingsBottomSheet") {
            analytics
                .events()
                .log(BundleFactory.of("from", "settings"), "reading_privacy_policy")
        } else if (previousScreenName == "RegistrationActivity") {
            analytics
                .events()
                .log(BundleFactory.of("from", "registration"), "reading_privacy_policy")
            readingLoggedInCreate = true
        }
        // ===<<< ANALYTICS LOGGING

        /*
            Handling Back Press
        */
        val callback = ScreenBackCallback(this, 28)
        // Registered with the activity as lifecycle owner, so the callback is active only while
        // the activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this@OvyPrivacyPolicyActivity, callback)
    }

    override fun onResume() {
        super.onResume()

        // ===>>> ANALYTICS LOGGING
        // The first resume is not counted again when onCreate has logged a contract or registration visit.
        if (readingLoggedInCreate) {
            // Cleared so that later resumes, such as returning from another screen, log the visit
            // again.
            readingLoggedInCreate = false
        } else if (previousScreenName == "ContractActivity") {
            analytics
                .events()
                .log(BundleFactory.of("from", "updated_policy"), "reading_privacy_policy")
        } else if (previousScreenName == "SettingsFragment") {
            analytics
                .events()
                .log(BundleFactory.of("from", "settings"), "reading_privacy_policy")
        } else if (previousScreenName == "RegistrationActivity") {
            analytics
                .events()
                .log(BundleFactory.of("from", "registration"), "reading_privacy_policy")
        }
        // ===<<< ANALYTICS LOGGING
    }
}
