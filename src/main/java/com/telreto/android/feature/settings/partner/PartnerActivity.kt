/*
 * Builds the partner-sharing screen: it binds an add button, a name input and a PartnerList, then
 * wires three sources of updates. The view model's partner state LiveData is observed with this
 * activity as lifecycle owner. Partner events from the app-wide partner manager are delivered on
 * the main scheduler to a ResultConsumer, with errors going to ErrorConsumer. A coroutine then
 * asks the state to load. Views are bound before any of this starts, so callbacks that touch them
 * find the binding set.
 */
package com.telreto.android.feature.settings.partner

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider

import ce.Utils

import com.telreto.android.R

import ff.ResultConsumer

import jd.ActivityPairBinding

import oc.AppComponentHolder
import oc.AppConfig

import sf.PartnerComponent
import sf.PartnerState
import sf.PartnerViewModel

import u.StateObserver

import u3.ViewModelFactory

import ug.ErrorConsumer

import yg.BaseActivity

class PartnerActivity : BaseActivity() {

    private lateinit var binding: ActivityPairBinding

    /**
     * Created on first access. ViewModelProvider keeps it scoped to this activity, so the same
     * instance survives configuration changes.
     */
    private val viewModel: PartnerViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())[PartnerViewModel::class.java]
    }

    fun getPartnerState(): PartnerState = viewModel.partnerState

    override fun finish() {
        super.finish()
        overridePendingTransition(
                R.anim.slide_from_left,
                R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // screenName is a static on BaseActivity shared by every screen, so it holds whichever
        // screen set it last.
        BaseActivity.screenName = "TelreTo_Sharecyclewithpartner"
        ((AppComponentHolder.componentBuilder(this) as PartnerComponent.Builder)
                .activity(this)
                .build() as PartnerComponent)
                .inject(this)
        val view = layoutInflater.inflate(R.layout.activity_partner, null, false)
        // Id of the view reported when binding fails
        var missingId = R.id.activityPartnerAddButton
        // missingId is moved forward before each lookup, so the exception names the first view
        // that is absent.
        val addButton = Utils.findChildViewById(view, R.id.activityPartnerAddButton) as Button?
        if (addButton != null) {
            missingId = R.id.activityPartnerAddName
            val nameInput = Utils.findChildViewById(view, R.id.activityPartnerAddName) as EditText?
            if (nameInput != null) {
                missingId = R.id.activityPartnerList
                val partnerList = Utils.findChildViewById(view, R.id.activityPartnerList) as PartnerList?
                if (partnerList != null) {
                    // The root view is cast to LinearLayout, so a layout with a different root
                    // type throws ClassCastException.
                    binding = ActivityPairBinding(view as LinearLayout, addButton, nameInput, partnerList, 7)
                    setContentView(binding.layout())
                    activityComponent().actionBarHelper().setTitle(R.string.title_partner)

                    // Observing with this activity as owner means updates arrive only while it is
                    // active, and the observer is removed on destroy.
                    getPartnerState().liveData.observe(this, StateObserver(this, 7))

                    // The subscription goes into disposables, the activity's collection of
                    // subscriptions.
                    disposables.add(
                            AppConfig.config.partnerManager().partnerEvents()
                                    .observeOn(AppConfig.config.mainScheduler())
                                    .subscribe(ResultConsumer(this, 5), ErrorConsumer.INSTANCE))

                    // Loading starts after the observer is registered, so the loaded state reaches
                    // the StateObserver.
                    launchCoroutine {
                        getPartnerState().load()
                    }
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
