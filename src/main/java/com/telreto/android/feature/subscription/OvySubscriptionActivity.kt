/*
 * Hosts the premium subscription flow in one fragment container. onCreate builds and injects a
 * subscription subcomponent before calling super, then reads the "whichFragment" and
 * "premiumStatus" extras. It starts a products chain that may refresh premium status or finish the
 * screen, and adds either the gift-redeem fragment or the subscribe fragment. A premium status
 * stream then keeps feeding new statuses into the subscribe fragment, and a successful refresh
 * closes the screen with a slide to the bottom.
 */
package com.telreto.android.feature.subscription

import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import app.logging.TelreToConfiguration
import app.bottomsheet.BaseActivity
import billing.BillingManager
import app.loading.LoadingDialogFactory as OvySubscriptionBillingClient
import com.telreto.android.R
import app.config.ConfigProvider as OfflineChecker
import app.helpers.ComponentLocator
import app.subscription.views.RedeemGiftFragment
import app.subscription.views.SubscribeFragment
import app.di2.SubscriptionSubcomponentBuilder
import app.di2.SubscriptionSubcomponentImpl
import javax.inject.Inject
import app.account2.OfflineInteractor as OvyOfflineInteractor
import premium.FreeGiftedStatus
import premium.FreeStatus
import premium.FreeTrialStatus
import premium.OfflineExpiredStatus
import premium.PaidStatus
import premium.PremiumGiftedStatus
import premium.PremiumStatus
import premium.PremiumSyncStatus
import premium.SubscriptionViewModel as SubscriptionStore
import app.bluetooth.ActivityScopeHolder
import subscriptions.SubscriptionFragments
import app.subscription.SubscriptionInteractor
import subscriptions.SubscriptionSubcomponent

class OvySubscriptionActivity : BaseActivity() {

    companion object {
        const val INITIAL_VALUE = 0
        const val INITIAL_STATE = INITIAL_VALUE
    }

    /**
     * Returns the subscription component under this key and passes every other name to the
     * platform; component is lateinit, so this lookup only works after onCreate has assigned it.
     */
    override fun getSystemService(name: String): Any? {
        return when (name) {
            "DaggerOvySubscriptionActivityComponent" -> component
            else -> super.getSystemService(name)
        }
    }

    /**
     * Both fragments are created on demand and then kept, so a later status updates the existing
     * subscribe fragment instead of creating a new one.
     */
    var giftFragment: RedeemGiftFragment? = null
    var premiumFragment: SubscribeFragment? = null

    @Inject
    lateinit var offlineChecker: OfflineChecker

    @Inject
    lateinit var billingClient: OvySubscriptionBillingClient

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var mainScheduler: bj.u_2

    @Inject
    lateinit var subscriptionStore: SubscriptionStore

    @Inject
    lateinit var ovyOfflineInteractor: OvyOfflineInteractor

    @Inject
    lateinit var subscriptionInteractor: SubscriptionInteractor

    lateinit var component: SubscriptionSubcomponent

