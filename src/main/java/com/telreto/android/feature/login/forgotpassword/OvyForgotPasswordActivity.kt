/*
 * Runs the forgot-password screen. It injects the presenter and helpers through a subcomponent,
 * binds three required views and throws for the first missing one. Email text changes are passed
 * to the presenter and mapped to a validity state, and send-button clicks start requests whose
 * results come back on the presenter's scheduler; ForgotPasswordStateConsumer handles both. All
 * subscriptions go into the presenter's disposables, which onDestroy disposes.
 */
package com.telreto.android.feature.login.forgotpassword

import app.actionbar.ActionBarHelper
import app.actionbar.ActionBarHelper2 as DefaultActionBarHelper
import adapters.FunctionAdapter as StreamFunctionAdapter
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import base.EditorActionListener
import app.bottomsheet.BaseActivity
import callbacks.PresenterCallback
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import com.telreto.android.R
import com.telreto.android.ui.custom.NonFocusingScrollView
import com.telreto.android.ui.custom.button.FancyButtonRound
import app.di2.ForgotPasswordActivitySubcomponent as ForgotPasswordSubcomponent
import app.di2.ForgotPasswordActivityBuilder as ForgotPasswordSubcomponentBuilder
import app.alerts.AlertDialogFactory
import errors.ErrorHandlers
import forgotpassword.ForgotPasswordActivityContract
import forgotpassword.ForgotPasswordRequestSource
import forgotpassword.ForgotPasswordStateConsumer
import forgotpassword.ForgotPasswordViewModel
import app.helpers.ComponentLocator
import javax.inject.Inject
import rxutil.RxHelpers
import databinding.ActivityForgotPasswordBinding
import login.LoginMappers
import lambdas.FieldLambdas
import app.dispatch2.FunctionAdapter
import app.bluetooth.ActivityScopeHolder as ActivityModule

import io.reactivex.Observable as EventStream
import app.views.ViewBinder
import com.jakewharton.rxbinding3.widget.textChanges

class OvyForgotPasswordActivity :
    BaseActivity(), ForgotPasswordActivityContract {
    /**
     * Set only in onCreate once every required view was found.
     */
    lateinit var binding: ActivityForgotPasswordBinding

    @Inject
    lateinit var presenter: ForgotPasswordViewModel

    @Inject
    lateinit var helper: AlertDialogFactory

    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the presenter and actionBarHelper are read below, because they
        // are lateinit.
        val builder = ComponentLocator.getActivityComponent(this) as ForgotPasswordSubcomponentBuilder
        builder.activity = this
        val module = ActivityModule()
        val activity = builder.activity
        val appComponent = builder.component
        ForgotPasswordSubcomponent(appComponent, module, activity).injectForgotPasswordActivity(this)

        val view = layoutInflater.inflate(R.layout.activity_forgot_password, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.activityForgotPasswordDone
        // id is updated before each nested lookup, so the throw at the end names the first view
        // that is missing.
        val doneButton = ViewBinder.findChildView(view, R.id.activityForgotPasswordDone) as FancyButtonRound?
        if (doneButton != null) {
            id = R.id.activityForgotPasswordHint
            val hintText = ViewBinder.findChildView(view, R.id.activityForgotPasswordHint) as TextView?
            if (hintText != null) {
                id = R.id.editText
                val emailText = ViewBinder.findChildView(view, R.id.editText) as EditText?
                if (emailText != null) {
                    // The layout root must be a NonFocusingScrollView, otherwise this cast throws.
                    val root = view as NonFocusingScrollView
                    binding = ActivityForgotPasswordBinding(root, doneButton, hintText, emailText)
                    setContentView(binding.getRoot())

                    val presenter = this.presenter
                    // Subscriptions are added to the presenter's bag rather than the activity's,
                    // so the presenter's disposables must stay alive until onDestroy.
                    val disposables = presenter.disposables as DisposableBag
                    val editText = binding.editText as EditText
                    // textChanges emits the current text when subscribed, so the validity state is
                    // set before any typing.
                    val textChanges: EventStream<CharSequence> = editText.textChanges()
                    val emails = textChanges.map(
                        StreamFunctionAdapter(17, LoginMappers.forgotPasswordTextMapper)
                    )
                    val emailCallback = PresenterCallback(2, presenter)
                    val emailEvents: EventStream<Any?> = emails.doOnNext(emailCallback)
                    val interactor = FieldLambdas.emailValidMapper
                    // distinctUntilChanged lets consumer 0 see the validity only when it changes,
                    // not on every keystroke.
                    val emailStates = emailEvents.map(StreamFunctionAdapter(1, interactor)).distinctUntilChanged()
                    val emailStateConsumer = ForgotPasswordStateConsumer(this, 0)
                    val logError = ErrorHandlers.logError
                    disposables.add(emailStates.subscribe(emailStateConsumer, logError))

                    val sendButton = binding.activityForgotPasswordDone as FancyButtonRound
                    val clicks = RxHelpers.clicks(sendButton)
                    val requestSource = ForgotPasswordRequestSource(presenter, 0)
                    // Each click starts a Single from ForgotPasswordRequestSource, and several can
                    // run at once. With delayErrors true, a failed request is held back instead of
                    // ending the stream at once, so other requests still deliver results.
                    disposables.add(
                        clicks.flatMapSingle(requestSource as io.reactivex.functions.Function<Any, io.reactivex.SingleSource<Any>>, true)
                            .observeOn(presenter.scheduler)
                            .subscribe(ForgotPasswordStateConsumer(this, 1), logError)
                    )

                    val editorText: TextView = binding.editText as EditText
                    val editorDoneButton = binding.activityForgotPasswordDone as FancyButtonRound
                    // The keyboard action in the email field is routed to the send button.
                    editorText.setOnEditorActionListener(EditorActionListener(editorDoneButton))
                    (actionBarHelper as DefaultActionBarHelper).showTitleResource(R.string.title_forgot_password)
                    return
                }
            }
        }
        val message = "Missing required view with ID: " + view.resources.getResourceName(id)
        throw NullPointerException(message)
    }

    /**
     * After dispose, the CompositeDisposable disposes anything added later right away, so no
     * subscription outlives the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        (presenter.disposables as DisposableBag).dispose()
    }

    companion object {
        const val defaultValue = 0
    }
}
