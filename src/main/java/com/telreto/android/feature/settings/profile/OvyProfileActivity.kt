/*
 * Builds the profile settings screen. It first injects its members through a ProfileInjector made
 * from the located ProfileSubcomponentBuilder, and only then inflates the layout and reads the
 * injected fields. It observes account data and temperature unit changes on the main scheduler,
 * and it wires seven rows to ProfileClickListener with indices 0 to 6. setCallbacks receives a
 * picked action and stores its unit in the same temperatureUnitHandler whose unitChanges stream
 * this screen observes.
 */
package com.telreto.android.feature.settings.profile

import android.os.Bundle
import android.view.View
import app.cycle4.AccountDataSource
import app.actionbar.ActionBarHelper
import app.logging.TelreToConfiguration
import app.bottomsheet.BaseActivity
import app.bottomsheet.LabelProvider as CallbackAction
import app.bottomsheet.CallbackReceiver
import com.telreto.android.R
import com.telreto.android.databinding.ActivityProfileBinding
import com.telreto.android.io.model.Purpose
import app.bluetooth.ActivityScopeHolder
import common.TemperatureUnitAction
import app.di2.ProfileInjector
import app.di2.ProfileSubcomponentBuilder
import app.settings.ActionConsumer
import app.di5.DateRenderer
import extensions.BackgroundExecutors
import dispatch.AppDispatchers
import app.helpers.ComponentLocator
import javax.inject.Inject
import app.di3.Navigator
import profileactions.ProfileClickListener
import profileactions.ProfileConsumer
import app.rx.MainScheduler
import javax.inject.Provider
import app.temperature.TemperatureUnitHandler

class OvyProfileActivity : BaseActivity(), CallbackReceiver {

    @Inject lateinit var database: AccountDataSource
    @Inject lateinit var mainScheduler: MainScheduler
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var userStore: DateRenderer
    @Inject lateinit var syncManager: Provider<*>
    @Inject lateinit var temperatureUnitHandler: TemperatureUnitHandler
    @Inject lateinit var actionBarHelper: ActionBarHelper

    @Inject lateinit var telreToConfiguration: TelreToConfiguration

    lateinit var binding: ActivityProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pendingSourceName = "TelreTo_SettingsProfile"
        val injector = ComponentLocator.locateComponent(this)
            as ProfileSubcomponentBuilder
        // Must be set before ProfileInjector reads injector.activity just below.
        injector.activity = this
        // Each onCreate gets a fresh scope holder, so nothing scoped is shared between instances.
        val scopeHolder = ActivityScopeHolder()

        val component = ProfileInjector(
            injector.component,
            scopeHolder,
            injector.activity)

        // All @Inject fields, including telreToConfiguration used below, are only usable after this
        // call.
        component.injectMembers(this)

        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        actionBarHelper.showTitleResource(R.string.title_profile)

        // Account updates reach ProfileConsumer mode 0, wrapped in ActionConsumer(13, ...), on the
        // main thread; errors go to the shared errorConsumer.
        disposables.add(database.observeAccount()
            .observeOn(mainScheduler)
            .subscribe(
                ActionConsumer(13,
                ProfileConsumer(
                    this,
                    0)),
                AppDispatchers.errorConsumer))

        // Unit changes are turned into a Flowable and passed to runInBackground with
        // ProfileConsumer mode 1; the returned disposable is kept with the others.
        disposables.add(BackgroundExecutors.runInBackground(temperatureUnitHandler.unitChanges.toFlowable()
            .observeOn(mainScheduler), ProfileConsumer(
            this,
                    1
        )))

        // Each row gets its own listener, and the index picks its action: birthday 0, temperature
        // 1, email 2, contraceptive 3, goal 4, first name 5, promo code 6. Changing an index
        // changes which row runs which action.
        binding.birthday.setOnClickListener(ProfileClickListener(
            this,
            0
        ))

        binding.temperatureUnit.setOnClickListener(ProfileClickListener(
            this,
            1
        ))

        binding.email.setOnClickListener(ProfileClickListener(
            this,
            2
        ))

        binding.contraceptive.setOnClickListener(ProfileClickListener(
            this,
            3
        ))

        // disable nfp category if needed
        binding.contraceptive.setClickable(telreToConfiguration.purposes.isNotEmpty())

        // With no purposes the row is both unclickable and hidden; with purposes that lack
        // CYCLE_TRACKING_NFP it is clickable but still hidden. It shows only when NFP is among the
        // purposes.
        if (!telreToConfiguration.purposes.contains(Purpose.CYCLE_TRACKING_NFP)) {
            binding.contraceptive.visibility = View.GONE
        }

        binding.goal.setOnClickListener(ProfileClickListener(
            this,
            4
        ))

        binding.firstName.setOnClickListener(ProfileClickListener(
            this,
            5
        ))

        binding.promoCode.setOnClickListener(ProfileClickListener(
            this,
            6
        ))
    }

    override fun finish() {
        super.finish()
        // Plays the left-to-right slide when the screen closes.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun setCallbacks(action: CallbackAction) {
        // Any action that is not a TemperatureUnitAction throws ClassCastException here.
        temperatureUnitHandler.setUnit((action as TemperatureUnitAction).value)
    }
}
