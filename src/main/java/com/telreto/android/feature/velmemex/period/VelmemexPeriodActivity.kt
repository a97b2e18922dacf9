/*
 * Shows a single-choice control for the Bleeding value of the injected day, saves the chosen
 * value, and checks for unsaved changes when the user navigates back. onCreate must inject the
 * component before the layout is built, because the injected day both preselects the control and
 * is the baseline that onBackPressed compares against. The toolbar Done item and the home arrow
 * both lead into saveVelmemex or onBackPressed. Saving sends the day and the selection to the
 * interactor's patchDay, shows loading while it runs, and tracks the subscription in the
 * activity's disposables.
 */
package com.telreto.android.feature.velmemex.period

import actionbar.ActionBarHelper
import alerts.BackNavigationHandler
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import base.BaseActivity
import com.telreto.android.R
import com.telreto.android.databinding.ActivityVelmemexPeriodBinding
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Bleeding
import config.AppComponentHolder
import dialogs.LoadingDialogFactory
import errors.ActivityErrorHandler
import extensions.isReadOnly
import extensions.withLoading
import formatting.ActivityFormatter
import interactors.BiomarkerInteractor
import listeners.InfoClickListener
import navigation.ActivityNavigator
import options.ActivityOption
import periodmodule.VelmemexPeriodComponent
import results.ResultConsumer
import javax.inject.Inject

class VelmemexPeriodActivity : BaseActivity() {

    companion object {

        const val DEFAULT_MODE = 0
    }

    lateinit var binding: ActivityVelmemexPeriodBinding
    @Inject
    @JvmField
    var toolbarController: ActionBarHelper? = null
    @Inject
    @JvmField
    var activityNavigator: ActivityNavigator? = null
    @Inject
    @JvmField
    var velmemexRepository: LoadingDialogFactory? = null
    @Inject
    @JvmField
    var velmemexInteractor: BiomarkerInteractor? = null
    @Inject
    @JvmField
    var navigator: ActivityFormatter? = null
    @Inject
    @JvmField
    var day: Day? = null
    @Inject
    @JvmField
    var unsavedChangesAlertDialogFactory: BackNavigationHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        screenName = "TelreTo_VelmemexPeriod"

        ((AppComponentHolder.getComponent(this) as VelmemexPeriodComponent.Builder).activity(this).build() as VelmemexPeriodComponent).inject(this)

        binding = ActivityVelmemexPeriodBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The !! throws if injection did not supply toolbarController, so this line depends on the
        // inject call above having run.
        toolbarController!!.setTitle(R.string.velmemex_period_name)

        binding.activityVelmemexPeriodHeader.setOnInfoClickListener(InfoClickListener(this, 20))

        // The options are only offered when every value can be shown as an option
        val options: Array<Bleeding>? = Bleeding.values().takeIf { values -> values.all { it is ActivityOption } }

        // When any Bleeding value is not an ActivityOption, options is null and the control is
        // never given options or a preselection.
        if (options != null) {

            // day.bleeding preselects the control and is also the value onBackPressed compares
            // against to detect a change.
            binding.activityVelmemexPeriodControl.setOptions(options, day!!.bleeding)

        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_period, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuVelmemexPeriodDone -> {
                saveVelmemex()
                true
            }
            // The up arrow goes through onBackPressed, so it gets the same unsaved-change check as
            // the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Every way of closing the screen ends here, including super.onBackPressed, so each one gets
     * the slide-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    @SuppressLint("RestrictedApi")
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        val doneItem = menu.findItem(R.id.menuVelmemexPeriodDone)
        // Done is hidden when the intent is read-only; returning true below keeps the menu
        // displayed either way.
        doneItem.isVisible = !intent.isReadOnly()
        super.onPrepareOptionsMenu(menu)

        return true

    }

    override fun onBackPressed() {

        // Equality counts null == null as unchanged, so a day with no stored bleeding and no
        // selection leaves without any prompt.
        if (day!!.bleeding == binding.activityVelmemexPeriodControl.selectedValue) {

            super.onBackPressed()

        } else {

            if (intent.isReadOnly()) {
                saveVelmemex()
            } else {
                unsavedChangesAlertDialogFactory!!.handleBack()
            }

        }

    }

    fun saveVelmemex() {

        val control = binding.activityVelmemexPeriodControl

        // A null selection passes through as null to patchDay; a selected value that is not a
        // Bleeding would throw ClassCastException here.
        val data = control.selectedValue as Bleeding?

        val single = velmemexInteractor!!.patchDay(day!!, data)

        // withLoading wraps the single. ResultConsumer receives success and ActivityErrorHandler
        // receives failure, and the disposable is kept with the activity's others.
        disposables.add(withLoading(this, single).subscribe(
                ResultConsumer(this, 23),
                ActivityErrorHandler(this, 24)))

    }
}
