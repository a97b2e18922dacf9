/*
 * Shows a maintenance screen whose single button opens a sheet of four support and legal entries,
 * and sends the chosen entry to a URL or to a navigator screen. The sheet items carry nothing but
 * their label, so onSheetItemClick identifies the choice by comparing that label with the same
 * string resources the items were built from.
 */
package com.telreto.android.feature.maintenacemode

import android.content.Context
import android.os.Bundle
import android.view.View
import com.telreto.android.R
import com.telreto.android.feature.imprint.ImprintActivity
import rd.ClickHandler
import yg.BaseActivity
import yg.SheetAction
import yg.SheetListener

class MaintenanceModeActivity : BaseActivity(), SheetListener {

    class SheetItem(val label: String) : SheetAction {
        override fun text(context: Context): String {
            return label
        }

        /**
         * There is nothing to release here, because the sheet item holds only its label.
         */
        override fun dismiss() {

        }
    }

    /**
     * An action whose text matches none of the four strings is ignored.
     */
    override fun onSheetItemClick(sheetAction: SheetAction) {
        val title = sheetAction.text(this)
        if (title == getString(R.string.settings_bottom_sheet_contact_support)) {
            appFacade().urlOpener().openUrl(getString(R.string.settings_bottom_sheet_contact_support_url))
        } else if (title == getString(R.string.settings_bottom_sheet_data_privacy)) {
            appFacade().navigator().showDataPrivacy()
        } else if (title == getString(R.string.settings_bottom_sheet_terms_of_usage)) {
            appFacade().navigator().showTerms()
        } else if (title == getString(R.string.settings_bottom_sheet_imprint)) {
            appFacade().navigator().openActivity(ImprintActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appFacade().activityComponent().builder().start()
        setContentView(R.layout.activity_force_maintenancemode)

        val button = findViewById<View>(R.id.button)
        button.isEnabled = true
        // The sheet and onSheetItemClick both read these four string resources, which keeps the
        // labels and the handlers in step.
        val sheetItems = listOf(
                SheetItem(getString(R.string.settings_bottom_sheet_contact_support)),
                SheetItem(getString(R.string.settings_bottom_sheet_data_privacy)),
                SheetItem(getString(R.string.settings_bottom_sheet_terms_of_usage)),
                SheetItem(getString(R.string.settings_bottom_sheet_imprint)))

        button.setOnClickListener(ClickHandler(this, sheetItems, 4))
    }
}
