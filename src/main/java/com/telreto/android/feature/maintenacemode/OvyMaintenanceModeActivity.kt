/*
 * Shows a maintenance screen whose one button opens a sheet with four support and legal entries,
 * and sends the chosen entry to a web page or an in-app screen. onCreate clears the stored session
 * before showing the layout, then gives the items and this activity to ClickDispatcher. The choice
 * comes back through setCallbacks, which compares the entry's formatted label with the same string
 * resources used to build the items.
 */
package com.telreto.android.feature.maintenacemode

import android.os.Bundle
import android.view.View
import app.bluetooth.ClickDispatcher
import app.bottomsheet.BaseActivity
import app.bottomsheet.CallbackReceiver
import app.bottomsheet.LabelProvider
import app.options.SheetItem
import com.telreto.android.R
import com.telreto.android.feature.imprint.OvyImprintActivity

class OvyMaintenanceModeActivity : BaseActivity(), CallbackReceiver {

    override fun setCallbacks(action: LabelProvider) {
        // Entries are matched by their displayed text, so a label that formats differently from
        // its resource string matches no branch and does nothing.
        when (action.formatLabel(this)) {
            getString(R.string.settings_bottom_sheet_contact_support) -> {
                getAnalytics().getLauncher().openUrl(getString(R.string.settings_bottom_sheet_contact_support_url))
            }
            getString(R.string.settings_bottom_sheet_data_privacy) -> {
                getAnalytics().getNavigator().openPrivacyPolicy()
            }
            getString(R.string.settings_bottom_sheet_terms_of_usage) -> {
                getAnalytics().getNavigator().openTermsOfUse()
            }
            getString(R.string.settings_bottom_sheet_imprint) -> {
                getAnalytics().getNavigator().startActivity(OvyImprintActivity::class.java)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session is cleared each time the activity is created, before any view is set up.
        getAnalytics().getSession().getStore().clearSession()
        setContentView(R.layout.activity_force_maintenancemode)
        val button = findViewById<View>(R.id.button)
        button.isEnabled = true
        val items = listOf(
            SheetItem(getString(R.string.settings_bottom_sheet_contact_support)),
SheetItem(getString(R.string.settings_bottom_sheet_data_privacy)),
SheetItem(getString(R.string.settings_bottom_sheet_terms_of_usage)),
SheetItem(getString(R.string.settings_bottom_sheet_imprint)))
        button.setOnClickListener(ClickDispatcher(16, this, items))
    }

    companion object {
        const val ZERO = 0
    }

}
