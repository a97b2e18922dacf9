/*
 * On creation, builds a debug subcomponent through the component locator with this activity and a
 * new back-stack entry, injects itself, reads the injected application type and then finishes at
 * once.
 */
package com.telreto.android.devs.debug

import android.annotation.SuppressLint
import android.os.Bundle
import app.bluetooth.ActivityScopeHolder as BackStackEntry
import app.bottomsheet.BaseActivity
import app.helpers.ComponentLocator
import javax.inject.Inject
import app.config.ApplicationType
import app.di2.DebugSubcomponentBuilder

@SuppressLint("SetTextI18n")
class OvyDebugActivity : BaseActivity() {
    @Inject
    lateinit var applicationType: ApplicationType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ComponentLocator.locate<DebugSubcomponentBuilder>(this)
            .activity(this)
            .backStackEntry(BackStackEntry())
            .build()
            .inject(this)

        // Fails fast when the application type was not injected
        applicationType
        // Runs only after the read above, so a failed injection throws before the activity closes.
        finish()
    }
}
