/*
 * Edits the free-text notes of one injected day. onCreate injects the dependencies, binds the
 * header and text field from the layout, then fills the field with the day's rendered notes.
 * Leaving with unchanged text closes the screen; changed text leads to a prompt or a save instead.
 * Saving, from the Done item or that back path, patches the day's notes, reloads the cycle and
 * keeps the subscription in the activity's disposables.
 */
package com.telreto.android.feature.velmemex.notes

import app.account2.CycleRepository as VelmemexRepository
import app.account2.VelmemexSaveAction
import app.cycle3.CycleRepository
import app.cycle3.DispatchLambda
import com.telreto.android.io.model.send.PatchDayNotes
import ui.velmemex.navigation.NavigationConsumer
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.ScrollView
import app.account2.VelmemexInteractor
import app.actionbar.ActionBarHelper
import app.action.ActionRunnable
import app.bluetooth.ActivityScopeHolder
import app.bottomsheet.BaseActivity
import app.di2.VelmemexNotesInjector
import app.di2.VelmemexNotesSubcomponent
import app.di3.Navigator
import app.helpers.ComponentLocator
import app.intent.ActivityIntentUtils
import app.velmemex.summary.VelmemexRenderer
import app.views.ViewBinder
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.feature.velmemex.common.VelmemexHeader
import com.telreto.android.io.model.Day
import dialogs.DialogHelper
import errors.ErrorHandler
import javax.inject.Inject

class OvyVelmemexNotesActivity : BaseActivity() {

    lateinit var header: VelmemexHeader

    lateinit var editText: EditText

    @Inject @JvmField var actionBarHelper: ActionBarHelper? = null

    @Inject @JvmField var navigator: Navigator? = null

    @Inject @JvmField var velmemexInteractor: VelmemexInteractor? = null

    @Inject @JvmField var errorHandler: ErrorHandler? = null

    @Inject @JvmField var day: Day? = null

    @Inject @JvmField var dialogHelper: DialogHelper? = null

    @Inject @JvmField var velmemexRenderer: VelmemexRenderer? = null

    /**
     * The exit animation is set after finish, so every way of closing the screen uses the same
     * slide.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BaseActivity.pendingSourceName = "TelreTo_VelmemexNotes"

        val injector = ComponentLocator.getActivityComponent(this) as VelmemexNotesInjector
        injector.activity = this
        // Injection must run before the setup calls below, because they dereference the injected
        // fields with !!.
        VelmemexNotesSubcomponent(injector.component, ActivityScopeHolder(), this).injectVelmemexNotesActivity(this)

        val view = layoutInflater.inflate(R.layout.activity_velmemex_notes, null, false)
        // A layout without this view fails here at once, with its resource name in the message.
        header = ViewBinder.findChildView(view, R.id.activityVelmemexNotesHeader) as VelmemexHeader?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.activityVelmemexNotesHeader))
        editText = ViewBinder.findChildView(view, R.id.activityVelmemexNotesEditText) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.activityVelmemexNotesEditText))
        // The cast requires the layout's root to be a ScrollView; any other root throws
        // ClassCastException.
        setContentView(view as ScrollView)

        setupActionBar()
        setupHeader()
        setupEditText()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_notes, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Done is shown only when the intent is not marked read-only.
        menu.findItem(R.id.menuVelmemexNotesDone).isVisible = !ActivityIntentUtils.isReadOnly(intent)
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
        // Both sides are trimmed and missing notes count as empty, so "abc " against stored "abc",
        // or an empty field on a day without notes, counts as unchanged.
        val notes = editText.text.toString().trim()
        val dayNotes = day?.notes.orEmpty().trim()
        if (notes == dayNotes) {
            super.onBackPressed()
        } else {
            if (ActivityIntentUtils.isReadOnly(intent)) {
                saveNotes()
            } else {
                // Changed text in an editable screen is never dropped silently; the dialog decides
                // what happens next.
                dialogHelper!!.show()
            }
        }
    }

    private fun setupActionBar() {
        actionBarHelper!!.setTitle(R.string.velmemex_notes_name)
    }

    private fun setupHeader() {
        header.setOnInfoClickListener {
            navigator!!.openVelmemexInfo(Velmemex.NOTES)
        }
    }

    private fun setupEditText() {
        // Clearing first means the field holds only the rendered notes, even if it had text before
        // this call.
        editText.setText("")
        editText.append(velmemexRenderer!!.render(day?.notes))
        editText.requestFocus()
    }

    fun saveNotes() {
        // Blank or whitespace-only text is sent as null rather than as spaces.
        val data = editText.text.toString().let { if (it.isNotBlank()) it else null }
        // Without an injected day nothing is sent and the screen gives no feedback.
        day?.let {
            // The subscription is bound to this activity and kept in its disposables.
            disposables.add(
                ActivityIntentUtils.bindToActivity(this, saveRequest(it, data))
                    .subscribe(ActionRunnable(13, this), NavigationConsumer(0, DispatchLambda(21, this)))
            )
        }
    }

    /** Edits the notes of the stored day, announces the change and reloads the cycle. */
    private fun saveRequest(day: Day, notes: String?) = (velmemexInteractor as VelmemexRepository).let { repository ->
        val edit = (repository.cycleApi as CycleRepository).editDay(day.date, DispatchLambda(5, PatchDayNotes(day.date, notes)))
        // The save action runs only after the day edit completes, and that edit runs as part of
        // the cycle reload.
        VelmemexRepository.loadCycle(repository, edit.doOnComplete(VelmemexSaveAction(repository, 3)))
    }

    companion object {
        const val requestCode = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_VALUE = 0
    }
}
