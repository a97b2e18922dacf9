package com.telreto.android.feature.web

import android.os.Bundle
import android.view.MenuItem
import app.bottomsheet.BaseActivity
import app.web.client.OvyBackPressCallback
import app.web.client.WebViewDelegate
import com.telreto.android.R

/**
 * Shows the page of the "arg-url" extra in the app, titled with the page's title. Back walks the
 * page history first and closes the screen when there is none left.
 */
class OvyWebViewActivity : BaseActivity(), WebViewDelegate {

    companion object {
        const val ARG_URL = "arg-url"
    }

    lateinit var ovyWebView: OvyWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        ovyWebView = findViewById(R.id.ovyWebView)
        ovyWebView.delegate = this
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        onBackPressedDispatcher.addCallback(this, OvyBackPressCallback(this, 0))

        val url = intent.getStringExtra(ARG_URL)
        if (url != null) {
            ovyWebView.loadUrl(url)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        super.finish()
        // Leaves the way it came (IntentLauncher.openUrl slides it up over a resting screen).
        overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
    }
}
