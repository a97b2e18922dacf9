/*
 * On every resume, hands the launch intent to the dynamic-link lookup with a DeepLinkListener over
 * the shared preferences, then opens login, home or start depending on the stored token and the
 * current subscription.
 */
package com.telreto.android.feature.main

import b2.BluetoothPreferences
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import oc.AppConfig
import u.DeepLinkListener
import yg.BaseActivity

class MainActivity : BaseActivity() {
    override fun onResume() {
        super.onResume()
        val sharedPreferences = BluetoothPreferences[this]
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .f(this, DeepLinkListener(sharedPreferences, 3))
                .c(this)
        if (AppConfig.config.authenticationHandler.token == null) {
            // The first-start flag is written only while it is absent (read as -1), and commit
            // stores it synchronously before login opens.
            if (sharedPreferences.getInt("spOvyFirstStart", -1) == -1) {
                sharedPreferences.edit().putInt("spOvyFirstStart", 1).commit()
            }
            appFacade().navigator().goToLogin()
        } else {
            val subscription = AppConfig.config.subscriptionRepository().currentSubscription()
            if (subscription != null && !subscription.expired) {
                appFacade().navigator().goToHome()
            } else {
                appFacade().navigator().goToStart()
            }
        }
    }
}
