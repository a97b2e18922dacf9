/*
 * Renders a day's velmemex values as a column of entries with dividers and wires their clicks.
 * Construction inflates view_velmemex_list and gathers every entry, divider holder, the add row,
 * its floating button and the inner list into a VelmemexListBinding. bindContent then decides
 * whether the list or the add button shows, runs the entrance animation once, and calls bindEntry
 * per velmemex; each call sets visibility, icon and text and returns a click subscription.
 * Disposing the SubscriptionBag that bindContent returns ends the click and temperature-unit
 * subscriptions made by that bind.
 */
package com.telreto.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import app.velmemex.ui.VelmemexActionHandler
import app.velmemex.binding.VelmemexListBinding
import app.velmemex.binding.ListItemHolder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.telreto.android.R
import com.telreto.android.feature.velmemex.VelmemexListEntry
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.hasAtLeastOneVelmemex
import com.telreto.android.io.model.Purpose
import androidx.appcompat.content.res.AppCompatResources as ResourceCompat
import app.logging.AppConfig
import premium.CycleRange2 as PremiumStatus
import app.velmemex.summary.VelmemexSummaryFormatter as DefaultBiomarkerRenderer
import rxutil.RxHelpers
import io.reactivex.disposables.Disposable as StreamSubscription
import io.reactivex.disposables.CompositeDisposable as SubscriptionBag
import app.temperature.TemperatureUnitHandlerImpl
import views.ViewLookup

/**
 * Vertical list of one entry and one divider per velmemex, plus an add button, all inflated from
 * view_velmemex_list into this layout itself. One instance can be bound many times through
 * bindContent.
 */
