/*
 * Runs the login screen. onCreate binds the required views one by one and throws for the first
 * missing one. It then wires RxJava pipelines from the email and password text changes to
 * LoginActivityCallback and ConsumerAdapter consumers, and the per-field validity is combined into
 * one form state. Done-button clicks and progressSubject events are merged into one stream, passed
 * through LoginResultHandler and delivered on the main thread. Most subscriptions go into the
 * disposables of BaseActivity. progressSubject is shared with ForceLoginLauncher, so pushing a
 * request there reaches the same login pipeline as a click.
 */
package com.telreto.android.feature.login

import adapters.FunctionAdapter as StreamFunctionAdapter
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import base.EditorActionListener
import androidx.constraintlayout.widget.ConstraintLayout
import app.bottomsheet.BaseActivity
import com.telreto.android.R
import com.telreto.android.ui.custom.button.FancyButtonRound
import combiners.BiFunctionAdapter
import combiners.CombinerLambdas
import app.ui.consumers.ConsumerAdapter
import app.velmemex.ui.LambdaDispatcher
import errors.ErrorHandlers
import io.reactivex.internal.functions.Functions
import rxutil.RxHelpers
import lambdas.FieldLambdas
import app.velmemex.binding.ActivityWelcomeBinding
import app.loading.LoadingDialogHandle
import login.LoginActivityCallback
import app.account.state.LoginClickListener
import login.LoginMappers
import login.LoginResultHandler
import mapping.ItemMapper

import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import io.reactivex.Observable as EventStream
import io.reactivex.subjects.PublishSubject
import app.views.ViewBinder
import com.jakewharton.rxbinding3.widget.textChanges

class OvyLoginActivity : BaseActivity() {
    companion object {
        /**
         * Key of the intent extra read in onCreate; its value is passed to LambdaDispatcher and
         * put into the email field.
         */
        private const val SOCIAL_LOGIN_EMAIL = "social-login-email"

        /** Read by the merged stream adapters of this screen; it has no other use. */
        const val defaultValue: Int = 0
    }

    /**
     * Assigned only in onCreate once every view was found; emailObservable and passwordObservable
     * read it, so they must not be called before that.
     */
    lateinit var binding: ActivityWelcomeBinding

    lateinit var actionBarHelper: LoadingDialogHandle

