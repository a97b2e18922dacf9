/*
 * Lets the user pick hair options for one injected Day and store them. onCreate must inject before
 * anything else, because every injected field is read with !!. The list control and the custom
 * list are filled from the day's saved values. Back, the up arrow and the done action each end in
 * either a plain exit or saveSelection. Back compares both current lists with the day's saved
 * ones; saveSelection writes the enum choices, then the custom entries, then goes to the
 * dashboard.
 */
package com.telreto.android.feature.velmemex.hair

import actionbar.ActionBarHelper
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import backnavigation.BackNavigationHandler
import base.BaseActivity
import com.telreto.android.R
import com.telreto.android.databinding.ActivityVelmemexHairBinding
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Hair
import dialog.LoadingDialogFactory
import extensions.addLoadingEffect
import extensions.isCalledFromReminder
import formatter.ActivityFormatter
import hairinjection.ActivityComponent
import injection.AppComponentHolder
import interactor.BiomarkerInteractor
import javax.inject.Inject
import navigation.ActivityNavigator
import util.CollectionUtils

class VelmemexHairActivity : BaseActivity() {

    lateinit var binding: ActivityVelmemexHairBinding

    @Inject
    @JvmField
    var actionBarHelper: ActionBarHelper? = null

    @Inject
    @JvmField
    var activityNavigator: ActivityNavigator? = null

    @Inject
    @JvmField
    var loadingDialogFactory: LoadingDialogFactory? = null

    @Inject
    @JvmField
    var velmemexInteractor: BiomarkerInteractor? = null

    @Inject
    @JvmField
    var activityFormatter: ActivityFormatter? = null

    /**
     * The day being edited: its hair and customHair lists fill the screen, serve as the baseline
     * for onBackPressed, and are the target passed to both saves.
     */
    @Inject
    @JvmField
    var day: Day? = null

    @Inject
    @JvmField
    var backNavigationHandler: BackNavigationHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate and before injection; it is a static on BaseActivity, so the
        // most recently created screen's name is the one held.
        BaseActivity.screenName = "Lumo_VelmemexHair"
        ((AppComponentHolder.of(this) as ActivityComponent.Builder)
            .inBuilding(this)
            .build() as ActivityComponent)
            .inject(this)

        binding = ActivityVelmemexHairBinding.inflate(layoutInflater)
        binding.apply {
            // Inside apply, root is the binding's root view, while setContentView resolves to the
            // activity's own method.
            setContentView(root)

            actionBarHelper!!.setTitle(R.string.velmemex_hair_name)
            hairVelmemexActivityHeader.setOnInfoClickListener {
                activityFormatter!!.showInfo(R.string.velmemex_hair_name,
                    R.string.velmemex_hair_info)
            }
            hairVelmemexActivityControl.apply {
                // Passes every Hair constant as the options, together with the day's stored hair.
                init(Hair.values(), day!!.hair)
            }
            customHair.init(day!!.customHair)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_hair, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.menuVelmemexHairDone -> {
                saveSelection()
                true
            }
            // The up arrow goes through onBackPressed, so it gets the same unsaved-change check as
            // the system back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // When opened from a reminder, going back saves, so the done action is hidden
        menu.findItem(R.id.menuVelmemexHairDone)
            .isVisible = !intent.isCalledFromReminder()
        super.onPrepareOptionsMenu(menu)
        // Returns true whatever the superclass returns, so the prepared menu is always displayed.
        return true
    }

    override fun onBackPressed() {
        val hairSelection = binding.hairVelmemexActivityControl.selectedValues
        // Nothing changed: leave right away
        if (CollectionUtils.hasSameElements(hairSelection, day!!.hair) &&
            CollectionUtils.hasSameElements(binding.customHair.getCustomVelmemexList(), day!!.customHair)) {
            super.onBackPressed()
        } else {
            // With changes pending, a screen opened from a reminder saves instead of finishing
            // here; it leaves only through the dashboard navigation in saveSelection's success
            // callback.
            if (intent.isCalledFromReminder()) {
                saveSelection()
            } else {
                // Otherwise the handler decides what happens to the pending changes, and this
                // method does not finish the activity itself.
                backNavigationHandler!!.onBackPressed()
            }
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the slide animation replaces the default exit transition on
        // every path that finishes this screen.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /**
     * Each element is cast to Hair, which relies on onCreate having filled the control only with
     * Hair values; any other type would throw ClassCastException. An empty selection is passed on
     * as zero varargs.
     */
    fun saveSelection() {
        val hairSelection = binding.hairVelmemexActivityControl.selectedValues.map {
            it as Hair
        }.toTypedArray()
        val customHairSelection = binding.customHair.getCustomVelmemexList().toTypedArray()

        // andThen subscribes to saveCustomHair only after saveHair completes, so if the first save
        // fails the custom list is not written and only the error callback runs; the disposable is
        // kept in compositeDisposable.
        compositeDisposable.add(
            addLoadingEffect(
                velmemexInteractor!!.saveHair(day!!, *hairSelection)
                    .andThen(
                        velmemexInteractor!!.saveCustomHair(day!!, *customHairSelection)
                    )
            )
                .subscribe(
                    {
                        activityNavigator!!.navigateToDashboard()
                    }, {
                        it.handleError(this)
                    })
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
