package com.telreto.android.feature.forceupdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.bottomsheet.BaseActivity
import com.telreto.android.R
import com.telreto.android.databinding.ActivityForceUpdateBinding

class OvyForceUpdateActivity : BaseActivity() {
	
	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The update-required flag is set before any UI is built, so it is recorded even if
		// inflation or layout fails afterwards.
		appComponent().appState().versionState().markUpdateRequired()
		val binding = ActivityForceUpdateBinding.inflate(layoutInflater)
		
		binding.title.text = getString(R.string.force_update_title)
		binding.text.text = getString(R.string.force_update_text)
		
		setContentView(binding.root)
		
		binding.button.isEnabled = true
		binding.button.setOnClickListener {
			// The market scheme opens this app's own store listing by package name; on a device
			// with no handler for it, the store's web page opens instead.
			try {
				startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
			} catch (e: ActivityNotFoundException) {
				startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
			}
		}
	}

}
