/*
 * Runs the profile settings screen: it binds seven views, shows subscription info from the
 * database and the current temperature unit, and attaches a ProfileClickListener with a distinct
 * index from 0 to 6 to each tappable view. A temperature unit picked elsewhere comes back as a
 * TemperatureUnitAction through onAction, which saves it and restarts the activity so the screen
 * is rebuilt with the new unit. Whether one row is shown or clickable depends on the profile's
 * purposes. Subscriptions are kept in disposables, and a missing view makes onCreate throw.
 */
package com.telreto.android.feature.settings.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatTextView

import ce.Utils

import ch.Preferences

import com.telreto.android.R
import com.telreto.android.TemperatureUnit
import com.telreto.android.bluetooth.BluetoothServiceBaseActivity
import com.telreto.android.io.model.Purpose

import ff.ResultConsumer

import ig.TemperatureUnitHandler

import javax.inject.Inject

import jd.ActivityProfileBinding

import ki.MainScheduler

import oc.AppComponentHolder
import oc.AppConfig

import qc.ActionBarHelper

import qd.Navigator

import qg.AppDatabase

import tf.ProfileClickListener
import tf.ProfileComponent

import ug.ErrorConsumer

import yc.Tracker

import yg.Action
import yg.ActionHandler
import yg.BaseActivity

/**
 * Extends BluetoothServiceBaseActivity, handles Actions, and receives device-not-connected
 * callbacks.
 */
class ProfileActivity : BluetoothServiceBaseActivity(), ActionHandler, BluetoothServiceBaseActivity.OnDeviceNotConnectedCallback {

    override fun finish() {
        super.finish()
        overridePendingTransition(
                R.anim.slide_from_left,
                R.anim.slide_to_right)
    }

    @Inject lateinit var navigator: Navigator

    @Inject lateinit var database: AppDatabase

    @Inject lateinit var tracker: Tracker

    @Inject lateinit var mainScheduler: MainScheduler

    @Inject lateinit var preferences: Preferences

    @Inject lateinit var actionBarHelper: ActionBarHelper

    @Inject lateinit var temperatureUnitHandler: TemperatureUnitHandler

    private lateinit var binding: ActivityProfileBinding

    /**
     * Wraps a unit as an Action whose title is the unit's symbol. onSelected does nothing, so
     * picking a unit takes effect only through onAction.
     */
    class TemperatureUnitAction(val temperatureUnit: TemperatureUnit) : Action {
        override fun getTitle(context: Context): String {
            return temperatureUnit.getSymbol()
        }

        override fun onSelected() {}
    }

    override fun onAction(action: Action) {
        // The unchecked cast means any Action other than TemperatureUnitAction throws
        // ClassCastException.
        val unitAction = action as TemperatureUnitAction
        AppConfig.config.temperatureUnitStore().save(unitAction.temperatureUnit)
        // The unit is saved before the restart so the recreated screen reads the new value.
        restart(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the shared static screen name before injection and layout.
        BaseActivity.screenName = "TelreTo_SettingsProfile"
        ((AppComponentHolder.componentBuilder(this) as ProfileComponent.Builder)
                .activity(this)
                .build() as ProfileComponent).inject(this)
        val view = layoutInflater.inflate(R.layout.activity_profile, null, false)
        // Id of the view reported when binding fails
        var missingId = R.id.birthday
        // Lookups run in this order: birthday, contraceptive, email, firstName, goal, promoCode,
        // temperatureUnit. The first one that comes back null stops the chain and is reported.
        val birthdayView = Utils.findChildViewById(view, R.id.birthday) as ProfileAttributeDisplayView?
        if (birthdayView != null) {
            missingId = R.id.contraceptive
            val contraceptiveView = Utils.findChildViewById(view, R.id.contraceptive) as ProfileAttributeDisplayView?
            if (contraceptiveView != null) {
                missingId = R.id.email
                val emailView = Utils.findChildViewById(view, R.id.email) as ProfileAttributeDisplayView?
                if (emailView != null) {
                    missingId = R.id.firstName
                    val firstNameView = Utils.findChildViewById(view, R.id.firstName) as ProfileAttributeDisplayView?
                    if (firstNameView != null) {
                        missingId = R.id.goal
                        val goalView = Utils.findChildViewById(view, R.id.goal) as ProfileAttributeDisplayView?
                        if (goalView != null) {
                            missingId = R.id.promoCode
                            val promoCodeView = Utils.findChildViewById(view, R.id.promoCode) as AppCompatTextView?
                            if (promoCodeView != null) {
                                missingId = R.id.temperatureUnit
                                val temperatureUnitView =
                                        Utils.findChildViewById(view, R.id.temperatureUnit) as ProfileAttributeDisplayView?
                                if (temperatureUnitView != null) {
                                    // The root is cast to ScrollView, and the seven views found
                                    // above are handed to the binding in lookup order.
                                    binding = ActivityProfileBinding(view as ScrollView, birthdayView, contraceptiveView,
                                            emailView, firstNameView, goalView, promoCodeView, temperatureUnitView, 5)
                                    setContentView(binding.root())
                                    actionBarHelper.setTitle(R.string.title_profile)

                                    // Subscription info is delivered on the main scheduler to a
                                    // ResultConsumer, and errors go to ErrorConsumer.
                                    disposables.add(
                                            database.subscriptionInfo().observeOn(mainScheduler)
                                                    .subscribe(ResultConsumer(this, 6), ErrorConsumer.INSTANCE)
                                    )

                                    // Each unit emitted from the handler rewrites the unit row's
                                    // underline text with that unit's symbol, keeping the row in
                                    // step with the stored unit.
                                    disposables.add(
                                            Utils.subscribeBy(temperatureUnitHandler.observeUnit().observeOn(mainScheduler)) { unit: TemperatureUnit ->
                                                (binding.temperatureUnitRow as ProfileAttributeDisplayView)
                                                        .setUnderLineText(unit.getSymbol())
                                            }
                                    )

                                    (binding.firstRow as ProfileAttributeDisplayView).setOnClickListener(ProfileClickListener(this, 0))
                                    (binding.secondRow as ProfileAttributeDisplayView).setOnClickListener(ProfileClickListener(this, 1))
                                    (binding.thirdRow as ProfileAttributeDisplayView).setOnClickListener(ProfileClickListener(this, 2))
                                    (binding.fourthRow as ProfileAttributeDisplayView).setOnClickListener(ProfileClickListener(this, 3))

                                    (binding.fourthRow as ProfileAttributeDisplayView).isClickable =
                                            AppConfig.config.profile().purposes().isNotEmpty()

                                    // The fourth row depends on the profile's purposes. With
                                    // CYCLE_TRACKING_NFP among them it is visible and clickable.
                                    // With other purposes only, it is clickable but GONE. With
                                    // none, it is neither clickable nor shown.
                                    if (!AppConfig.config.profile().purposes().contains(Purpose.CYCLE_TRACKING_NFP))
                                        (binding.fourthRow as ProfileAttributeDisplayView).visibility = View.GONE

                                    (binding.fifthRow as ProfileAttributeDisplayView).setOnClickListener(ProfileClickListener(this, 4))

                                    (binding.temperatureUnitRow as ProfileAttributeDisplayView).setOnClickListener(ProfileClickListener(this, 5))

                                    (binding.promoCodeText as AppCompatTextView).setOnClickListener(ProfileClickListener(this, 6))
                                    // Returning here skips the throw, which only runs when a
                                    // lookup failed.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first view that was not found, using its full resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Leaves the screen unchanged when it is told that no device is connected.
     */
    override fun onDeviceNotConnected() {}
}
