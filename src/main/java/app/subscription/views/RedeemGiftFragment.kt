/*
 * Shows a banner screen whose title and legal text come from the subscription details cached in
 * the interactor, read once when the view is created. Dependencies are pulled from the hosting
 * activity's subscription component in onAttach, so every lateinit field is set before any view
 * callback runs. Each of the three controls builds a SubscriptionClickListener with its own fixed
 * action number. Other code can add work to the fragment's disposables through subscriptions(),
 * and all of it is disposed together with the view.
 */
package app.subscription.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bottomsheet.BaseFragment
import app.velmemex.binding.BannerViews
import app.di2.SubscriptionSubcomponentImpl
import errors.ErrorHandler
import app.rx.MainScheduler
import app.subscription.SubscriptionDetails
import app.subscription.SubscriptionInjector
import app.subscription.SubscriptionInteractor
import billing.BillingRepositoryImpl
import io.reactivex.disposables.CompositeDisposable

class RedeemGiftFragment : BaseFragment() {

    companion object {
        /**
         * Passed by every click handler, but the handlers choose their action from a fixed number
         * and not from this index.
         */
        const val DEFAULT_INDEX = 0
        const val INITIAL_STATE = DEFAULT_INDEX
    }

    lateinit var subscriptionInteractor: SubscriptionInteractor
    lateinit var presenter: BillingRepositoryImpl
    lateinit var errorHandler: ErrorHandler
    lateinit var mainScheduler: MainScheduler
    /**
     * Shared with the click listeners through subscriptions() and disposed in onDestroyView.
     */
    private val disposables = CompositeDisposable()

    /**
     * A missing service or one of another type makes the cast throw, so this fragment can only
     * attach to an activity that publishes this component.
     */
    override fun onAttach(context: Context) {
        // the hosting activity hands out its subscription component as a system service
        val subscriptionComponent = requireActivity()
                .getSystemService("DaggerOvySubscriptionActivityComponent") as SubscriptionInjector as SubscriptionSubcomponentImpl
        val appComponent = subscriptionComponent.appComponent
        subscriptionInteractor = appComponent.subscriptionInteractorProvider.get()
        // Built directly from the application rather than from a provider, so each attach makes a
        // new instance.
        presenter = BillingRepositoryImpl(appComponent.application)

        // resolved without being kept
        appComponent.localDatabaseProvider.get()
        appComponent.ovyApiInterfaceProvider.get()
        appComponent.ovyAlgorithmProvider.get()
        appComponent.deviceConfigurationProviderProvider.get()
        appComponent.userSessionProvider.get()

        errorHandler = subscriptionComponent.errorHandlerProvider.get()
        subscriptionComponent.configProviderProvider.get()
        mainScheduler = appComponent.mainSchedulerProvider.get()
        subscriptionComponent.loadingDialogFactoryProvider.get()
        // Called after the fields are set, so anything running from the base class's attach
        // already sees them.
        super.onAttach(context)
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why onViewCreated can use
     * binding!!.
     */
    private var binding: BannerViews? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val views = BannerViews.inflate(inflater, container, false)
        binding = views
        return views.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A single read with no subscription, so later changes to the subject never reach this
        // screen; if nothing is cached, the title and subtitle are set to null text.
        val current: SubscriptionDetails? = subscriptionInteractor.subject.value as SubscriptionDetails?
        val plan = current?.plan

        binding!!.apply {
            title.text = plan?.textTitle
            subtitle.text = plan?.textLegal

            // Enabled whether or not details were found.
            button.isEnabled = true
            button.setOnClickListener { onSubscribeClick(DEFAULT_INDEX) }
            subtitle.setOnClickListener { onRestorePurchasesClick(DEFAULT_INDEX) }
            icon.setOnClickListener { onCloseClick(DEFAULT_INDEX) }
        }
    }

    /** The gift button: starts the gift redemption (SubscriptionClickListener action 0). */
    fun onSubscribeClick(index: Int) {
        SubscriptionClickListener(this, 0).onClick(view)
    }

    /** The legal subtitle: restores purchases through the activity (action 1). */
    fun onRestorePurchasesClick(index: Int) {
        SubscriptionClickListener(this, 1).onClick(view)
    }

    /** The close icon: finishes the activity (any other action). */
    fun onCloseClick(index: Int) {
        SubscriptionClickListener(this, 2).onClick(view)
    }

    /** The fragment's subscriptions, disposed in onDestroyView (the gift redemption adds to them). */
    fun subscriptions(): CompositeDisposable = disposables

    /** The hosting activity (requireActivity), as the click listeners reach it. */
    fun X(): androidx.fragment.app.FragmentActivity = requireActivity()
}
