/*
 * Runs the password-reset screen using a presenter, a dialog factory and an action bar helper, all
 * injected through a component built from AppComponentHolder. Each edit to the email is stored in
 * presenter.email and checked with presenter.emailValidator to turn the submit button on or off.
 * Submit clicks call presenter.sendResetEmail, and the result is shown in a dialog on
 * presenter.uiScheduler. The subscriptions live in presenter.disposables, and onDestroy hands them
 * back through presenter.destroy.
 */
package com.telreto.android.feature.login.forgotpassword

import actionbar.ActionBarHelper
import alerts.AlertDialogFactory
import android.os.Bundle
import app.AppComponentHolder
import base.BaseActivity
import base.EditorActionListener
import com.telreto.android.R
import databinding.ActivityOvulationListAllBinding
import errors.ErrorHandlers
import javax.inject.Inject
import passwordreset.ForgotPasswordComponent
import passwordreset.ForgotPasswordPresenter
import reactive.CoroutineDispatcher
import viewevents.CollectionUtils
import viewevents.clicks

class ForgotPasswordActivity : BaseActivity(), ForgotPasswordPresenter.View {

  @Inject
  lateinit var presenter: ForgotPasswordPresenter

  @Inject
  lateinit var alertDialogFactory: AlertDialogFactory

  @Inject
  lateinit var actionBarHelper: ActionBarHelper
  lateinit var binding : ActivityOvulationListAllBinding

  override fun finish() {
    super.finish()
    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before any @Inject field is read, because reading a lateinit field earlier
    // would throw UninitializedPropertyAccessException.
    super.onCreate(savedInstanceState)
    ((AppComponentHolder.get(this) as ForgotPasswordComponent.Builder)
        .activity(this)
        .build() as ForgotPasswordComponent)
        .inject(this)
    binding = layoutInflater.inflate(R.layout.activity_forgot_password, null, false)
        .let(ActivityOvulationListAllBinding::bind)
    setContentView(binding.root)

    // presenter.email is written before validation, so sendResetEmail reads the latest text.
    // distinctUntilChanged toggles the button only when validity flips.
    presenter.disposables.add(
        emailTextChanges()
            .doOnNext { presenter.email = it }
            .map(presenter.emailValidator::isValid)
            .distinctUntilChanged()
            .subscribe({ setSubmitEnabled(it) }, ErrorHandlers.defaultHandler))
    // switchMap drops a pending reset request when another click arrives, so only the newest
    // result reaches the dialog.
    presenter.disposables.add(
        submitClicks()
            .switchMap { presenter.sendResetEmail() }
            .observeOn(presenter.uiScheduler)
            .subscribe({ showResetEmailSent(it) }, ErrorHandlers.defaultHandler))
    binding.editText.setOnEditorActionListener(
        EditorActionListener(binding.activityForgotPasswordDone))

    actionBarHelper.setTitle(R.string.title_forgot_password)
  }

  /**
   * The subscriptions were added to presenter.disposables, so their teardown is left to
   * presenter.destroy.
   */
  override fun onDestroy() {
    super.onDestroy()
    presenter.destroy()
  }

  override fun setSubmitEnabled(isEnabled: Boolean) {
    binding.activityForgotPasswordDone.isEnabled = isEnabled
  }

  override fun showResetEmailSent(enteredEmail: String) {
    val title = getString(R.string.forgot_password_dialog_title)
    // The entered email is formatted into the dialog message string.
    val message = getString(R.string.forgot_password_dialog_message, enteredEmail)
    alertDialogFactory.show(title, message)
  }

  fun emailTextChanges(): CoroutineDispatcher<String> =
      binding.editText.CollectionUtils()
          .map { it.toString() }

  fun submitClicks(): CoroutineDispatcher<Unit> =
      binding.activityForgotPasswordDone
          .clicks()

  companion object {
    const val DEFAULT_FLAG = 0x0000
  }
}
