/*
 * Hosts a PdfViewerFragment in the container under an action bar with the up arrow, and copies the
 * file path and title from the launching intent into companion fields that outlive the activity.
 */
package com.telreto.android.feature.pdfrenderer

import android.os.Bundle
import android.view.MenuItem
import com.telreto.android.R
import androidx.appcompat.app.AppCompatActivity
import app.pdf.PdfViewerFragment

/**
 * PdfActivity shows a pdf file in a [PdfViewerFragment].
 */
class PdfActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf)

        val toolbar = supportActionBar
        toolbar?.setDisplayHomeAsUpEnabled(true)

        // Adding only on a fresh start: after recreation the fragment manager restores the
        // fragment itself, and adding again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, PdfViewerFragment(), "pdf_renderer_basic")
                .commit()
        }

        // A missing extra becomes an empty string; each new instance overwrites the static values.
        pdfFilePath = intent.getStringExtra("pdf_file_path").orEmpty()
        pdfTitle = intent.getStringExtra("pdf_title").orEmpty()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        @JvmField
        var pdfFilePath = ""

        @JvmField
        var pdfTitle = ""

        /** The manual download (app.cycle.ui.offlineManualDownload reads it from here). */
        @JvmField
        val helper = helpers.CycleRangeDialogs
    }
}
