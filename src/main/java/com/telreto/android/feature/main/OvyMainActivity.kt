package com.telreto.android.feature.main

import app.bottomsheet.BaseActivity
import app.logging.AppConfig
import storage.AppLogger
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.telreto.android.feature.welcome.OvyWelcomeActivity

/**
 * Routes the user on every resume to the welcome screen, the onboarding or the main screen,
 * depending on the stored token and account state.
 */
class OvyMainActivity : BaseActivity() {

    override fun onResume() {
        super.onResume()

        val sp = AppLogger.sharedPreferences(this)

        //region dynamic links
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) {
                // remember the first start
                if (sp.getInt("spOvyFirstStart", -1) == -1) {
                    // The flag is only written while it is still unset, so the first value stays;
                    // commit() writes synchronously.
                    sp.edit().putInt("spOvyFirstStart", 1).commit()
                }
            }
            .addOnSuccessListener(this) { }
        //endregion

        //region if user is not logged in go to welcome activity
        if (AppConfig.config.authenticationHandler.getAuthenticationToken() == null) {
            // remember the first start
            if (sp.getInt("spOvyFirstStart", -1) == -1) {
                // Same first-start flag as in the dynamic link listener; whichever path runs first
                // sets it, later runs leave it alone.
                sp.edit().putInt("spOvyFirstStart", 1).commit()
            }

            val navigator = getAnalytics().getNavigator()
            navigator.startActivityClearTop(OvyWelcomeActivity::class.java)
        } else {
            // if the user finished the on boarding we open the main activity otherwise we open the on boarding
            val account = AppConfig.config
                .accountRepository
                .getAccount()

            // A missing account is sent to the main screen as well, so only an existing account
            // with accountCompleted false reaches onboarding.
            if (account == null || account.accountCompleted) {
                val navigator = getAnalytics().getNavigator()
                navigator.openHomeViewPager()
            } else if (!account.accountCompleted) {
                val navigator = getAnalytics().getNavigator()
                navigator.openOnboarding()
            }
        }
        //endregion
    }

    companion object {
        const val ZERO = 0
    }
}
