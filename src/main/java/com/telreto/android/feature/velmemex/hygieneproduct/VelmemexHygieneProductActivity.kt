/*
 * Lets the user tick hygiene products and keep a custom list for the injected Day, then persists
 * both. Dependencies come from a hygiene-specific ActivityComponent and must be injected in
 * onCreate before any view setup, since each field is read with !!. The done item, the up arrow
 * and back all converge. Back checks both lists against what the day already stores and leaves an
 * unchanged screen directly. When something differs, it either saves or defers to
 * BackNavigationHandler. Saving chains the two interactor writes and routes to the dashboard once
 * both succeed.
 */
package com.telreto.android.feature.velmemex.hygieneproduct

import actionbar.ActionBarHelper
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import backnavigation.BackNavigationHandler
import base.BaseActivity
import com.telreto.android.R
import com.telreto.android.databinding.ActivityVelmemexHygieneProductBinding
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.HygieneProducts
import dialog.LoadingDialogFactory
import extensions.addLoadingEffect
import extensions.isCalledFromReminder
import formatter.ActivityFormatter
import hygieneinjection.ActivityComponent
import injection.AppComponentHolder
import interactor.BiomarkerInteractor
import javax.inject.Inject
import navigation.ActivityNavigator
import util.CollectionUtils

class VelmemexHygieneProductActivity : BaseActivity() {

    lateinit var binding: ActivityVelmemexHygieneProductBinding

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
     * Its hygieneProducts and customHygieneProducts fill the controls and are the baseline for
     * change detection; saves are written for this same day.
     */
    @Inject
    @JvmField
    var day: Day? = null

    @Inject
    @JvmField
    var backNavigationHandler: BackNavigationHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Static screen name, assigned on each creation before injection runs.
        BaseActivity.screenName = "Lumo_VelmemexHygieneproducts"
        ((AppComponentHolder.of(this) as ActivityComponent.Builder)
            .inBuilding(this)
            .build() as ActivityComponent)
            .inject(this)

        binding = ActivityVelmemexHygieneProductBinding.inflate(layoutInflater)
        binding.apply {
            setContentView(root)

            actionBarHelper!!.setTitle(R.string.velmemex_hygiene_product_name)
            activityVelmemexHygieneProductHeader.setOnInfoClickListener {
                activityFormatter!!.showInfo(R.string.velmemex_hygiene_product_name,
                    R.string.velmemex_hygiene_product_info)
            }
            activityVelmemexHygieneProductControl.apply {
                // Every HygieneProducts constant is offered to the control together with the day's
                // stored selection.
                init(HygieneProducts.values(), day!!.hygieneProducts)
            }
            // Filled from the same day field that onBackPressed later compares against.
            customHygieneProducts.init(day!!.customHygieneProducts)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_hygiene_product, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.menuVelmemexHygieneProductDone -> {
                saveSelection()
                true
            }
            android.R.id.home -> {
                // Routing home to onBackPressed means the toolbar arrow never drops edits without
                // the same check that back performs.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // When opened from a reminder, going back saves, so the done action is hidden
        menu.findItem(R.id.menuVelmemexHygieneProductDone)
            .isVisible = !intent.isCalledFromReminder()
        super.onPrepareOptionsMenu(menu)
        // True is returned regardless of super, so the menu is shown with the done item's
        // visibility as set above.
        return true
    }

    /**
     * Example: the screen was opened from a reminder, and the user unticks one product and presses
     * back. The first comparison fails and isCalledFromReminder is true, so saveSelection runs
     * instead of a finish. The screen then closes only through the dashboard navigation after both
     * saves.
     */
    override fun onBackPressed() {
        val hygieneProductSelection = binding.activityVelmemexHygieneProductControl.selectedValues
        // Nothing changed: leave right away
        if (CollectionUtils.hasSameElements(hygieneProductSelection, day!!.hygieneProducts) &&
            CollectionUtils.hasSameElements(binding.customHygieneProducts.getCustomVelmemexList(),
                day!!.customHygieneProducts)) {
            super.onBackPressed()
        } else {
            if (intent.isCalledFromReminder()) {
                saveSelection()
            } else {
                // Not opened from a reminder and edits are pending: the handler takes over, and
                // this method does not finish the screen itself.
                backNavigationHandler!!.onBackPressed()
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs for every finish, including the one reached through super.onBackPressed, so every
        // exit uses the slide animations.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /**
     * Both arrays are spread into varargs, and empty lists become calls with no items. The cast to
     * HygieneProducts relies on onCreate loading the control only with that enum's values.
     */
    fun saveSelection() {
        val hygieneProductSelection = binding.activityVelmemexHygieneProductControl.selectedValues.map {
            it as HygieneProducts
        }.toTypedArray()
        val customHygieneProductSelection = binding.customHygieneProducts.getCustomVelmemexList().toTypedArray()

        // saveCustomHygieneProducts starts only after saveHygieneProducts completes, so a failure
        // in the first skips the second and goes to handleError; addLoadingEffect wraps the whole
        // chain, not each save separately.
        compositeDisposable.add(
            addLoadingEffect(
                velmemexInteractor!!.saveHygieneProducts(day!!, *hygieneProductSelection)
                    .andThen(
                        velmemexInteractor!!.saveCustomHygieneProducts(day!!, *customHygieneProductSelection)
                    )
            )
                .subscribe(
                    {
                        // Reached only when both writes have completed.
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