class VelmemexListView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Set on the first bind that has any velmemex and never cleared here, so the list entrance
     * animation runs at most once for the life of this view, however often bindContent is called.
     */
    var animationStarted = false
    /**
     * Holds every child found in init; bindContent reaches entries, dividers, the add button and
     * the containers only through this, never through fresh lookups.
     */
    val binding: VelmemexListBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        // Inflation must come first: each findChild below searches the children that this call
        // attaches to the view.
        LayoutInflater.from(context).inflate(R.layout.view_velmemex_list, this)
        // Every row is required; a missing ID aborts construction with a NullPointerException
        // naming the resource, so a layout that drops a row fails at once rather than at bind
        // time.
        val activity = ViewLookup.findChild<VelmemexListEntry>(this, R.id.activity)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.activity)}")
        val activityDividerView = ViewLookup.findChild<View>(this, R.id.activityDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.activityDivider)}")
        // Each divider is a separate child view wrapped in its own ListItemHolder; bindEntry later
        // hides or shows the divider's root together with its entry.
        val activityDivider = ListItemHolder.of(activityDividerView)
        // The add row and its floating action button are looked up and stored separately in the
        // binding.
        val addVelmemex = ViewLookup.findChild<LinearLayout>(this, R.id.addVelmemex)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.addVelmemex)}")
        val addVelmemexButtonView = ViewLookup.findChild<FloatingActionButton>(this, R.id.addVelmemexButtonView)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.addVelmemexButtonView)}")
        val basalBodyTemperature = ViewLookup.findChild<VelmemexListEntry>(this, R.id.basalBodyTemperature)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.basalBodyTemperature)}")
        val basalBodyTemperatureDividerView = ViewLookup.findChild<View>(this, R.id.basalBodyTemperatureDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.basalBodyTemperatureDivider)}")
        val basalBodyTemperatureDivider = ListItemHolder.of(basalBodyTemperatureDividerView)
        val breast = ViewLookup.findChild<VelmemexListEntry>(this, R.id.breast)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.breast)}")
        val breastDividerView = ViewLookup.findChild<View>(this, R.id.breastDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.breastDivider)}")
        val breastDivider = ListItemHolder.of(breastDividerView)
        val cervicalFluid = ViewLookup.findChild<VelmemexListEntry>(this, R.id.cervicalFluid)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.cervicalFluid)}")
        val cervicalFluidDividerView = ViewLookup.findChild<View>(this, R.id.cervicalFluidDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.cervicalFluidDivider)}")
        val cervicalFluidDivider = ListItemHolder.of(cervicalFluidDividerView)
        val cervix = ViewLookup.findChild<VelmemexListEntry>(this, R.id.cervix)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.cervix)}")
        val cervixDividerView = ViewLookup.findChild<View>(this, R.id.cervixDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.cervixDivider)}")
        val cervixDivider = ListItemHolder.of(cervixDividerView)
        val emotions = ViewLookup.findChild<VelmemexListEntry>(this, R.id.emotions)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.emotions)}")
        val emotionsDividerView = ViewLookup.findChild<View>(this, R.id.emotionsDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.emotionsDivider)}")
        val emotionsDivider = ListItemHolder.of(emotionsDividerView)
        val hair = ViewLookup.findChild<VelmemexListEntry>(this, R.id.hair)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.hair)}")
        val hairDividerView = ViewLookup.findChild<View>(this, R.id.hairDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.hairDivider)}")
        val hairDivider = ListItemHolder.of(hairDividerView)
        val hygieneProduct = ViewLookup.findChild<VelmemexListEntry>(this, R.id.hygieneProduct)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.hygieneProduct)}")
        val hygieneProductDividerView = ViewLookup.findChild<View>(this, R.id.hygieneProductDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.hygieneProductDivider)}")
        val hygieneProductDivider = ListItemHolder.of(hygieneProductDividerView)
        val illness = ViewLookup.findChild<VelmemexListEntry>(this, R.id.illness)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.illness)}")
        val illnessDividerView = ViewLookup.findChild<View>(this, R.id.illnessDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.illnessDivider)}")
        val illnessDivider = ListItemHolder.of(illnessDividerView)
        val intercourse = ViewLookup.findChild<VelmemexListEntry>(this, R.id.intercourse)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.intercourse)}")
        val intercourseDividerView = ViewLookup.findChild<View>(this, R.id.intercourseDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.intercourseDivider)}")
        val intercourseDivider = ListItemHolder.of(intercourseDividerView)
        // The list container is a LinearLayout, not an entry; it keeps its place in the
        // constructor's argument order below, between intercourse and medication.
        val list = ViewLookup.findChild<LinearLayout>(this, R.id.list)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.list)}")
        val medication = ViewLookup.findChild<VelmemexListEntry>(this, R.id.medication)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.medication)}")
        val medicationDividerView = ViewLookup.findChild<View>(this, R.id.medicationDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.medicationDivider)}")
        val medicationDivider = ListItemHolder.of(medicationDividerView)
        val notes = ViewLookup.findChild<VelmemexListEntry>(this, R.id.notes)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.notes)}")
        val notesDividerView = ViewLookup.findChild<View>(this, R.id.notesDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.notesDivider)}")
        val notesDivider = ListItemHolder.of(notesDividerView)
        val ovulationTest = ViewLookup.findChild<VelmemexListEntry>(this, R.id.ovulationTest)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.ovulationTest)}")
        val ovulationTestDividerView = ViewLookup.findChild<View>(this, R.id.ovulationTestDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.ovulationTestDivider)}")
        val ovulationTestDivider = ListItemHolder.of(ovulationTestDividerView)
        val pain = ViewLookup.findChild<VelmemexListEntry>(this, R.id.pain)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.pain)}")
        val painDividerView = ViewLookup.findChild<View>(this, R.id.painDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.painDivider)}")
        val painDivider = ListItemHolder.of(painDividerView)
        val period = ViewLookup.findChild<VelmemexListEntry>(this, R.id.period)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.period)}")
        val periodDividerView = ViewLookup.findChild<View>(this, R.id.periodDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.periodDivider)}")
        val periodDivider = ListItemHolder.of(periodDividerView)
        val taltaDor = ViewLookup.findChild<VelmemexListEntry>(this, R.id.taltaDor)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.taltaDor)}")
        val taltaDorDividerView = ViewLookup.findChild<View>(this, R.id.taltaDorDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.taltaDorDivider)}")
        val taltaDorDivider = ListItemHolder.of(taltaDorDividerView)
        val skin = ViewLookup.findChild<VelmemexListEntry>(this, R.id.skin)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.skin)}")
        val skinDividerView = ViewLookup.findChild<View>(this, R.id.skinDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.skinDivider)}")
        val skinDivider = ListItemHolder.of(skinDividerView)
        val sleep = ViewLookup.findChild<VelmemexListEntry>(this, R.id.sleep)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.sleep)}")
        val sleepDividerView = ViewLookup.findChild<View>(this, R.id.sleepDivider)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.sleepDivider)}")
        val sleepDivider = ListItemHolder.of(sleepDividerView)
        // The argument order must match the VelmemexListBinding constructor exactly. Swapping two
        // views of the same type would still compile but would bind the wrong rows.
        this.binding = VelmemexListBinding(
            this, activity, activityDivider, addVelmemex, addVelmemexButtonView,
            basalBodyTemperature, basalBodyTemperatureDivider, breast, breastDivider,
            cervicalFluid, cervicalFluidDivider, cervix, cervixDivider, emotions, emotionsDivider,
            hair, hairDivider, hygieneProduct, hygieneProductDivider, illness, illnessDivider,
            intercourse, intercourseDivider, list, medication, medicationDivider, notes, notesDivider,
            ovulationTest, ovulationTestDivider, pain, painDivider, period, periodDivider,
            taltaDor, taltaDorDivider, skin, skinDivider, sleep, sleepDivider
        )
        // VERTICAL resolves to LinearLayout.VERTICAL through inheritance, so the children of this
        // view stack top to bottom.
        orientation = VERTICAL
    }

    // Shows the entry and its divider only when the velmemex has a value and is not excluded.
    fun bindEntry(biomarkers: List<Velmemex>, entry: VelmemexListEntry, divider: View, day: Day, velmemex: Velmemex, premiumStatus: PremiumStatus, purpose: Purpose): StreamSubscription {
        // The cast fails with a ClassCastException if the configured renderer is any other
        // implementation. A null result means the day has no value for this velmemex.
        val value = (AppConfig.config.velmemexRenderer as DefaultBiomarkerRenderer).describeVelmemex(context, day, velmemex)
        // Example: if the value is non-null but the velmemex is in the list, the row is hidden.
        // If the value is null, the row is hidden whatever the list holds.
        val show = value != null && !biomarkers.contains(velmemex)
        // Divider and entry share one flag, so a hidden row never leaves a divider showing on its
        // own.
        divider.visibility = if (show) VISIBLE else GONE
        // GONE rather than INVISIBLE, so hidden rows take no space and the rows after them close
        // up.
        entry.visibility = if (show) VISIBLE else GONE
        // The icon resource comes from both the velmemex and purpose, and it is set even when the
        // row is hidden.
        val drawable = ResourceCompat.getDrawable(context, velmemex.getIconRes(purpose))
        entry.entryBinding.trailingIcon.setImageDrawable(drawable)
        // value may be null here; setDataText still receives it for hidden rows.
        entry.setDataText(value)
        // Each click builds a new VelmemexActionHandler from the day, purpose and status captured
        // at bind time, so a change to any of them only takes effect after a new bind.
        return RxHelpers.subscribeNext(RxHelpers.clicks(entry)) {
            VelmemexActionHandler(context, day, purpose, premiumStatus, velmemex).handle()
        }
    }

    /**
     * Applies one day to the whole list and returns the subscriptions it creates; every listener
     * and visibility is set again on each call, so the same view can be rebound for another day.
     */
    fun bindContent(day: Day, biomarkers: List<Velmemex>, premiumStatus: PremiumStatus, purpose: Purpose, onAddVelmemexClicked: (Day) -> Unit): SubscriptionBag {
        // A fresh bag per call; subscriptions from earlier binds stay in whichever bag the caller
        // received then.
        val result = SubscriptionBag()
        // This check uses the same velmemex list that bindEntry uses to hide rows, so the list
        // container and the rows agree on whether anything is shown.
        val hasVelmemex = day.hasAtLeastOneVelmemex(biomarkers)
        // Example: a future day with no shown values hides the add button, a past or current day
        // with none shows it, and any day with a shown value hides it.
        val showAddMaybe = day.isTodayOrInThePast() && !hasVelmemex
        // The listener is set even when the button is hidden, so it is ready if a later bind shows
        // the button.
        binding.addButton.setOnClickListener { onAddVelmemexClicked(day) }
        binding.addButton.visibility = if (showAddMaybe) VISIBLE else GONE
        // Content is pinned to the top when the list shows and to the bottom when at most the add
        // button can show.
        gravity = if (hasVelmemex) Gravity.TOP else Gravity.BOTTOM

        val listLayout = binding.footerContainer

        if (hasVelmemex) {
            // The list is made visible before the animation starts, so the animation plays on a
            // visible view.
            listLayout.visibility = VISIBLE

            // The flag is checked and set before the animation starts, so a second bind with
            // values skips the animation even if the first run is still playing.
            if (!animationStarted) {
                animationStarted = true
                // The animation is loaded from resources only when it is about to run, which is at
                // most once per view.
                val animHandle = AnimationUtils.loadAnimation(context, R.anim.velmemex_home_list_animation)
                listLayout.startAnimation(animHandle)
            }
        } else {
            listLayout.visibility = GONE
        }

        // The addVelmemex row and the floating button both call onAddVelmemexClicked for the
        // same day.
        val addVelmemex: () -> Unit = { onAddVelmemexClicked(day) }
        // setOnClickListener replaces the listener from any earlier bind, so only the latest day
        // is reported.
        binding.listContainer.setOnClickListener { addVelmemex.invoke() }
        // The cast throws a ClassCastException if the configured handler is any other
        // implementation.
        val temperatureUnitChanges = (AppConfig.config.temperatureUnitHandler as TemperatureUnitHandlerImpl).observeUnit()
        // The temperature entry is re-bound whenever the temperature unit changes.
        result.add(RxHelpers.subscribeNext(temperatureUnitChanges) {
            // This row is bound only when observeUnit emits and again on each later emission;
            // whether it is bound at once depends on observeUnit emitting on subscribe.
            bindEntry(biomarkers, binding.velmemexEntry2, binding.entry2Details.view, day, Velmemex.BASAL_BODY_TEMPERATURE, premiumStatus, purpose)
        })
        // The remaining rows are bound directly and their click subscriptions go into result, so
        // disposing result stops their clicks.
        result.add(bindEntry(biomarkers, binding.velmemexEntry4, binding.entry4Details.view, day, Velmemex.CERVICAL_FLUID, premiumStatus, purpose))
        result.add(bindEntry(biomarkers, binding.velmemexEntry5, binding.entry5Details.view, day, Velmemex.CERVIX, premiumStatus, purpose))
        result.add(bindEntry(biomarkers, binding.velmemexEntry15, binding.entry15Details.view, day, Velmemex.PERIOD, premiumStatus, purpose))
        result.add(bindEntry(biomarkers, binding.velmemexEntry8, binding.entry8Details.view, day, Velmemex.HYGIENE_PRODUCT, premiumStatus, purpose))
        result.add(bindEntry(biomarkers, binding.velmemexEntry14, binding.entry14Details.view, day, Velmemex.PAIN, premiumStatus, purpose))
        result.add(bindEntry(biomarkers, binding.velmemexEntry10, binding.entry10Details.view, day, Velmemex.INTERCOURSE, premiumStatus, purpose))
        result.add(bindEntry(biomarkers, binding.velmemexEntry13, binding.entry13Details.view, day, Velmemex.OVULATION_TEST, premiumStatus, purpose))
        result.add(bindEntry(biomarkers, binding.velmemexEntry16, binding.entry16Details.view, day, Velmemex.PREGNANCY_TEST, premiumStatus, purpose))
        result.add(bindEntry(biomarkers, binding.velmemexEntry9, binding.entry9Details.view, day, Velmemex.ILLNESS, premiumStatus, purpose))
        result.add(bindEntry(biomarkers, binding.velmemexEntry11, binding.entry11Details.view, day, Velmemex.MEDICATION, premiumStatus, purpose))
        result.add(bindEntry(biomarkers, binding.velmemexEntry3, binding.entry3Details.view, day, Velmemex.BREAST_SYMPTOM, premiumStatus, purpose))
        result.add(bindEntry(biomarkers, binding.velmemexEntry12, binding.entry12Details.view, day, Velmemex.NOTES, premiumStatus, purpose))
        result.add(bindEntry(biomarkers, binding.velmemexEntry18, binding.entry18Details.view, day, Velmemex.SLEEP, premiumStatus, purpose))
        result.add(bindEntry(biomarkers, binding.velmemexEntry17, binding.entry17Details.view, day, Velmemex.SKIN, premiumStatus, purpose))
        result.add(bindEntry(biomarkers, binding.velmemexEntry7, binding.entry7Details.view, day, Velmemex.HAIR, premiumStatus, purpose))
        result.add(bindEntry(biomarkers, binding.velmemexEntry6, binding.entry6Details.view, day, Velmemex.EMOTIONS, premiumStatus, purpose))
        // The order of these calls only affects when each subscription starts; where a row appears
        // is fixed by the inflated layout, since bindEntry only changes visibility and content.
        result.add(bindEntry(biomarkers, binding.velmemexEntry1, binding.entry1Details.view, day, Velmemex.ACTIVITY, premiumStatus, purpose))
        // The returned bag holds the unit subscription and every click subscription that
        // bindContent adds directly during this call.
        return result
    }
}