    override fun onCreate(savedInstanceState: Bundle?) {
        val builder = ComponentLocator.builderFor(this) as SubscriptionSubcomponentBuilder
        builder.activity = this
        val subcomponent = SubscriptionSubcomponentImpl(builder.appComponent, ActivityScopeHolder(), builder.activity)
        component = subcomponent
        subcomponent.inject(this)

        // The component is assigned and injected before super.onCreate, so anything that asks
        // getSystemService for it during super.onCreate already finds it set.
        super.onCreate(savedInstanceState)

        qd.a_2.I(window, findViewById<View>(android.R.id.content).rootView)

        setContentView(R.layout.activity_subscription)

        val extras = intent.extras
        if (extras != null) {
            // A missing extra reads as 0, which selects the subscribe screen; any value other than
            // 0 or 1 throws IllegalStateException.
            val whichFragment = extras.getInt("whichFragment")
            val premiumStatus = extras.getParcelable<PremiumStatus>("premiumStatus")
            val subscriptionFragment = when (whichFragment) {
                0 -> SubscriptionFragments.SUBSCRIPTION
                1 -> SubscriptionFragments.GIFT
                else -> error("Error: SubscriptionFragments enum value is $whichFragment")
            }

            // Wait for the product data before completing the screen setup
            val productCheck = nj.m_2(
                pj.k0_2(subscriptionInteractor.repository.observeProducts()).i(mainScheduler),
                { _: Any? -> !isFinishing },
                5
            )
            val productsLoaded: bj.a_2 = lj.b_2(5, productCheck, { _: Any? ->
                subscriptionInteractor.syncPremiumStatus()
            })
            val productsMaybe = if (productsLoaded is jj.a_2) {
                productsLoaded.e()
            } else {
                lj.u_2(0, productsLoaded)
            }
            val productsReady: bj.a_2 = lj.f_2(4, mj.r_2(productsMaybe)).h(mainScheduler)
            // The no-argument callback refreshes premium status only when the subscribe screen was
            // requested, and the one-argument callback finishes the activity.
            val productsObserver = kj.e_2(
                {
                    if (subscriptionFragment == SubscriptionFragments.SUBSCRIPTION) {
                        refreshPremiumStatus()
                    }
                },
                { _ -> finish() }
            )
            productsReady.i(productsObserver)
            disposables.c(productsObserver)

            // Free, paid and free-trial statuses create or update the subscribe fragment, and the
            // gifted statuses only create the gift fragment. Offline-expired, premium-sync and
            // null statuses throw IllegalStateException and abort onCreate; any other status
            // changes nothing here.
            when (premiumStatus) {
                FreeStatus.INSTANCE -> showPremiumFragment(premiumStatus)
                PaidStatus -> showPremiumFragment(premiumStatus)
                FreeGiftedStatus, PremiumGiftedStatus -> {
                    if (giftFragment == null) {
                        giftFragment = RedeemGiftFragment()
                    }
                }
                FreeTrialStatus -> showPremiumFragment(premiumStatus)
                OfflineExpiredStatus -> error("PremiumStatus: $premiumStatus should never see subscription screen.")
                PremiumSyncStatus -> error("PremiumStatus: $premiumStatus should never see subscription screen.")
                null -> error("PremiumStatus: null, should never see subscription screen.")
                else -> {}
            }

            // Only whichFragment 1 adds the gift fragment, creating it if the status branch did
            // not. A value of 0 adds the subscribe fragment, and premiumStatus!! holds because a
            // null status has already thrown above.
            val transaction = supportFragmentManager.beginTransaction()
            if (whichFragment == 1) {
                if (giftFragment == null) {
                    giftFragment = RedeemGiftFragment()
                }
                transaction.add(R.id.subscriptionFragmentContainer, giftFragment as Fragment, giftFragment?.tag)
                transaction.commit()
            } else {
                showPremiumFragment(premiumStatus!!)
                transaction.add(R.id.subscriptionFragmentContainer, premiumFragment as Fragment, premiumFragment?.tag)
                transaction.commit()
            }
        }

        // Runs even when the activity has no extras, in which case no fragment is added.
        monitorPremiumStatus()
    }

    private fun monitorPremiumStatus() {
        // Each emitted status goes to showPremiumFragment, which only updates the stored fragment
        // and never adds it to the container.
        val premiumStatusUpdates = TelreToConfiguration.config.premiumStatusRepository()
            .observePremiumStatus()
            .z(TelreToConfiguration.config.uiScheduler())
        disposables.c(
            premiumStatusUpdates.B({ premiumStatus -> showPremiumFragment(premiumStatus) }, u4.a_2.f)
        )
    }

    /** Restore purchases from the subscription fragments: the premium status refresh below. */
    fun observeSubscription() {
        refreshPremiumStatus()
    }

    fun refreshPremiumStatus() {
        val premiumStatusCheck = subscriptionInteractor.syncPremiumStatus()
            .b(ovyOfflineInteractor.isOfflineObservable())
            .i(mainScheduler)
        // A successful sync finishes the screen; an error is only printed, and the screen stays
        // open.
        val observer = kj.f_2<Any>({ _ -> finish() }, { error -> error.printStackTrace() })
        premiumStatusCheck.j(observer)
        disposables.c(observer)
    }

    /**
     * The first call builds the fragment with newInstance. Later calls write the status into the
     * existing arguments under "PremiumStatus", or write nothing if there are no arguments. For
     * example, a PaidStatus that arrives after a FreeStatus start updates the same instance.
     */
    fun showPremiumFragment(premiumStatus: PremiumStatus) {
        if (premiumFragment == null) {
            premiumFragment = SubscribeFragment.newInstance(premiumStatus)
        } else {
            premiumFragment!!.arguments?.putParcelable("PremiumStatus", premiumStatus)
        }

        premiumFragment?.enterTransition = Slide(Gravity.BOTTOM)
        premiumFragment?.exitTransition = Slide(Gravity.BOTTOM)
    }

    override fun finish() {
        super.finish()
        // Applies to every exit, including those from refreshPremiumStatus and the products chain:
        // the stay animation runs for the screen underneath, and slide_to_bottom runs for this
        // one.
        overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
    }

    /**
     * What the merged purchase-done action (app.bluetooth.ActionRunnable case 7) reads: the loading
     * dialog to dismiss, the premium handler to refresh and the toast factory for the success
     * message. This screen finishes through refreshPremiumStatus instead and leaves them unset.
     */
    @JvmField
    var loadingDialog: app.loading.LoadingDialogHandle? = null

    @JvmField
    var premiumHandler: premium.PremiumHandler? = null

    @JvmField
    var toastFactory: toasts.ToastFactory? = null
}
