/*
 * Builds the registration screen: it injects its collaborators, checks the inflated layout for
 * each required child view before building RegistrationBinding, and then wires RxJava streams over
 * the form. Email and password text changes each feed one directly subscribed chain and one
 * validity chain. The validity chains and the terms and privacy switch streams are merged by
 * combineLatest through AllTrueCombiner, and only changes of that result reach its subscriber.
 * Taps on the done button are flat-mapped to singles whose results are delivered on mainScheduler.
 * All subscriptions share the inherited disposables container and route errors to
 * AppDispatchers.errorConsumer.
 */
package com.telreto.android.feature.registration

import listeners.SearchCloseListener
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import base.EditorActionListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.bottomsheet.BaseActivity
import views.ViewLookup as ViewBinder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.telreto.android.R
import com.telreto.android.ui.custom.button.FancyButtonRound
import combining.CombineFunction
import app.velmemex.binding.RegistrationBinding
import legal.bindPrivacyLink
import legal.bindTermsLink
import dispatch.AppDispatchers
import errors.ErrorHandler
import app.dispatch2.FunctionAdapter
import app.di2.RegistrationFactory
import app.di2.RegistrationInjector
import javax.inject.Inject
import rxutil.RxHelpers
import ui.listener.SwitchingClickListener
import app.loading.LoadingDialogFactory
import app.helpers.ComponentLocator
import mappers.TextMappers
import app.di3.Navigator
import app.account.ObserverWrapper
import io.reactivex.Observable as EventStream
import app.rx.MainScheduler
import app.registration.AllTrueCombiner
import app.registration.RegistrationLambda
import app.bluetooth.ActivityScopeHolder
import app.subscription.SubscriptionInteractor
import app.account2.SyncRepository
import validation.EmailValidator as Validator
import app.viewpager.ViewWrapper

class OvyRegistrationActivity : BaseActivity() {

    /**
     * Assigned only after every required view is found; emailChanges and passwordChanges read it,
     * so they work only once onCreate has set it.
     */
    lateinit var binding: RegistrationBinding

    /**
     * All injected fields are populated by injectMembers in onCreate, before navigator and
     * mainScheduler are used there.
     */
    @Inject lateinit var mainScheduler: MainScheduler
    @Inject lateinit var tracker: LoadingDialogFactory
    @Inject lateinit var settingsHelper: SyncRepository
    @Inject lateinit var formHelper: SubscriptionInteractor
    @Inject lateinit var viewModel: ErrorHandler
    @Inject lateinit var validator: Validator
    @Inject lateinit var navigator:Navigator

    @JvmField var pendingPassword: String = ""
    @JvmField var pendingEmail: String = ""

