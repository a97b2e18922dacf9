/*
 * Shows a debug screen that closes itself unless the session has debug enabled. Otherwise it fills
 * text views with the current account, the device id, the messaging token and the base URL. It
 * also wires three buttons to the navigator: one for onboarding, and two that open the main screen
 * with true or false.
 */
package com.telreto.android.devs.debug

import android.os.Bundle
import com.telreto.android.R
import jd.ActivityPairBinding
import javax.inject.Inject
import kd.Session
import ld.DebugComponent
import lg.Settings
import oc.AppComponentHolder
import qd.ActivityNavigator
import qg.AccountStore
import sg.DeviceInfo
import yg.BaseActivity

class DebugActivity : BaseActivity() {

    @JvmField
    @Inject
    var session: Session? = null

    @Inject
    lateinit var navigator: ActivityNavigator

    @JvmField
    @Inject
    var accountStore: AccountStore? = null

    @Inject
    lateinit var settings: Settings

    @JvmField
    @Inject
    var deviceInfo: DeviceInfo? = null

    lateinit var binding: ActivityPairBinding

    companion object {
        const val NONE = 0
    }


    /**
     * Injection must run before the session check, because session and the other nullable fields
     * stay null until inject fills them, and the !! calls would then throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ((AppComponentHolder.get(this) as DebugComponent.Builder).activity(this).build() as DebugComponent).inject(this)

        // The debug screen is only reachable when the session allows it
        if (!session!!.isDebugEnabled()) {
            finish()
            return
        }

        binding = ActivityPairBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val account = accountStore!!.currentAccount()
        // A missing account is shown as this literal text rather than leaving the view empty.
        binding.activityDebugAccount.text = account?.toString() ?: "null account"

        binding.activityDebugDeviceId.text = "Device Id: ${deviceInfo!!.deviceId()}"
        binding.activityDebugFcmToken.text = "FCM Token: ${deviceInfo!!.getFcmToken()}"
        binding.activityDebugURL.text = "URL: ${application.getString(R.string.baseUrl)}"

        binding.activityDebugOnBoarding.setOnClickListener {
            navigator.openOnboarding((this)) }
        binding.activityDebugShowcase.setOnClickListener {
            navigator.openMain((this), true) }
        binding.activityDebugAppInfo
            .setOnClickListener {
                navigator.openMain((this), false) }
    }

}
