/*
 * Shows a privacy policy stored as a bundled HTML asset in a WebView and picks its German or
 * English copy from the device configuration. When tracking is enabled in the feature config, it
 * also adds an opt-in toggle button inside the WebView. That button shares a boolean holder and
 * the shared preferences with its click listener. An analytics event is logged according to the
 * source screen, and loggedInCreate keeps onCreate and the onResume that follows it from logging
 * the same visit twice.
 */
package com.telreto.android.feature.privacypolicy

import android.content.Context
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatButton
import app.AppComponentHolder
import app.AppConfig
import base.BaseActivity
import com.telreto.android.R
import databinding.PrivacyPolicyBinding
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.Ref
import privacy.PrivacyPolicyComponent
import privacy.TrackingClickListener
import privacy.TrackingLayoutListener
import timber.log.Timber

class PrivacyPolicyActivity : BaseActivity() {
    lateinit var binding: PrivacyPolicyBinding
    /**
     * Set only for the ContractActivity and RegistrationActivity paths, so the onResume that runs
     * right after onCreate skips its logging once.
     */
    private var loggedInCreate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val component = (AppComponentHolder[this] as PrivacyPolicyComponent.Builder)
            .activity(this)
            .build() as PrivacyPolicyComponent
        component.inject(this)

        val sharedPreferences = application.getSharedPreferences("privacyOptIn", Context.MODE_PRIVATE)

        getCore().toolbar.setTitle(R.string.title_privacy_policy)
        // Mutable opt-in state shared with the tracking button listener
        val optInHolder = Ref.BooleanRef()
        // If nothing is stored yet, the user counts as opted in.
        optInHolder.element = sharedPreferences.getBoolean("privacyOptIn", true)
        binding.webView.setWebChromeClient(WebChromeClient())
        binding.webView.setWebViewClient(WebViewClient())
        binding.webView.getSettings().setJavaScriptEnabled(true)
        // Only German devices get "de"; every other device falls back to "en".
        val langTag = AppConfig.config.deviceConfiguration.let { deviceConfiguration ->
            if (deviceConfiguration.isGerman) {
                "de"
            } else {
                "en"
            }
        }
        val filename = "downloaded/privacy.$langTag.html"

        var privacyText: String
        try {
            val stream: InputStream = assets.open(filename)
            // The buffer is sized from available() and filled by a single read call.
            val size = stream.available()
            val buffer = ByteArray(size)
            stream.read(buffer)
            stream.close()
            privacyText = String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            Timber.tag("PrivacyPolicyActivity").e("Error loading asset data")
            privacyText = ""
        }
        privacyText = privacyText + "<br><br><br>"

        // The base URL is the asset's own path, so relative links and resources in the HTML
        // resolve against the downloaded asset folder.
        binding.webView.loadDataWithBaseURL("file:///android_asset/downloaded/privacy.$langTag.html", privacyText, "text/html", "UTF-8", "")

        // Starts out empty and is handed to the layout listener, which gets the same holder on
        // every layout change.
        val viewListener = Ref.ObjectRef<Any?>()

        val subscriptionInfo = AppConfig.config.features.subscriptionInfo
        // A null subscriptionInfo is treated the same as tracking being disabled.
        if (subscriptionInfo?.trackingEnabled == true) {
            val trackingButton = AppCompatButton(this, null)
            // The label offers the opposite of the current state: opted in shows the deactivate
            // text.
            if (optInHolder.element) trackingButton.text = this.resources.getString(R.string.tracking_deactivate)
            else trackingButton.text = this.resources.getString(R.string.tracking_activate)

            // The listener gets the same optInHolder, so a toggle there changes the state this
            // screen read from preferences.
            trackingButton.setOnClickListener(TrackingClickListener(optInHolder, sharedPreferences, this, trackingButton))
            binding.webView.addView(trackingButton)
            binding.webView.addOnLayoutChangeListener(TrackingLayoutListener(this, viewListener, trackingButton))
        }
        if (sourceScreen == "ContractActivity") {
            val bundle = Bundle()
            bundle.putString("from","updated_policy")
            getCore().analytics.logEvent("reading_privacy_policy", bundle)
            loggedInCreate = true
        }
        else if (sourceScreen == "SettingsBottomSheet") {
            val bundle = Bundle()
            bundle.putString("from","settings")
            getCore().analytics.logEvent("reading_privacy_policy", bundle)
        }
        else if (sourceScreen == "RegistrationActivity") {
            val bundle = Bundle()
            bundle.putString("from","registration")
            getCore().analytics.logEvent("reading_privacy_policy", bundle)
            loggedInCreate = true
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onBackPressed() {
        // Back first steps through the WebView's own link history and only closes the screen when
        // there is none.
        if (binding.webView.canGoBack()) binding.webView.goBack()
        else super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // This matches "SettingsFragment" here, while onCreate matches "SettingsBottomSheet";
        // onResume also runs after onCreate, so the first resume is skipped when onCreate has
        // already logged the event.
        if (loggedInCreate) {
            // The flag is cleared so that later resumes, such as returning from another app, log
            // the event again.
            loggedInCreate = false
            return
        }
        if (sourceScreen == "ContractActivity") {
            val bundle = Bundle()
            bundle.putString("from", "updated_policy")
            getCore().analytics.logEvent("reading_privacy_policy", bundle)
        }
        else if (sourceScreen == "SettingsFragment") {
            val bundle = Bundle()
            bundle.putString("from", "settings")
            getCore().analytics.logEvent("reading_privacy_policy", bundle)
        }
        else if (sourceScreen == "RegistrationActivity") {
            val bundle = Bundle()
            bundle.putString("from", "registration")
            getCore().analytics.logEvent("reading_privacy_policy", bundle)
        }
    }

    companion object {
    }

}