    override fun finish() {
        super.finish()
        // Swaps the default exit transition for the two slide animations on every finish.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the activity component is not a RegistrationInjector.
        val injector = ComponentLocator.getActivityComponent(this) as RegistrationInjector
        // Stored on the injector first because the factory call below reads the activity back from
        // it.
        injector.activity = this
        // A new holder is created on every onCreate and handed only to this factory.
        val scopeHolder = ActivityScopeHolder()
        RegistrationFactory(injector.appComponent, scopeHolder, injector.activity).injectMembers(this)

        val view = layoutInflater.inflate(R.layout.activity_welcome_registration, null, false)
        // Id of the view looked up last, named in the error when it is missing
        var id = R.id.close
        // Each lookup first records its id in id, so a failed lookup falls through to the final
        // throw naming that view; for example, a layout lacking R.id.done passes close and
        // creditentialsContainer, sets id to done, and throws with its name.
        val close = ViewBinder.findChildViewById<ImageView>(view, R.id.close)
        if (close != null) {
            id = R.id.creditentialsContainer
            // Some views, like this container, are only checked for presence and are not kept in
            // the binding.
            if (ViewBinder.findChildViewById<LinearLayout>(view, R.id.creditentialsContainer) != null) {
                id = R.id.done
                val done = ViewBinder.findChildViewById<FancyButtonRound>(view, R.id.done)
                if (done != null) {
                    id = R.id.email
                    val email = ViewBinder.findChildViewById<EditText>(view, R.id.email)
                    if (email != null) {
                        // The root is cast only once email is found; a root that is not a
                        // ConstraintLayout throws ClassCastException here.
                        val layout = view as ConstraintLayout
                        id = R.id.password
                        val password = ViewBinder.findChildViewById<EditText>(view, R.id.password)
                        if (password != null) {
                            id = R.id.registerContainer
                            if (ViewBinder.findChildViewById<NestedScrollView>(view, R.id.registerContainer) != null) {
                                id = R.id.registerControlsLayout
                                if (ViewBinder.findChildViewById<LinearLayout>(view, R.id.registerControlsLayout) != null) {
                                    id = R.id.registerNewsletterText
                                    if (ViewBinder.findChildViewById<TextView>(view, R.id.registerNewsletterText) != null) {
                                        id = R.id.registerPrivacyText
                                        val privacyText = ViewBinder.findChildViewById<TextView>(view, R.id.registerPrivacyText)
                                        if (privacyText != null) {
                                            id = R.id.registerTermsAndConditionsText
                                            val termsText = ViewBinder.findChildViewById<TextView>(view, R.id.registerTermsAndConditionsText)
                                            if (termsText != null) {
                                                id = R.id.registrationHeaderText
                                                if (ViewBinder.findChildViewById<TextView>(view, R.id.registrationHeaderText) != null) {
                                                    id = R.id.switchRegistrationNewsletter
                                                    val newsletterSwitch = ViewBinder.findChildViewById<SwitchMaterial>(view, R.id.switchRegistrationNewsletter)
                                                    if (newsletterSwitch != null) {
                                                        id = R.id.switchRegistrationPrivacy
                                                        val privacySwitch = ViewBinder.findChildViewById<SwitchMaterial>(view, R.id.switchRegistrationPrivacy)
                                                        if (privacySwitch != null) {
                                                            id = R.id.switchRegistrationTermsAndConditions
                                                            val termsSwitch = ViewBinder.findChildViewById<SwitchMaterial>(view, R.id.switchRegistrationTermsAndConditions)
                                                            if (termsSwitch != null) {
                                                                id = R.id.topLayout
                                                                if (ViewBinder.findChildViewById<LinearLayout>(view, R.id.topLayout) != null) {
                                                                    // The binding is built only in the innermost branch,
                                                                    // once all fifteen lookups have succeeded.
                                                                    binding = RegistrationBinding(layout, close, done, email, password,
                                                                        privacyText, termsText, newsletterSwitch, privacySwitch,
                                                                        termsSwitch)
                                                                    setContentView(layout)

                                                                    // IME actions on the password field go to a listener
                                                                    // that holds the done button.
                                                                    binding.password.setOnEditorActionListener(EditorActionListener(binding.done))

                                                                    //Initialize text views of the respective components
                                                                    bindTermsLink(binding.registerTermsAndConditionsText, navigator)
                                                                    // Both links take the injected navigator, which is
                                                                    // why injection has to happen before this point.
                                                                    bindPrivacyLink(binding.registerPrivacyText, navigator)

                                                                    val onError = AppDispatchers.errorConsumer
                                                                    // Every subscription below is added to the inherited
                                                                    // disposables container so they can be disposed
                                                                    // together, and errors from each go to the shared
                                                                    // errorConsumer.
                                                                    val disposables = this.disposables

                                                                    // Each call to emailChanges builds a new ViewWrapper
                                                                    // and mapped stream, so the email field feeds two
                                                                    // independent chains: this subscribed one and
                                                                    // emailValid below.
                                                                    val emailInput = emailChanges().doOnNext(ObserverWrapper(14, RegistrationLambda(this, 5)))
                                                                        .map(FunctionAdapter(19, RegistrationLambda(this, 6)))
                                                                    disposables.add(emailInput.subscribe(ObserverWrapper(17, RegistrationLambda(this, 7)), onError))

                                                                    // Same shape as the email chain, over the password
                                                                    // field and its own mapper.
                                                                    val passwordInput = passwordChanges().doOnNext(ObserverWrapper(18, RegistrationLambda(this, 8)))
                                                                        .map(FunctionAdapter(20, RegistrationLambda(this, 9)))
                                                                    disposables.add(passwordInput.subscribe(ObserverWrapper(19, RegistrationLambda(this, 10)), onError))

                                                                    // These two chains are not subscribed on their own;
                                                                    // their mapped values are only inputs to the
                                                                    // combined check.
                                                                    val emailValid = emailChanges().doOnNext(ObserverWrapper(20, RegistrationLambda(this, 11)))
                                                                        .map(FunctionAdapter(21, RegistrationLambda(this, 12)))
                                                                    val passwordValid = passwordChanges().doOnNext(ObserverWrapper(21, RegistrationLambda(this, 13)))
                                                                        .map(FunctionAdapter(22, RegistrationLambda(this, 0)))
                                                                    // The terms and privacy switches are wrapped as
                                                                    // streams and join the two validity streams in the
                                                                    // combination.
                                                                    val termsChecked = ViewWrapper(binding.switchRegistrationTermsAndConditions)
                                                                    val privacyChecked = ViewWrapper(binding.switchRegistrationPrivacy)
                                                                    val allTrue = SearchCloseListener(5, AllTrueCombiner.INSTANCE)
                                                                    // combineLatest emits nothing until all four sources
                                                                    // have emitted, then recomputes on any change;
                                                                    // distinctUntilChanged drops equal results, so a
                                                                    // keystroke that leaves the combined result
                                                                    // unchanged reaches no subscriber.
                                                                    val canRegister = EventStream.combineLatest(CombineFunction(13, allTrue), EventStream.bufferSize(),
                                                                        emailValid, passwordValid, termsChecked, privacyChecked).distinctUntilChanged()
                                                                    disposables.add(canRegister.subscribe(ObserverWrapper(15, RegistrationLambda(this, 1)), onError))

                                                                    val clicks = RxHelpers.clicks(binding.done)
                                                                    // flatMapSingle starts a single for every tap, so
                                                                    // overlapping taps run their singles side by side
                                                                    // and results arrive in completion order.
                                                                    val registration = clicks.flatMapSingle(FunctionAdapter(18, RegistrationLambda(this, 3)) as io.reactivex.functions.Function<Any, io.reactivex.SingleSource<Any>>)
                                                                        .observeOn(mainScheduler)
                                                                    // Results are handed to this subscriber on
                                                                    // mainScheduler, as set by the observeOn above.
                                                                    disposables.add(registration.subscribe(ObserverWrapper(16, RegistrationLambda(this, 4)), onError))

                                                                    binding.close.setOnClickListener(SwitchingClickListener(20, this))
                                                                    // Returning here is the only way past the throw
                                                                    // below.
                                                                    return
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded numeric id into a readable resource name for the
        // message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Maps each text event of the email field through TextMappers.emailMapper; every call creates
     * a fresh wrapper and stream.
     */
    fun emailChanges(): EventStream<Any?> {
        val changes: EventStream<*> = ViewWrapper(binding.email)
        return changes.map(FunctionAdapter(24, TextMappers.emailMapper))
    }

    /**
     * Password counterpart of emailChanges, mapping through TextMappers.passwordMapper.
     */
    fun passwordChanges(): EventStream<Any?> {
        val changes: EventStream<*> = ViewWrapper(binding.password)
        return changes.map(FunctionAdapter(23, TextMappers.passwordMapper))
    }

    companion object {
        /** Read by the merged stream adapters of this screen; it has no other use. */
        const val `$stable`: Int = 0
        const val defaultFlag = 0
    }
}
