/*
 * Shows the subscribe screen and fills it in each time the subscription plan publisher emits. The
 * subscription is observed on the main scheduler and kept in the fragment's disposables, so it
 * ends with the view. Each emission is ignored as a value. onSubscriptionItemsLoaded reads the
 * interactor's cached details again and hands them to DispatchLambda. The restore and close
 * controls each build a SubscribeClickListener with a fixed action number, and dependencies come
 * from the activity's subscription component in onAttach, before any view callback.
 */
package app.subscription.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.velmemex.binding.SettingsScreenViews
import errors.ErrorHandler
import app.bottomsheet.BaseFragment
import app.plan.SubscriptionPlanObservable
import app.plan.toPlanPublisher
import observers.CallbackObserver
import app.rx.MainScheduler
import app.share.FeatureFlags
import app.subscription.SubscriptionInjector
import app.subscription.SubscriptionInteractor
import app.di2.SubscriptionSubcomponentImpl
import com.telreto.android.ui.custom.button.FancyButtonRound
import io.reactivex.disposables.CompositeDisposable

class SubscribeFragment : BaseFragment() {

    companion object {
        /**
         * Passed by both click handlers, which ignore it in favour of their own fixed action
         * numbers.
         */
        const val DEFAULT_INDEX = 0

        /** The status travels in the arguments under "PremiumStatus", where the activity updates it. */
        fun newInstance(premiumStatus: premium.PremiumStatus) = SubscribeFragment().apply {
            // Kept in the arguments so the framework restores the status when it recreates the
            // fragment.
            arguments = Bundle().apply { putParcelable("PremiumStatus", premiumStatus) }
        }
    }

    lateinit var subscriptionInteractor: SubscriptionInteractor
    lateinit var mainScheduler: MainScheduler
    lateinit var errorHandler: ErrorHandler
    lateinit var configProvider: FeatureFlags
    /**
     * Exposed as a plain field so other classes can reach it directly; it is disposed in
     * onDestroyView.
     */
    @JvmField val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // the hosting activity hands out its subscription component as a system service
        val subscriptionComponent = requireActivity()
                .getSystemService("DaggerOvySubscriptionActivityComponent") as SubscriptionInjector as SubscriptionSubcomponentImpl
        val appComponent = subscriptionComponent.appComponent
        appComponent.userSessionProvider.get()
        subscriptionInteractor = appComponent.subscriptionInteractorProvider.get()

        // resolved without being kept
        appComponent.offlineInteractorProvider.get()
        subscriptionComponent.loadingDialogFactoryProvider.get()
        subscriptionComponent.configProviderProvider.get()

        mainScheduler = appComponent.mainSchedulerProvider.get()
        errorHandler = subscriptionComponent.errorHandlerProvider.get()
        configProvider = subscriptionComponent.featureFlagsProvider.get()
        intentHandler = subscriptionComponent.clockProvider.get()

        super.onAttach(context)
    }

    /**
     * Public field; non-null only between onCreateView and onDestroyView.
     */
    @JvmField var binding : SettingsScreenViews? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val views = SettingsScreenViews.inflate(inflater, container, false)
        binding = views
        return views.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Delivery on the main scheduler lets the success callback touch views.
        val scheduled = SubscriptionPlanObservable(subscriptionInteractor.subject.toPlanPublisher())
                .observeOn(mainScheduler)
        // Errors are only printed, so a failed plan load leaves the screen unfilled.
        val observer = CallbackObserver(
                { _ -> onSubscriptionItemsLoaded() },
                { it.printStackTrace() })
        scheduled.subscribe(observer)

        // The observer itself is the handle, so disposing the composite in onDestroyView stops
        // later emissions from reaching a destroyed view.
        disposables.add(observer)

        binding!!.apply {
            (nestedHolder as FancyButtonRound).apply {
                // Enabled unconditionally; no click listener is set on it here.
                isEnabled = true
            }

            (extraView as TextView).apply {
                setOnClickListener { onRestorePurchasesClick(DEFAULT_INDEX) }
            }

            (toggle as ImageView).apply {
                setOnClickListener { onCloseClick(DEFAULT_INDEX) }
            }
        }
    }

    /** The restore purchases text: restores through the activity (SubscribeClickListener action 0). */
    fun onRestorePurchasesClick(index: Int) {
        SubscribeClickListener(this, 0).onClick(view)
    }

    /** The close control: finishes the activity (any other action). */
    fun onCloseClick(index: Int) {
        SubscribeClickListener(this, 1).onClick(view)
    }

    /** The plan and prices arrived: the screen is filled from the interactor's cached details. */
    fun onSubscriptionItemsLoaded() {
        // Returns without drawing when nothing is cached, so an emission that arrives before the
        // details exist leaves the screen as it was.
        val details = subscriptionInteractor.subject.value as app.subscription.SubscriptionDetails? ?: return
        // Passes the details and this fragment to DispatchLambda with selector 12.
        app.dispatch2.DispatchLambda(12, this).invoke(details)
    }

    /** The hosting activity (requireActivity), as the click listeners reach it. */
    fun X(): androidx.fragment.app.FragmentActivity = requireActivity()

    /** Opens the website offer's link (MultiClickListener's subscribe branch). */
    lateinit var intentHandler: intents.IntentHandler
}
