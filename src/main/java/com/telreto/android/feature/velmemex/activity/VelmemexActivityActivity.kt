/*
 * Lets the user edit the activities recorded for an injected Day, using a checkbox control of all
 * Activities values and a separate custom list, both prefilled from that day. onCreate injects
 * dependencies, binds the three views and loads the day's values. The Done menu item and the back
 * paths both reach submitSelections, which saves the checkbox selections and then the custom
 * entries as one chained operation. Back first compares the current selections with the day's
 * stored lists to decide whether anything needs handling.
 */
package com.telreto.android.feature.velmemex.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ScrollView

import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl
import com.telreto.android.feature.velmemex.common.VelmemexHeader
import com.telreto.android.feature.custombiomarker.CustomVelmemex
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Activities

import ce.ViewFinder
import f5.CollectionUtils
import g0.ActivityIntentHelper
import jd.VelmemexActivityBinding
import oc.ActivityInjector
import og.VelmemexInteractor
import qc.ActionBarHelper
import qd.ActivityNavigator
import rc.BackNavigationHandler
import ud.ActivityComponent
import wc.LoadingDialogFactory
import yg.BaseActivity
import zg.ActivityFormatter

import javax.inject.Inject

class VelmemexActivityActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: VelmemexActivityBinding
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
    var velmemexInteractor: VelmemexInteractor? = null
    @Inject
    @JvmField
    var activityFormatter: ActivityFormatter? = null
    @Inject
    @JvmField
    var day: Day? = null
    @Inject
    @JvmField
    var backNavigationHandler: BackNavigationHandler? = null

    /**
     * The slide transition is set right after super.finish() so that it applies to this screen's
     * exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /**
     * Leaves normally only when both the checkbox selection and the custom list match the day's
     * stored values. Otherwise, in edit mode it saves the changes, and outside edit mode it hands
     * the decision to backNavigationHandler.
     */
    override fun onBackPressed() {
        if (CollectionUtils.isSameContent((binding.control as VelmemexCheckboxControl).selectedValues, day!!.activities) &&
                CollectionUtils.isSameContent((binding.velmemex as CustomVelmemex).customVelmemexList, day!!.customActivity)) {
            super.onBackPressed()
        } else {
            if (ActivityIntentHelper.isEditMode(intent)) {
                submitSelections()
            } else {
                backNavigationHandler!!.handleBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before anything below reads day or the helpers, because they are
        // null until then.
        super.onCreate(savedInstanceState)
        ((ActivityInjector.builder(this) as ActivityComponent.Builder)
                .activity(this)
                .build() as ActivityComponent)
                .inject(this)
        val view = layoutInflater.inflate(R.layout.activity_velmemex_activity, null, false)
        // missingId holds the id of the view being looked up, reported if it is absent
        var missingId = R.id.activityVelmemexActivityControl
        // Each lookup first sets missingId, so a failed lookup reports the view that was absent.
        // For example, if the header lookup fails, missingId is activityVelmemexActivityHeader.
        val control = ViewFinder.findChildViewById(view, R.id.activityVelmemexActivityControl) as VelmemexCheckboxControl?
        if (control != null) {
            missingId = R.id.activityVelmemexActivityHeader
            val header = ViewFinder.findChildViewById(view, R.id.activityVelmemexActivityHeader) as VelmemexHeader?
            if (header != null) {
                missingId = R.id.customActivity
                val velmemex = ViewFinder.findChildViewById(view, R.id.customActivity) as CustomVelmemex?
                if (velmemex != null) {
                    // binding is assigned only after all three views are found, and the return
                    // below skips the throw.
                    binding = VelmemexActivityBinding(view as ScrollView, control, header, velmemex, 0)
                    setContentView(binding.root)
                    // The info click opens image zoom with Activities::getImage. The control is
                    // bound to every Activities value with the day's activities preselected, and
                    // the custom list is filled from day.customActivity.
                    actionBarHelper!!.setTitle(R.string.velmemex_activity_name)
                    (binding.header as VelmemexHeader).setOnInfoClickListener { activityNavigator!!.startActivityImageZoom(this, Activities::getImage) }
                    (binding.control as VelmemexCheckboxControl).bind(Activities.values(), day!!.activities)
                    (binding.velmemex as CustomVelmemex).values = day!!.customActivity
                    return
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_activity, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // Done saves at once, while home is routed through the same unsaved-changes check as
            // the back button.
            R.id.menuVelmemexActivityDone -> {
                submitSelections(); true
            }
            android.R.id.home -> {
                onBackPressed(); true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Done is hidden in edit mode, where saving is triggered by going back with changes.
        menu.findItem(R.id.menuVelmemexActivityDone).isVisible = !ActivityIntentHelper.isEditMode(intent)
        super.onPrepareOptionsMenu(menu)
        return true
    }

    /**
     * andThen starts the custom-activity save only after the checkbox save completes. A failure in
     * either goes to showErrorDialog, and success goes to onFormSubmitted. The subscription is
     * kept in compositeDisposable.
     */
    fun submitSelections() {
        compositeDisposable.add(ActivityIntentHelper.withLoading(this,
                velmemexInteractor!!.saveActivities(day!!,
                        *(binding.control as VelmemexCheckboxControl).selectedValues.map { it as Activities }.toTypedArray())
                        .andThen(velmemexInteractor!!.saveCustomActivities(day!!,
                                *(binding.velmemex as CustomVelmemex).customVelmemexList.map { it }.toTypedArray())))
                .subscribe(::onFormSubmitted, ::showErrorDialog))
    }
}
