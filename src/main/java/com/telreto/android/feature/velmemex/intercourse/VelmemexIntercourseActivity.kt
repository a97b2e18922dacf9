/*
 * Edits two single-choice values of the injected Day, intercourse and libido, through two radio
 * controls seeded from the day in onCreate. Back or the up button compares each control's selected
 * value with the day's. If either differs, the screen saves or hands over to backNavigator,
 * depending on shouldSaveOnBack; otherwise it just closes. Saving sends both values in one
 * patchIntercourse call and finishes on success, while failures go to syncManager with a retry
 * that repeats the save. The Done item is visible only when back does not save by itself.
 */
package com.telreto.android.feature.velmemex.intercourse

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ScrollView
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.VelmemexHeader
import com.telreto.android.feature.velmemex.common.VelmemexRadioControl
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Intercourse
import com.telreto.android.io.model.receive.velmemex.Libido
import actionbar.ActionBarHelper
import appcore.AppComponentHolder
import backnavigation.BackNavigationHandler
import base.BaseActivity
import bindings.ActivityOvulationListAllBinding
import velmemex.VelmemexType
import biomarkeroption.ActivityOption
import formatting.ActivityFormatter
import intenthelper.ActivityIntentHelper
import interactor.BiomarkerInteractor
import intercoursecomponent.VelmemexIntercourseComponent
import loading.LoadingDialogFactory
import navigation.ActivityNavigator
import observer.ActivityConsumer
import viewutil.ViewFinder
import javax.inject.Inject

class VelmemexIntercourseActivity : BaseActivity() {

    lateinit var binding: ActivityOvulationListAllBinding

    /**
     * These nullable injected fields are used with !!, so each use throws if the inject call in
     * onCreate did not set it.
     */
    @JvmField @Inject var actionBarHelper: ActionBarHelper? = null
    @JvmField @Inject var navigator: ActivityNavigator? = null
    @JvmField @Inject var syncManager: LoadingDialogFactory? = null
    @JvmField @Inject var velmemexInteractor: BiomarkerInteractor? = null
    @JvmField @Inject var router: ActivityFormatter? = null

    @JvmField @Inject var day: Day? = null
    @JvmField @Inject var backNavigator: BackNavigationHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Written through the class, so the tag is shared by every BaseActivity.
        BaseActivity.logTag = "TelreTo_VelmemexSex"

        ((AppComponentHolder.get(this) as VelmemexIntercourseComponent.Builder)
                .activity(this)
                .build() as VelmemexIntercourseComponent)
                .inject(this)

        // missingId moves forward before each lookup in the order control, header, libido control,
        // so the exception names the first view absent from the layout. For example, a layout
        // lacking only the libido control reports activityVelmemexLibidoControl.
        val view = layoutInflater.inflate(R.layout.activity_velmemex_intercourse, null, false)
        // Tracks the first required view that is missing from the layout
        var missingId = R.id.activityVelmemexIntercourseControl
        val intercourseControl = ViewFinder.findChildViewById(view, R.id.activityVelmemexIntercourseControl) as VelmemexRadioControl?
        if (intercourseControl != null) {
            missingId = R.id.activityVelmemexIntercourseHeader
            val header = ViewFinder.findChildViewById(view, R.id.activityVelmemexIntercourseHeader) as VelmemexHeader?
            if (header != null) {
                missingId = R.id.activityVelmemexLibidoControl
                val libidoControl = ViewFinder.findChildViewById(view, R.id.activityVelmemexLibidoControl) as VelmemexRadioControl?
                if (libidoControl != null) {
                    binding = ActivityOvulationListAllBinding(view as ScrollView, intercourseControl, header, libidoControl, 1)
                    setContentView(binding.root)

                    actionBarHelper!!.setTitle(R.string.velmemex_intercourse_name)

                    (binding.activityVelmemexIntercourseHeader as VelmemexHeader).setOnInfoClickListener {
                        navigator!!.navigateToVelmemexInfo(this, VelmemexType.ACTIVITY_INTERCOURSE)
                    }

                    // Choices are set only if every Intercourse value is an ActivityOption;
                    // otherwise return@apply leaves the control without choices. An empty values
                    // array passes the all check.
                    Intercourse.values()
                            .apply {
                                if (!all { element -> element is ActivityOption })
                                    return@apply
                                (binding.activityVelmemexIntercourseControl as VelmemexRadioControl).setChoices(this, day!!.intercourse)
                            }

                    Libido.values()
                            .apply {
                                if (!all { element -> element is ActivityOption })
                                    return@apply

                                (binding.activityVelmemexLibidoControl as VelmemexRadioControl).setChoices(this, day!!.libido)
                            }
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Every close, including the one after a successful save, uses this slide transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_intercourse, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Done is hidden whenever shouldSaveOnBack holds for the intent; returning true regardless
        // of super keeps the menu shown.
        menu.findItem(R.id.menuVelmemexIntercourseDone).isVisible = !ActivityIntentHelper.shouldSaveOnBack(intent)
        super.onPrepareOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Routes the up button through onBackPressed so it gets the same change check as
                // system back.
                onBackPressed()
                return true
            }

            R.id.menuVelmemexIntercourseDone -> {
                saveSelection()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // The comparison uses equality per value, so a null selection matches a null stored value
        // and counts as unchanged.
        if (day!!.intercourse != (binding.activityVelmemexIntercourseControl as VelmemexRadioControl).selectedValue
                || day!!.libido != (binding.activityVelmemexLibidoControl as VelmemexRadioControl).selectedValue) {
            if (ActivityIntentHelper.shouldSaveOnBack(intent))
                saveSelection()
            else
                backNavigator!!.handleUnsavedChanges()
        } else super.onBackPressed()
    }

    fun saveSelection() {
        // These casts throw if the control holds a value of another type; no selection gives null.
        val intercourseData = (binding.activityVelmemexIntercourseControl as VelmemexRadioControl).selectedValue as Intercourse?
        val libidoData = (binding.activityVelmemexLibidoControl as VelmemexRadioControl).selectedValue as Libido?
        val request = ActivityIntentHelper.bindToActivity(this, velmemexInteractor!!
                .patchIntercourse(day!!, intercourseData, libidoData))
        // ActivityConsumer gets the error handler first and the success handler second. An error
        // goes to syncManager with a Runnable that reruns saveSelection, reading the controls
        // afresh, and success finishes the screen.
        val observer = ActivityConsumer({
            syncManager!!.onError(this, it, Runnable {
                saveSelection()
            })
        }, {
            finish()
        })
        // The observer is subscribed and also kept in disposables, so it is held with the
        // activity's other subscriptions.
        request.subscribeObserver(observer)
        disposables.add(observer)
    }

}
