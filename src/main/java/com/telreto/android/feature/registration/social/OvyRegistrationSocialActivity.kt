/*
 * Runs the social registration screen: it injects its dependencies through a registration
 * component, inflates the layout, reads the token passed in the launching intent and binds the
 * terms and privacy links to the navigator. The two consent switches drive whether the done button
 * is enabled. Each tap on done starts single-result work whose results are delivered on the main
 * scheduler. Every subscription goes into the base activity's disposables. Injection must come
 * first, because the link bindings already read navigator.
 */
package com.telreto.android.feature.registration.social

import android.os.Bundle
import app.subscription.SubscriptionInteractor as SocialAuthHelper
import app.bottomsheet.BaseActivity
import databinding.ActivityWelcomeRegistrationSocialBinding
import app.di2.RegistrationSocialFactory
import app.di2.RegistrationSocialInjector
import dispatch.AppDispatchers
import app.account2.LoginRepository
import javax.inject.Inject
import rxutil.RxHelpers
import legal.bindPrivacyLink
import legal.bindTermsLink
import ui.listener.SwitchingClickListener
import app.loading.LoadingDialogFactory
import app.helpers.ComponentLocator
import app.bluetooth.ActivityScopeHolder
import app.di3.Navigator
import adapters.FunctionAdapter
import app.settings.ActionConsumer
import io.reactivex.Observable as EventStream
import app.rx.MainScheduler
import app.registration.social.RegistrationSocialLambda
import app.viewpager.ViewWrapper as SwitchCheckedChanges

class OvyRegistrationSocialActivity : BaseActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var loadingDialogFactory: LoadingDialogFactory

    @Inject
    lateinit var interactor: LoginRepository

    @Inject
    lateinit var socialAuthHelper: SocialAuthHelper

    @Inject
    lateinit var mainScheduler: MainScheduler

    /**
     * Holds the "extra-token" intent extra, or the empty string when the extra is absent.
     */
    lateinit var token: String

    lateinit var binding: ActivityWelcomeRegistrationSocialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the locator returns another component type, and
        // activity is set before the factory is built because it is passed in as an argument.
        val componentFactory = ComponentLocator.getActivityComponent(this) as RegistrationSocialInjector
        componentFactory.activity = this
        val scopeModule = ActivityScopeHolder()
        // This has to run before bindTermsLink and bindPrivacyLink below, since both read the
        // lateinit navigator.
        RegistrationSocialFactory(componentFactory.component, scopeModule, componentFactory.activity)
            .injectMembers(this)

        binding = ActivityWelcomeRegistrationSocialBinding.inflate(layoutInflater, null, false)

        setContentView(binding.root)

        // The elvis fallback means the lateinit token is always assigned, so later reads never
        // throw, even without the extra.
        this.token = this.intent.getStringExtra("extra-token") ?: ""
        bindTermsLink(binding.registerTermsAndConditionsText, navigator)
        bindPrivacyLink(binding.registerPrivacyText, navigator)

        // "done" is only enabled while both the terms and the privacy switches are on
        disposables.add(
            EventStream.combineLatest(
                SwitchCheckedChanges(binding.switchRegistrationTermsAndConditions),
                SwitchCheckedChanges(binding.switchRegistrationPrivacy)
            ) { a: Any?, b: Any? -> a as Boolean && b as Boolean }
                .distinctUntilChanged()
                .subscribe({ binding.done.isEnabled = it }, AppDispatchers.errorConsumer)
        )

        // flatMapSingle does not cancel an earlier single, so repeated taps while one is pending
        // each produce a result, and those results cross to mainScheduler before the consumer
        // runs.
        disposables.add(
            RxHelpers.clicks(binding.done).flatMapSingle(FunctionAdapter(1, RegistrationSocialLambda(this, 1)) as io.reactivex.functions.Function<Any, io.reactivex.SingleSource<Any>>)
                .observeOn(mainScheduler)
                .subscribe(ActionConsumer(2, RegistrationSocialLambda(this, 2)), AppDispatchers.errorConsumer)
        )

        binding.root.setOnClickListener(SwitchingClickListener(21, this))
    }

    companion object {
        const val initialFlag = 0
    }
}
