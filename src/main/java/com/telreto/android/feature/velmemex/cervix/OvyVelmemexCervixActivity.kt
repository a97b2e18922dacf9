/*
 * Edits the cervix biomarker of one injected day. Three radio controls are filled from the
 * cervical opening, tightness and position enums, with the day's stored values preselected. The
 * done menu item or back navigation leads to saveVelmemex, which patches the day through the cycle
 * repository and adds the resulting subscription to the activity's disposables. onCreate must
 * inject the members before it inflates the binding, because the title, the header's click handler
 * and the preselection all read injected fields.
 */
package com.telreto.android.feature.velmemex.cervix

import app.account2.CycleRepository as VelmemexRepository
import app.account2.VelmemexSaveAction
import app.cycle3.CycleRepository
import app.cycle3.DispatchLambda
import com.telreto.android.io.model.send.PatchDayCervix
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.account2.VelmemexInteractor
import app.actionbar.ActionBarHelper
import app.bluetooth.ActivityScopeHolder
import app.action.ActionRunnable
import app.bottomsheet.BaseActivity
import app.di2.VelmemexCervixFactory
import app.di2.VelmemexCervixInjector
import app.di3.Navigator
import app.dialog2.ClickDispatcher
import app.helpers.ComponentLocator
import app.intent.ActivityIntentUtils
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.VelmemexHeader
import com.telreto.android.feature.velmemex.common.VelmemexRadioControl
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.CervicalOpening
import com.telreto.android.io.model.receive.velmemex.CervicalPosition
import com.telreto.android.io.model.receive.velmemex.CervicalTightness
import com.telreto.android.databinding.ActivityVelmemexCervixBinding
import dialogs.DialogHelper
import errors.ErrorHandler
import velmemex.IndexedLabel
import javax.inject.Inject

class OvyVelmemexCervixActivity : BaseActivity() {

    /**
     * Set in onCreate, so onBackPressed, the menu handlers and saveVelmemex may only run after it.
     */
    lateinit var binding: ActivityVelmemexCervixBinding

    @Inject @JvmField var actionBarHelper: ActionBarHelper? = null
    @Inject @JvmField var navigator: Navigator? = null
    @Inject @JvmField var velmemexInteractor: VelmemexInteractor? = null
    /**
     * Despite its name this is the error handler; saveVelmemex passes any error from the save
     * stream to it.
     */
    @Inject @JvmField var analytics: ErrorHandler? = null
    /**
     * The day being edited. Its date and stored cervix values are read with !!, so a null here
     * fails on back press, in onCreate and when saving.
     */
    @Inject @JvmField var day: Day? = null
    @Inject @JvmField var helper: DialogHelper? = null

    override fun finish() {
        super.finish()

        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /**
     * Leaves at once only when all three controls still hold the day's stored values. With any
     * change, the intent's read-only flag decides between saving and showing the injected dialog
     * helper.
     */
    override fun onBackPressed() {
        if (
            binding.openingControl.selectedValue == day!!.cervicalOpening &&
            binding.tightnessControl.selectedValue == day!!.cervicalTightness &&
            binding.positionControl.selectedValue == day!!.cervicalPosition) {
            super.onBackPressed()
        } else if (ActivityIntentUtils.isReadOnly(intent)) {
            saveVelmemex()
        } else {
            helper!!.show()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BaseActivity.pendingSourceName = "TelreTo_VelmemexCervix"
        val injector = ComponentLocator.getActivityComponent(this) as VelmemexCervixInjector
        injector.activity = this
        // The injector needs this activity set before the factory injects the members from its
        // component.
        VelmemexCervixFactory(injector.component, ActivityScopeHolder(), this).injectMembers(this)

        binding = ActivityVelmemexCervixBinding.inflate(layoutInflater)
        setContentView(binding.root)

        actionBarHelper!!.setTitle(R.string.velmemex_cervix_name)

        binding.header.setOnInfoClickListener(ClickDispatcher(11, this))

        // Options are only shown when every value is an ActivityOption
        with(binding.openingControl) {
            // The whole enum array is cast and populated only if every constant is an
            // IndexedLabel; otherwise the control is left without options. The day's stored value
            // is the preselection.
            CervicalOpening.values()
                .takeIf { options -> options.all { it is IndexedLabel } }
                ?.let { options ->
                    populate(options as Array<IndexedLabel>, day!!.cervicalOpening)
                }
        }

        with(binding.tightnessControl) {
            CervicalTightness.values()
                .takeIf { options -> options.all { it is IndexedLabel } }
                ?.let { options ->
                    populate(options as Array<IndexedLabel>, day!!.cervicalTightness)
                }
        }

        with(binding.positionControl) {
            CervicalPosition.values()
                .takeIf { options -> options.all { it is IndexedLabel } }
                ?.let { options ->
                    populate(options as Array<IndexedLabel>, day!!.cervicalPosition)
                }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_cervix, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow goes through the same unsaved-change check as the back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.menuVelmemexCervixDone -> {
                saveVelmemex()

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The done item is hidden for read-only intents. The method returns true whatever super
        // returns, so the menu is always shown.
        menu.findItem(R.id.menuVelmemexCervixDone).isVisible = !ActivityIntentUtils.isReadOnly(intent)

        super.onPrepareOptionsMenu(menu)
        return true
    }

    fun saveVelmemex() {
        // A control with nothing selected yields null, which is saved as is.
        val opening = binding.openingControl.selectedValue as CervicalOpening?
        val tightness = binding.tightnessControl.selectedValue as CervicalTightness?
        val position = binding.positionControl.selectedValue as CervicalPosition?

        disposables.add(
            ActivityIntentUtils.bindToActivity(
                this,
                (velmemexInteractor as VelmemexRepository).let { repository ->
                    val date = day!!.date
                    // The day is patched by date with the three values (any of which may be null),
                    // through the repository's cycle API.
                    val edit = (repository.cycleApi as CycleRepository)
                        .editDay(date, DispatchLambda(1, PatchDayCervix(date, opening, tightness, position)))
                    // The save action runs only after the edit completes, and loadCycle wraps that
                    // edit. Keeping the subscription in disposables ties its lifetime to the
                    // activity.
                    VelmemexRepository.loadCycle(repository, edit.doOnComplete(VelmemexSaveAction(repository, 14)))
                }
            )
                .subscribe(ActionRunnable(5, this)) { t -> analytics!!.handle(t) }
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
