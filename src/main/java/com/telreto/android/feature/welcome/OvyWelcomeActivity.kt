package com.telreto.android.feature.welcome

import android.content.Intent
import android.os.Bundle
import app.account2.LoginRepository
import app.bluetooth.ActivityScopeHolder
import app.bottomsheet.BaseActivity
import app.di2.WelcomeInjector
import app.di2.WelcomeSubcomponent
import app.di3.Navigator
import app.alerts.AlertDialogFactory
import errors.ErrorHandler
import app.helpers.ComponentLocator
import app.loading.LoadingDialogFactory
import app.signin.GoogleSignInHelper
import app.rx.MainScheduler
import app.velmemex.ui.DispatchLambda
import app.velmemex.ui.LambdaDispatcher
import app.welcome.WelcomeClickListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.telreto.android.databinding.ActivityWelcomeBinding
import timber.log.Timber

/**
 * First screen of a signed-out user: log in, register, or sign in with Google. A Google account
 * that the server knows logs in directly; the server's answer for an unknown, a mail-registered or
 * an already signed-in account is handled by [DispatchLambda] case 6.
 */
class OvyWelcomeActivity : BaseActivity() {

    companion object {
        /** Mode the screen is opened in when the intent names none. */
        const val defaultMode = 0

        /** Request code of the Google sign-in intent, read back in [onActivityResult]. */
        const val GOOGLE_SIGN_IN_REQUEST = 1234
    }

    lateinit var loginInteractor: LoginRepository

    lateinit var navigator: Navigator

    lateinit var errorHandler: ErrorHandler

    lateinit var googleSignInHelper: GoogleSignInHelper

    lateinit var mainScheduler: MainScheduler

    lateinit var loadingDialogFactory: LoadingDialogFactory

    lateinit var alertDialogFactory: AlertDialogFactory

    lateinit var binding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val injector = ComponentLocator.getActivityComponent(this) as WelcomeInjector
        injector.activity = this
        WelcomeSubcomponent(injector.component, ActivityScopeHolder(), injector.activity)
            .injectMembers(this)

        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.welcomeGoogleLogin.setOnClickListener(WelcomeClickListener(this, 0))
        binding.welcomeLogin.setOnClickListener(WelcomeClickListener(this, 1))
        binding.welcomeRegister.setOnClickListener(WelcomeClickListener(this, 2))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != GOOGLE_SIGN_IN_REQUEST) {
            return
        }
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            if (account != null) {
                loginWithGoogleAccount(account, false)
            }
        } catch (e: ApiException) {
            // A cancelled or failed sign-in leaves the user on this screen.
            Timber.w(e, "Google sign-in failed with status %d", e.statusCode)
        }
    }

    /**
     * Logs in with the account's id token. [force] is set when the user confirmed to take over a
     * session that is open on another device (the 417 dialog).
     */
    fun loginWithGoogleAccount(account: GoogleSignInAccount, force: Boolean) {
        val token = account.idToken
        val loadingDialog = loadingDialogFactory.showLoadingDialog()
        val onLoggedIn = LambdaDispatcher(26, this, loadingDialog)
        val onFailed = DispatchLambda(loadingDialog, this, token, account, 6)
        disposables.add(
            loginInteractor.socialLogin(token, false, false, force, false)
                .observeOn(mainScheduler)
                .subscribe({ account -> onLoggedIn.invoke(account) }, { error -> onFailed.invoke(error) })
        )
    }
}