    @JvmField var email = ""
    @JvmField var password = ""

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getStringExtra returns null when the extra is absent; setText(null) at the end of
        // onCreate then leaves the email field empty.
        val socialLoginEmail = intent.getStringExtra(SOCIAL_LOGIN_EMAIL)
        val view = layoutInflater.inflate(R.layout.activity_welcome_login, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.activityLoginDone
        // Each lookup is nested in the previous one, and id is updated just before each lookup, so
        // the throw at the end names the first missing view; for example, if forgotPassword is
        // absent, id still holds R.id.forgotPassword when control falls through.
        val doneButton = ViewBinder.findChildView(view, R.id.activityLoginDone) as FancyButtonRound?
        if (doneButton != null) {
            id = R.id.activityLoginEmail
            val emailText = ViewBinder.findChildView(view, R.id.activityLoginEmail) as EditText?
            if (emailText != null) {
                id = R.id.activityLoginPassword
                val passwordText = ViewBinder.findChildView(view, R.id.activityLoginPassword) as EditText?
                if (passwordText != null) {
                    id = R.id.close
                    val closeButton = ViewBinder.findChildView(view, R.id.close) as ImageView?
                    if (closeButton != null) {
                        id = R.id.forgotPassword
                        val forgotPasswordText = ViewBinder.findChildView(view, R.id.forgotPassword) as TextView?
                        if (forgotPasswordText != null) {
                            id = R.id.linearLayout2
                            val linearLayout = ViewBinder.findChildView(view, R.id.linearLayout2) as LinearLayout?
                            if (linearLayout != null) {
                                id = R.id.loginCredentialsContainer
                                val credentialsContainer =
                                    ViewBinder.findChildView(view, R.id.loginCredentialsContainer) as LinearLayout?
                                if (credentialsContainer != null) {
                                    id = R.id.loginHeaderText
                                    val headerText = ViewBinder.findChildView(view, R.id.loginHeaderText) as TextView?
                                    if (headerText != null) {
                                        // The same root is passed both as the binding root and as
                                        // its last view argument.
                                        val root = view as ConstraintLayout
                                        binding = ActivityWelcomeBinding(
                                            root, doneButton, emailText, passwordText, closeButton,
                                            forgotPasswordText, linearLayout, credentialsContainer, headerText, root
                                        )
                                        setContentView(binding.getRoot())

                                        (binding.activityLoginPassword as EditText).setOnEditorActionListener(
                                            EditorActionListener(binding.activityLoginDone as FancyButtonRound)
                                        )

                                        // Each emailObservable() call makes a new subscription to
                                        // the text changes; rxbinding's textChanges emits the
                                        // current text right away, so each pipeline starts with
                                        // the field's present value.
                                        val emailStream = emailObservable()
                                        val emailCallback = LoginActivityCallback(this, 2)
                                        val emailConsumer = ConsumerAdapter(1, emailCallback)
                                        val emailEvents: EventStream<Any?> =
                                            emailStream.doOnNext(emailConsumer)
                                        val emailStates = emailEvents.map(
                                            StreamFunctionAdapter(11, FieldLambdas.emailStateMapper)
                                        )
                                        val emailStateCallback = LoginActivityCallback(this, 3)
                                        val emailStateConsumer = ConsumerAdapter(4, emailStateCallback)
                                        val logError = ErrorHandlers.logError
                                        // Errors in this chain go to logError instead of reaching
                                        // RxJava's global error handler.
                                        val emailSubscription = emailStates.subscribe(emailStateConsumer, logError)
                                        val disposables = this.disposables
                                        disposables.add(emailSubscription)

                                        val passwordStream = passwordObservable()
                                        val passwordCallback = LoginActivityCallback(this, 4)
                                        val passwordConsumer = ConsumerAdapter(5, passwordCallback)
                                        val passwordEvents: EventStream<Any?> =
                                            passwordStream.doOnNext(passwordConsumer)
                                        val passwordStates = passwordEvents.map(
                                            StreamFunctionAdapter(12, FieldLambdas.passwordStateMapper)
                                        )
                                        disposables.add(
                                            passwordStates.subscribe(
                                                ConsumerAdapter(6, FieldLambdas.passwordConsumer),
                                                logError
                                            )
                                        )

                                        // enables the done button depending on both inputs
                                        val emailValidStream = emailObservable()
                                        val emailValidCallback = LoginActivityCallback(this, 5)
                                        val emailValidConsumer = ConsumerAdapter(7, emailValidCallback)
                                        val emailValidEvents: EventStream<Any?> =
                                            emailValidStream.doOnNext(emailValidConsumer)
                                        // This validity stream and passwordValid below are
                                        // separate subscriptions from the state streams above, so
                                        // each text change runs its callbacks once per pipeline.
                                        val emailValid = emailValidEvents.map(
                                            StreamFunctionAdapter(13, FieldLambdas.emailValidMapper)
                                        )
                                        val passwordValidStream = passwordObservable()
                                        val passwordValidCallback = LoginActivityCallback(this, 6)
                                        val passwordValidConsumer = ConsumerAdapter(8, passwordValidCallback)
                                        val passwordValidEvents: EventStream<Any?> = passwordValidStream.doOnNext(passwordValidConsumer)
                                        val passwordValid = passwordValidEvents.map(
                                            StreamFunctionAdapter(14, FieldLambdas.passwordValidMapper)
                                        )
                                        val combiner = CombinerLambdas.fieldStateCombiner
                                        // combineLatest emits only after both inputs have emitted
                                        // once, which the initial textChanges values ensure.
                                        // distinctUntilChanged then passes only real changes, so
                                        // typing one more letter into an already valid email does
                                        // not call the callback again.
                                        val formState = EventStream.combineLatest(
                                            emailValid, passwordValid, BiFunctionAdapter(combiner, 5)
                                        ).distinctUntilChanged()
                                        val formStateCallback = LoginActivityCallback(this, 0)
                                        disposables.add(formState.subscribe(ConsumerAdapter(2, formStateCallback), logError))

                                        // clicks on done merged with the progress events
                                        val loginButton = binding.activityLoginDone as FancyButtonRound
                                        val clicks = RxHelpers.clicks(loginButton)
                                        val clickEvents = clicks.map(StreamFunctionAdapter(9, LoginMappers.clickMapper))
                                        val progressMapper = StreamFunctionAdapter(10, LoginMappers.progressMapper)
                                        // progressSubject is a PublishSubject, so values pushed
                                        // into it before this merge is subscribed, or after
                                        // disposal, are dropped.
                                        val loginEvents = EventStream.merge(clickEvents, progressSubject.map(progressMapper))
                                        val itemMapper = ItemMapper(6)
                                        val loginDispatcher = LambdaDispatcher(20, this, socialLoginEmail)
                                        val resultHandler = LoginResultHandler(loginDispatcher)
                                        // The shared event stream is run through ItemMapper first
                                        // and LoginResultHandler second; swapping the compose
                                        // calls changes what the handler receives.
                                        val resultDispatcher = { events: Any? -> (events as EventStream<Any>).compose(itemMapper).compose(resultHandler) }
                                        val resultMapper = StreamFunctionAdapter(5, resultDispatcher)
                                        // The dispatcher gets the whole event stream (shared
                                        // through publish) and returns the result stream.
                                        // Results are moved to the main thread before the
                                        // callback, since it updates views.
                                        val loginResults = loginEvents.publish(resultMapper as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
                                            .observeOn(UiSchedulers.mainThread())
                                        // The login results reach this callback only after
                                        // observeOn, so it runs on the main thread.
                                        val loginCallback = LoginActivityCallback(this, 1)
                                        disposables.add(
                                            loginResults.subscribe(
                                                ConsumerAdapter(3, loginCallback),
                                                Functions.ON_ERROR_MISSING
                                            )
                                        )

                                        (binding.close as ImageView).setOnClickListener(LoginClickListener(this, 0))
                                        // The close and forgot-password views both use
                                        // LoginClickListener, told apart only by the second
                                        // argument.
                                        val forgotPasswordListener = LoginClickListener(this, 1)
                                        binding.forgotPassword.setOnClickListener(forgotPasswordListener)
                                        (binding.activityLoginEmail as EditText).setText(socialLoginEmail)
                                        // Returning here skips the throw below, which is reached
                                        // only when a lookup came back null.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id assigned before the failed lookup, which is the missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Returns a new stream on each call, so every caller gets its own subscription to the email
     * field.
     */
    fun emailObservable(): EventStream<Any?> {
        val textChanges: EventStream<CharSequence> = (binding.activityLoginEmail as EditText).textChanges()
        return textChanges.map(StreamFunctionAdapter(15, FieldLambdas.emailTextMapper))
    }

    /**
     * Works like emailObservable, but for the password field and with a different text mapper.
     */
    fun passwordObservable(): EventStream<Any?> {
        val textChanges: EventStream<CharSequence> = (binding.activityLoginPassword as EditText).textChanges()
        return textChanges.map(StreamFunctionAdapter(16, LoginMappers.passwordTextMapper))
    }

    /**
     * Although declared after onCreate, this initializer runs during construction, so the subject
     * already exists when onCreate merges it.
     */
    val progressSubject = PublishSubject.create<Any>()

    /**
     * Continues a login the server refused because the account is logged in elsewhere: launching
     * pushes the request into [progressSubject], which runs the login again with force set.
     */
    val guestLauncher: ForceLoginLauncher
        get() = ForceLoginLauncher(progressSubject)

    /**
     * Holds the screen's progressSubject; a new launcher is made on each guestLauncher access, but
     * all of them share the same subject.
     */
    class ForceLoginLauncher(private val subject: PublishSubject<Any>) {
        // onNext on a PublishSubject reaches only the current subscribers, here the merged login
        // stream while it is subscribed.
        fun launch(request: login.GuestLoginRequest) = subject.onNext(request)
    }
}
