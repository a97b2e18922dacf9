package com.telreto.android.feature.velmemex.notes

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import ch.VelmemexRenderer
import com.telreto.android.R
import com.telreto.android.io.model.Day
import g0.isEditing
import g0.observe
import he.ActivityComponent
import javax.inject.Inject
import jd.ActivityVelmemexNotesBinding
import oc.AppComponentHolder
import og.VelmemexInteractor
import qc.ActionBarHelper
import qd.ActivityNavigator
import rc.UnsavedChangesAlertDialogFactory
import wc.LoadingDialogFactory
import yg.BaseActivity
import zg.DayStore

class VelmemexNotesActivity : BaseActivity() {

    lateinit var binding: ActivityVelmemexNotesBinding

    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    @Inject
    lateinit var errorReporter: LoadingDialogFactory

    @Inject
    lateinit var velmemexInteractor: VelmemexInteractor

    @Inject
    lateinit var dayStore: DayStore

    @Inject
    @JvmField
    var day: Day? = null

    @Inject
    lateinit var unsavedChangesAlertDialogFactory: UnsavedChangesAlertDialogFactory

    @Inject
    lateinit var velmemexRenderer: VelmemexRenderer

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This overrides whatever tag the base class set in onCreate.
        LOG_TAG = "TelreTo_VelmemexNotes"

        ((AppComponentHolder.componentBuilder(this) as ActivityComponent.Builder)
            .activity(this)
            .build() as ActivityComponent)
            .inject(this)

        binding = inflateBinding()
        setContentView(binding.root)

        setupActionBar()
        setupHeader()
        setupEditText()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_notes, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Done is hidden while editing; true is returned regardless of the superclass result.
        menu.findItem(R.id.menuVelmemexNotesDone).isVisible = !isEditing(intent)
        super.onPrepareOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuVelmemexNotesDone -> {
                saveNotes()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Both sides are trimmed, so edits that only add or remove surrounding whitespace are not
        // treated as changes; a missing note counts as empty text.
        val notes = binding.editText.text.toString().trim()
        val dayNotes = day?.notes.orEmpty().trim()
        if (notes == dayNotes) {
            super.onBackPressed()
        } else {
            // In edit mode Done is hidden, so back is the save path.
            if (isEditing(intent)) {
                saveNotes()
            } else {
                unsavedChangesAlertDialogFactory.show()
            }
        }
    }

    private fun inflateBinding(): ActivityVelmemexNotesBinding {
        val scrollView = layoutInflater.inflate(R.layout.activity_velmemex_notes, null, false)
        return ActivityVelmemexNotesBinding.bind(scrollView)
    }

    private fun setupActionBar() {
        actionBarHelper.setTitle(R.string.velmemex_notes_name)
    }

    private fun setupHeader() {
        binding.header.setOnInfoClickListener {
            activityNavigator.navigateToVelmemexInfo(this, OPTIONAL_VELMEMEX)
        }
    }

    private fun setupEditText() {
        // The text is cleared first and the rendered note is appended, which puts the cursor at
        // the end of the existing note.
        binding.editText.setText("")
        binding.editText.append(velmemexRenderer.render(day?.notes))
        binding.editText.requestFocus()
    }

    fun saveNotes() {
        // Blank or whitespace-only text is sent as null instead of an empty string.
        val data = binding.editText.text.toString().let { if (it.isNotBlank()) it else null }
        // With no injected day nothing is saved and the screen stays open.
        day?.let {
            // The screen closes only after the patch succeeds; a failure logs just the message.
            disposables.add(
                observe(this, velmemexInteractor.patchDayNotes(it, data))
                    .subscribe(
                        { finish() },
                        { throwable -> errorReporter.log(throwable.message) }
                    )
            )
        }
    }

    companion object {
        const val OPTIONAL_VELMEMEX = 0
    }
}
