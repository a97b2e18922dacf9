/*
 * Runs the login screen: it binds the layout, copies the email and password text into fields, and
 * enables the Done button only while both are non-empty. A Done click sends a login with
 * forceLogin false, and a retrySubject event sends one with forceLogin true. The email and
 * password fields are shared state: the text streams write them, and the login lambda reads them
 * when each request runs. Every subscription goes into disposables, and the activity finishes once
 * a login result arrives on the main thread.
 */
package com.telreto.android.feature.login

import android.content.Intent
import android.os.Bundle
import app.AppConfig
import base.BaseActivity
import base.EditorActionListener
import com.telreto.android.R
import com.telreto.android.feature.login.forgotpassword.ForgotPasswordActivity
import databinding.ActivityLoginBinding
import errors.ErrorHandlers
import loading.LoadingDialog
import reactive.CoroutineDispatcher
import schedulers.UiSchedulers
import signin.RetryEvent
import subjects.TimeSubject
import viewevents.CollectionUtils
import viewevents.clicks

class LoginActivity : BaseActivity() {
  /**
   * Each event pushed here is mapped to true and starts a forced login request.
   */
  val retrySubject = TimeSubject<RetryEvent>()
  var email = ""
  var password = ""
  lateinit var presenter: LoadingDialog
  lateinit var binding: ActivityLoginBinding

  /**
   * Every exit path uses this, including the login result and the close button, so each one plays
   * the slide transition.
   */
  override fun finish() {
    super.finish()
    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The local name shadows the field, so setContentView gets the raw inflated view while
    // this.binding holds the typed binding.
    val binding = layoutInflater.inflate(R.layout.activity_welcome_login, null, false)
    this.binding =
      ActivityLoginBinding.bind(binding)
    setContentView(binding)

    this.binding.activityLoginPassword.setOnEditorActionListener(
      EditorActionListener(
        this.binding.activityLoginDone
      )
    )

    disposables.add(
      emailTextChanges()
        .doOnNext { email = it }
        .map { it.isNotEmpty() }
        .subscribe({ this.binding.activityLoginEmail.isActivated = it }, ErrorHandlers.defaultHandler)
    )
    disposables.add(
      passwordTextChanges()
        .doOnNext { password = it }
        .map { it.isNotEmpty() }
        .subscribe({ }, ErrorHandlers.defaultHandler)
    )

    // Both sides must be non-empty, so "a@b" with "" gives false, and "a@b" with "x" gives true.
    // distinctUntilChanged sets isEnabled only when that state flips.
    disposables.add(
      CoroutineDispatcher.combineLatest(
        emailTextChanges()
          .doOnNext { email = it }
          .map { it.isNotEmpty() },
        passwordTextChanges()
          .doOnNext { password = it }
          .map { it.isNotEmpty() }
      ) { emailFilled: Boolean, passwordFilled: Boolean ->
        emailFilled && passwordFilled
      }
        .distinctUntilChanged()
        .subscribe(
          { this.binding.activityLoginDone.isEnabled = it },
          ErrorHandlers.defaultHandler
        )
    )

    // The lambda reads email and password when it is invoked, not when it is defined, so each
    // request uses the latest typed values.
    val login = { forceLogin: Boolean ->
      AppConfig.config
        .loginInteractor
        .login(email, password, forceLogin)
    }

    // Login requests come from the Done button and from the retry subject.
    disposables.add(
      CoroutineDispatcher.merge(
        this.binding.activityLoginDone.clicks().map { false },
        retrySubject.map { true }
      )
        .flatMap { login(it) }
        .observeOn(UiSchedulers.mainThread())
        .subscribe { finish() }
    )

    this.binding.close.setOnClickListener { finish() }
    this.binding.forgotPassword.setOnClickListener {
      startActivity(Intent(this, ForgotPasswordActivity::class.java))
    }
  }

  /**
   * Each CharSequence emission is turned into a String so it can be stored and checked for
   * emptiness.
   */
  fun passwordTextChanges(): CoroutineDispatcher<String> {
    return this.binding.activityLoginPassword.CollectionUtils().map { it.toString() }
  }

  fun emailTextChanges(): CoroutineDispatcher<String> {
    return this.binding.activityLoginEmail.CollectionUtils().map { it.toString() }
  }

  companion object {
    const val DEFAULT_FLAG = 0x0000
  }

}
