/*
 * Runs the screen that upgrades the account to offline mode. onCreate pulls the interactor, the
 * logger and the cycle repository from the app component and wires the next button.
 * startOfflineUpgrade then shows the loading animation and subscribes to the upgrade. Results
 * arrive on the main thread at two UpgradeResultListener instances: the first receives the success
 * value and the second the error. Both the system back key and the toolbar home item are swallowed
 * while the screen is shown.
 */
package com.telreto.android.feature.offline

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import b2.BluetoothPreferences
import com.airbnb.lottie.LottieAnimationView
import com.telreto.android.R
import com.telreto.android.ui.custom.button.FancyButtonRound
import if_.UpgradeResultListener
import io.reactivex.android.schedulers.AndroidSchedulers
import app.cycle3.CycleRepository as CycleApiInterface
import app.di2.AppComponent
import app.helpers.ComponentLocator as OvyInit
import app.account2.OfflineInteractor
import app.account2.CycleRepository
import app.bottomsheet.BaseActivity

class OvyUpgradeToOfflineActivity : BaseActivity() {

    lateinit var offlineInteractor: OfflineInteractor
    lateinit var analyticsLogger: CycleApiInterface
    lateinit var cycleRepository: CycleRepository
    lateinit var loadingView : LottieAnimationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade_to_offline)
        // The located component is cast to AppComponent, so any other type throws
        // ClassCastException here.
        val appComponent : AppComponent = OvyInit.get() as AppComponent
        this.offlineInteractor = appComponent.offlineInteractor()
        this.analyticsLogger = appComponent.analyticsLogger()
        this.cycleRepository = appComponent.cycleRepository()
        this.loadingView = findViewById(R.id.progressBar)

        val button = findViewById<FancyButtonRound>(R.id.offlineImportNextBtn)
        button.isEnabled = true
        button.setOnClickListener {
            startOfflineUpgrade()
        }

    }

    override fun onBackPressed() {
        // do nothing
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            /* back navigation is disabled */
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Each call starts a new subscription, so a retry through upgradeToOffline adds another
     * disposable rather than replacing the first one.
     */
    fun startOfflineUpgrade() {
        this.indicator().visibility = View.VISIBLE
        disposables.add(offlineInteractor.upgrade()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpgradeResultListener(this, 0), UpgradeResultListener(this, 1))
        )
    }

    /**
     * Reads the view set in onCreate, so calling it before then throws
     * UninitializedPropertyAccessException.
     */
    fun indicator(): LottieAnimationView {
        return loadingView
    }

    companion object {
        const val defaultMode = 0

        /**
         * Writes false under the upgrade key. apply updates the in-memory preferences at once, but
         * it saves to disk asynchronously.
         */
        fun clearUpgradeFlag(activity: Activity) {
            return BluetoothPreferences[activity].edit()
                    .putBoolean("ovy-upgrade-to-offline", false)
                    .apply()
        }

        /** Read by the merged stream adapters and dialog listeners of this screen; no other use. */
        const val `$stable`: Int = 0
        const val STATIC_INIT: Int = 0
        const val DEFAULT_VALUE: Int = 0
    }

    /** The registered thermometer, as the data-transfer issue report reads it. */
    val thermometerHandler: app.prefs.ThermometerHandler by lazy { thermometer.ThermometerHandlerImpl(application) }

    /** The retry button of the upgrade dialog: starts the upgrade again. */
    fun upgradeToOffline() {
        startOfflineUpgrade()
    }
}
