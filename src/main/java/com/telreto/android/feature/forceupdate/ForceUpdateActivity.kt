/*
 * Builds the forced-update screen: on creation it runs a handler obtained through the activity's
 * component, then shows the layout and wires its button to a click listener.
 */
package com.telreto.android.feature.forceupdate

import android.os.Bundle
import android.view.View
import com.telreto.android.R
import listener.ButtonClickListener
import base.BaseActivity

/**
 * The force update activity is shown when the app has to be updated.
 */
class ForceUpdateActivity : BaseActivity() {

  companion object {

    const val DEFAULT_MODE = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    component().manager().handler().execute()
    setContentView(R.layout.activity_force_update)
    val launchUpdaterBtn = findViewById<View>(R.id.button)
    // Enabled explicitly so the button accepts clicks whatever its enabled state is in the layout.
    launchUpdaterBtn.isEnabled = true
    launchUpdaterBtn.setOnClickListener(ButtonClickListener(this, 10))
  }
}
