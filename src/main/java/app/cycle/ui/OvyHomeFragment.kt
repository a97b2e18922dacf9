/*
 * Builds the home screen: the cycle pager, a premium banner, a widget grid, a list of logged
 * entries and a daily-goal line, and it re-renders whenever the account, the current cycle or the
 * subscription plan changes. In onViewCreated those three streams are combined, and each emission
 * goes to showDays. showDays picks a CycleMode and subscribes to the selected day, starting with
 * today. Each selected day goes to renderDay, which builds the widgets, the subtitle, the click
 * handlers and the pager adapter. Subscriptions are kept in six composites grouped by how long
 * they live, and each re-render clears its own group before it subscribes again.
 */
package app.cycle.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import app.cycle4.Account2 as Account
import app.cycle4.AccountDataSource
import app.algorithm.CycleMode
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import app.cycle3.CycleUtils
import app.cycle3.OvyAlgorithm
import app.account.AccountDateSync
import app.account.AccountUpdater
import app.account2.VelmemexInteractor
import app.velmemex.binding.FragmentOvyHomeBinding
import app.velmemex.summary.VelmemexRenderer
import app.bottomsheet.BaseFragment
import app.bottomsheet.VelmemexItemState
import app.bottomsheet.HomeWidgetVelmemex
import app.bottomsheet.HomeWidgetCreate
import app.contracts.ResultHandler
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ScreenResultContract
import app.cycle.ClickHandler
import app.cycle.ClickHandlerPregnancyMode
import cycle.LoadingReason as LoadingSource
import app.cycle3.CycleRepository as CycleApiInterface
import app.evrizo.CycleDayPagerAdapter
import app.evsalio.CycleInfoPagerAdapter
import app.dialog.ConfigKind
import app.dialog.DialogConfig
import app.dialog.ListItemStyleFactory
import app.popup.SchedulerProvider
import errors.ErrorHandler
import app.loading.LoadingDialogFactory
import app.logging.AppConfig
import app.di3.Navigator
import app.pager.CyclePageListener
import premium.CycleRange2 as SimpleSubscriptionPlan
import premium.SubscriptionViewModel
import app.prefs.ThermometerPreferences
import app.di5.DateDayRenderer
import app.share.IntentLauncher
import notifications.PreferenceStore
import app.subscription.SubscriptionInteractor
import app.temperature.TemperatureUnitHandler
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.io.api.OvyApiInterface
import com.telreto.android.io.model.CurrentCycle
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.velmemex
import com.telreto.android.io.model.receive.velmemex.Bleeding
import com.telreto.android.io.model.receive.velmemex.TaltaDor
import com.telreto.android.io.model.receive.ReferralResponse
import org.threeten.bp.LocalDate
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max

class OvyHomeFragment : BaseFragment() {

    companion object {
        /**
         * The pager page that onPause and the end of a burst of updates in onResume both return
         * to.
         */
        const val DEFAULT_INDEX = 0
        const val defaultMode = 0
    }

    /**
     * Non-null only from onCreateView until onDestroyView. Stream callbacks reach the view through
     * binding?. so that late emissions do nothing, while the lifecycle code uses !! and expects
     * the view to exist.
     */
    @JvmField
    var binding: FragmentOvyHomeBinding? = null

    /**
     * These are filled by the host's subcomponent in onAttach, before super.onAttach, so every
     * later lifecycle method can use them.
     */
    @Inject lateinit var premiumHandler: SubscriptionViewModel
    @Inject lateinit var subscriptionInteractor: SubscriptionInteractor
    @Inject lateinit var thermometerHandler: ThermometerPreferences
    @Inject lateinit var loadingDialogFactory: LoadingDialogFactory
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var database: AccountDataSource
    @Inject lateinit var mainScheduler: Scheduler
    @Inject lateinit var temperatureUnitHandler: TemperatureUnitHandler
    @Inject lateinit var cycleInteractor: CycleApiInterface
    @Inject lateinit var velmemexRenderer: VelmemexRenderer
    @Inject lateinit var ovyApiInterface: OvyApiInterface
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var intentHandler: IntentLauncher
    @Inject lateinit var dayChangeListener: DayChangeListener
    @Inject lateinit var dateDayRenderer: DateDayRenderer
    @Inject lateinit var ovyAlgorithm: OvyAlgorithm
    @Inject lateinit var velmemexInteractor: VelmemexInteractor
    @Inject lateinit var resultHandler: ResultHandler

    /**
     * Holds one-shot requests, such as the referral fetch and the purchase start. It is also
     * handed to AccountDateSync and AccountUpdater, so their work is cancelled with the view.
     */
    private val requestDisposables = CompositeDisposable()
    /**
     * Refilled on every showDays call, after a clear, so only the subscriptions for the latest
     * account, cycle and plan stay active.
     */
    private val cycleDisposables = CompositeDisposable()
    private val subscriptionDisposables = CompositeDisposable()
    /**
     * Cleared at the start of each renderDay, so only the list binding for the day now shown is
     * kept.
     */
    private val dayDisposables = CompositeDisposable()
    /**
     * Lives from onResume to onPause; it is cleared at both ends.
     */
    private val resumeDisposables = CompositeDisposable()
    private val velmemexDisposables = CompositeDisposable()

    /**
     * registerForActivityResult has to run before the fragment is started, so the launcher is
     * created as a field. Its empty callback ignores the result.
     */
    private val redeemCodeLauncher = registerForActivityResult(ScreenResultContract()) { }

    /**
     * Shares the referral text with the code stored in preferences. Only when that stored value is
     * empty does it ask the backend first. The loading dialog is dismissed on every path, whether
     * the code was cached, fetched or failed. A fetched response with no code shares an empty
     * code.
     */
    fun shareReferralCode() {
        val loadingDialog = loadingDialogFactory.showLoadingDialog()
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val referralCode = preferences.getString("spReferralCode", "")
        if (referralCode == "") {
            // No stored code yet: fetch it from the backend before sharing
            val single = ovyApiInterface.getReferralCode().observeOn(mainScheduler)
            // ConsumerSingleObserver is itself a Disposable. Adding it to requestDisposables after
            // subscribing lets onDestroyView cancel a request that is still in flight.
            val observer = ConsumerSingleObserver<ReferralResponse>({ response ->
                loadingDialog.dismiss()
                intentHandler.shareText(getString(R.string.settings_recommend_title),
                        getString(R.string.settings_recommend_text, response.referralCode ?: ""))
            }, {
                loadingDialog.dismiss()
                errorHandler.handle(it)
            })
            single.subscribe(observer)
            requestDisposables.add(observer)
        } else {
            loadingDialog.dismiss()
            intentHandler.shareText(getString(R.string.settings_recommend_title),
                    getString(R.string.settings_recommend_text, referralCode))
        }
    }

    override fun onAttach(context: Context) {
        (requireActivity().getSystemService("DaggerHomeViewPagerActivityComponent") as HomeViewPagerSubcomponent).onFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        screenName = "TelreTo_MainScreenCycle"

        val viewBinding = FragmentOvyHomeBinding.inflate(inflater, container, false)
        binding = viewBinding

        // The same listener goes to both the pager wrapper and its inner cycle view, so day picks
        // from either one reach the stream that showDays subscribes to.
        val listener = dayChangeListener
        val pager = viewBinding.homeCycleView
        pager.dateDayRenderer = dateDayRenderer
        pager.dayChangeListener = listener
        pager.binding.activityHomeCycleView.dayChangeListener = listener

        // throttleFirst passes the first update and then drops the rest for 15 minutes. For
        // example, updates at minutes 0, 5 and 20 turn the loading state on at 0 and at 20. This
        // subscription only turns loading on; the combined stream and the onResume chain turn it
        // off.
        velmemexDisposables.add(velmemexInteractor.updates.t()
                .observeOn(mainScheduler)
                .throttleFirst(15L, TimeUnit.MINUTES)
                .subscribe({
                    binding?.homeCycleView?.setLoadingState(true, LoadingSource.OTHER)
                }, {
                    errorHandler.handle(it)
                }))

        return binding!!.root
    }

    /**
     * clear, unlike dispose, leaves each composite usable, so a view created again for the same
     * fragment can add new subscriptions.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requestDisposables.clear()
        cycleDisposables.clear()
        subscriptionDisposables.clear()
        dayDisposables.clear()
        resumeDisposables.clear()
        velmemexDisposables.clear()
        binding = null
    }

    /**
     * Stops the resume-only chain and returns the pager to its first page, so the screen opens
     * there when it comes back.
     */
    override fun onPause() {
        super.onPause()
        resumeDisposables.clear()
        binding!!.homeCycleView.setPagerCurrentItem(DEFAULT_INDEX)
    }

    override fun onResume() {
        super.onResume()
        // Clearing first keeps a repeated onResume from stacking a second chain.
        resumeDisposables.clear()

        // Every update turns loading on. distinctUntilChanged keys on the value itself, so a value
        // equal to the previous one stops there. A new value turns loading off, and after one
        // second with no new value the pager returns to page 0. For example, distinct updates at
        // 0, 300 and 600 ms reset the pager once, at about 1600 ms.
        val updates = velmemexInteractor.updates.t().observeOn(mainScheduler)
        val filtered = updates.doOnNext {
            binding?.homeCycleView?.setLoadingState(true, LoadingSource.OTHER)
        }.distinctUntilChanged { it -> it }.observeOn(mainScheduler)
        val debounced = filtered.doOnNext {
            binding?.homeCycleView?.setLoadingState(false, LoadingSource.OTHER)
        }.debounce(1000L, TimeUnit.MILLISECONDS, Schedulers.computation()).observeOn(mainScheduler)
        // The error consumer is empty, so an error ends this chain until the next onResume builds
        // it again.
        resumeDisposables.add(debounced.subscribe({
            binding?.homeCycleView?.setPagerCurrentItem(DEFAULT_INDEX)
        }, { }))

        val preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity().applicationContext)
        val showAgain = preferences.getBoolean("spUploadSuccessDialogShowAgain", true)
        val syncedInBackground = thermometerHandler.preferences.getBoolean("spTemperaturesSyncedInBackground", false)

        // The dialog shows only after a background temperature sync and only while the user has
        // not opted out. It cannot be cancelled, so the user must press one of the buttons, and
        // both buttons clear the sync flag. The dialog therefore stays away until that flag is set
        // to true again.
        if (showAgain && syncedInBackground) {
            val ab = AlertDialog.Builder(activity as Context)
            ab.setCancelable(false)
            ab.setMessage(getString(R.string.bluetooth_thermometer_temperatures_upload_success))
            ab.setPositiveButton("OK") { _, _ ->
                thermometerHandler.preferences.edit().putBoolean("spTemperaturesSyncedInBackground", false).apply()
            }
            ab.setNeutralButton(getString(R.string.do_not_show_again)) { _, _ ->
                preferences.edit().putBoolean("spUploadSuccessDialogShowAgain", false).apply()
                thermometerHandler.preferences.edit().putBoolean("spTemperaturesSyncedInBackground", false).apply()
            }
            ab.create().show()
        }

        // Each pending key is handled once. The key is written as true to PreferenceStore, the
        // pending field is set to null so later onResume calls skip it, and then the dialog is
        // shown.
        ListItemStyleFactory.pendingOt35Key?.let {
            PreferenceStore.get(requireContext()).edit().putBoolean(it, true).apply()
            ListItemStyleFactory.pendingOt35Key = null
            val dialog = SchedulerProvider.show(this, DialogConfig(
                    R.string.user_engagement_dialog_ot35_title, R.string.user_engagement_dialog_ot35_copy, 0, R.drawable.dialog_user_engagement_ot35, null, "user_engagement_ot35", null, R.string.user_engagement_dialog_ot35_cta,
                    ConfigKind.PREMIUM_GRADIENT, 0, 0.0f, 0.0f, R.string.ovy_sales_popup_bbt_small_information_under_cta_button, false, 46164
            ))
            // The confirm button opens premium and the other button opens the premium information.
            dialog.positiveListener = { navigator.gotoPremium() }
            dialog.negativeListener = { navigator.gotoPremiumInfo() }
        }

        ListItemStyleFactory.pendingOt35SecondKey?.let {
            PreferenceStore.get(requireContext()).edit().putBoolean(it, true).apply()
            ListItemStyleFactory.pendingOt35SecondKey = null
            // Same dialog as above, but only the confirm button has an action.
            SchedulerProvider.show(this, DialogConfig(
                    R.string.user_engagement_dialog_ot35_title, R.string.user_engagement_dialog_ot35_copy, 0, R.drawable.dialog_user_engagement_ot35, null, "user_engagement_ot35", null, R.string.user_engagement_dialog_ot35_cta,
                    ConfigKind.PREMIUM_GRADIENT, 0, 0.0f, 0.0f, R.string.ovy_sales_popup_bbt_small_information_under_cta_button, false, 46164
            )).positiveListener = { navigator.gotoPremium() }
        }

        ListItemStyleFactory.pendingNfpMissingDataKey?.let {
            PreferenceStore.get(requireContext()).edit().putBoolean(it, true).apply()
            ListItemStyleFactory.pendingNfpMissingDataKey = null
            // A SIMPLE dialog with no listeners, so its buttons only close it.
            SchedulerProvider.show(this, DialogConfig(
                    R.string.user_engagement_dialog_nfp_missing_data_title, R.string.user_engagement_dialog_nfp_missing_data_copy, 0, 0, null, null, null, 0,
                    ConfigKind.SIMPLE, 0, 0.0f, 0.0f, 0, false, 63228
            ))
        }

        ListItemStyleFactory.pendingNfpOvulationTrackedKey?.let {
            PreferenceStore.get(requireContext()).edit().putBoolean(it, true).apply()
            ListItemStyleFactory.pendingNfpOvulationTrackedKey = null
            SchedulerProvider.show(this, DialogConfig(
                    R.string.user_engagement_dialog_nfp_ovulation_tracked_title, R.string.user_engagement_dialog_nfp_ovulation_tracked_copy, 0, 0, null, null, null, 0,
                    ConfigKind.SIMPLE, 0, 0.0f, 0.0f, 0, false, 63228
            ))
        }

        ListItemStyleFactory.pendingReferralKey?.let {
            PreferenceStore.get(requireContext()).edit().putBoolean(it, true).apply()
            ListItemStyleFactory.pendingReferralKey = null
            // The confirm button runs shareReferralCode, which may first load the code from the
            // backend.
            SchedulerProvider.show(this, DialogConfig(
                    0, R.string.dialog_user_engagement_referral_text, 0, R.drawable.dialog_user_engagement_referral, null, "user_engagement_referral", null, R.string.dialog_user_engagement_referral_button,
                    ConfigKind.PREMIUM_GRADIENT, 0, 0.0f, 0.0f, 0, false, 62548
            )).positiveListener = { shareReferralCode() }
        }

        ListItemStyleFactory.pendingReferralSecondKey?.let {
            PreferenceStore.get(requireContext()).edit().putBoolean(it, true).apply()
            ListItemStyleFactory.pendingReferralSecondKey = null
            SchedulerProvider.show(this, DialogConfig(
                    0, R.string.dialog_user_engagement_referral_text, 0, R.drawable.dialog_user_engagement_referral, null, "user_engagement_referral", null, R.string.dialog_user_engagement_referral_button,
                    ConfigKind.PREMIUM_GRADIENT, 0, 0.0f, 0.0f, 0, false, 62548
            )).positiveListener = { shareReferralCode() }
        }

        ListItemStyleFactory.pendingReferralThirdKey?.let {
            PreferenceStore.get(requireContext()).edit().putBoolean(it, true).apply()
            ListItemStyleFactory.pendingReferralThirdKey = null
            SchedulerProvider.show(this, DialogConfig(
                    0, R.string.dialog_user_engagement_referral_text, 0, R.drawable.dialog_user_engagement_referral, null, "user_engagement_referral", null, R.string.dialog_user_engagement_referral_button,
                    ConfigKind.PREMIUM_GRADIENT, 0, 0.0f, 0.0f, 0, false, 62548
            )).positiveListener = { shareReferralCode() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.homeTopBar.setLeftClick {
            navigator.gotoAccount()
        }

        AppConfig.config.refresh()
        // A cart icon is added to the right side of the top bar; tapping it opens the shop.
        val cart = ImageView(requireContext())
        cart.setImageResource(R.drawable.ic_cart_blue)
        binding!!.homeTopBar.addRightView(cart) {
            navigator.gotoShop()
        }

        // The banner follows the premium status the app publishes (the plan answer's, or the account's while the plan
        // can't be had), as the graph and the widgets do.
        subscriptionDisposables.add(premiumHandler.planPublisher()
                .observeOn(mainScheduler)
                .subscribe({ plan ->
                    binding?.topPremiumBanner?.visibility = if (plan.isPremium()) View.GONE else View.VISIBLE
                    // The click listener is replaced on every plan emission, so a tap always
                    // carries the latest plan.
                    binding?.topPremiumBanner?.setOnClickListener(app.bluetooth.ClickDispatcher(15, this, plan))
                }, {
                    errorHandler.handle(it)
                }))

        // Loading stays on until the combined stream's first emission. combineLatest waits until
        // all three sources have emitted once, and after that it emits on any change.
        binding!!.homeCycleView.setLoadingState(true, LoadingSource.OTHER)
        premiumHandler.recheckEligibility("Home screen", false)
        subscriptionDisposables.add(
                io.reactivex.Observable.combineLatest(database.observeAccount().t(), cycleInteractor.observeCurrentCycle(), premiumHandler.planPublisher()) { account, cycleState, plan ->
                    Triple(account, cycleState, plan)
                }
                        .observeOn(mainScheduler)
                        .subscribe({ state ->
                            binding?.homeCycleView?.setLoadingState(false, LoadingSource.OTHER)
                            // Each emission rebuilds the screen through showDays, which replaces
                            // the subscriptions for the previous cycle and day.
                            showDays(state.first as Account, state.second as java.util.Optional<*>, state.third as SimpleSubscriptionPlan)
                        }, { errorHandler.handle(it) }))

        val pager = binding!!.homeCycleView
        val listener = dayChangeListener
        val temperatureUnit = temperatureUnitHandler.currentUnit()
        val viewPager = pager.binding.activityHomeCycleViewPager
        // Keeps three pages alive on each side of the current one, so nearby day pages are not
        // rebuilt while swiping.
        viewPager.offscreenPageLimit = 3
        // The starting adapter uses the pager's current cycleListener. renderDay later swaps the
        // adapter or updates its clickHandler.
        viewPager.adapter = CycleDayPagerAdapter(temperatureUnit, pager.dateDayRenderer, listener, pager.cycleListener)
        viewPager.addOnPageChangeListener(CyclePageListener())
    }

    /**
     * Renders the day the cycle ring selects (today until the user picks another) for the stored current cycle, in
     * the mode the cycle and the account's purpose give.
     */
    private fun showDays(account: Account, currentCycle: java.util.Optional<*>, plan: SimpleSubscriptionPlan) {
        // An empty Optional gives null, which leads to NO_CYCLE. The order of the checks matters:
        // a pregnancy flag wins over the account's purpose, so a pregnant cycle on a
        // WISH_FOR_CHILD account gives PREGNANT.
        val cycle = currentCycle.orElse(null) as CurrentCycle?
        val mode = when {
            cycle == null -> CycleMode.NO_CYCLE
            cycle.pregnancy -> CycleMode.PREGNANT
            account.purpose == com.telreto.android.io.model.Purpose.WISH_FOR_CHILD -> CycleMode.GET_PREGNANT
            else -> CycleMode.PREVENT_PREGNANCY
        }
        // The daily goal's icon opens the full graph (mode 0).
        binding!!.homeWidgetView.dailyGoalView.binding.layout.setOnClickListener(app.radiorow.ActionClickListener(GraphOpenAction(this, plan, 0), 5))
        // Stops the previous day subscription before a new one is added. Without this, each
        // account, cycle or plan change would add one more renderDay subscriber.
        cycleDisposables.clear()
        // The engagement dialogs' keys and the rating request, as home's subscriber sets them for a current cycle.
        cycle?.let { HomeEngagement.update(this, account, it, plan, cycleDisposables) }
        // dayChangeListener must also implement DisposableHolder, or the cast fails. startWith
        // renders today right away, before any day is picked, and the binding check skips renders
        // after the view is gone.
        cycleDisposables.add((dayChangeListener as DisposableHolder).disposables.startWith(Day(LocalDate.now()))
                .observeOn(mainScheduler)
                .subscribe({ day -> if (binding != null) renderDay(cycle, account, day, mode, plan) }, { errorHandler.handle(it) }))
        // The ring draws the cycle and selects its day (today's until the user touches another), which renders above.
        binding!!.homeCycleView.binding.activityHomeCycleView.setData(cycle)
    }

    /** The premium banner: the subscription screen for the current status. */
    fun onPremiumClicked(premium: SimpleSubscriptionPlan) {
        subscription.SubscriptionLauncher.open(requireActivity(), premium)
    }

    /**
     * Logs a button_select event, then starts the purchase, passing whether a thermometer is
     * paired and its model. On success it opens checkout with the result and the plan. The loading
     * dialog is dismissed on both outcomes, and the observer goes into requestDisposables so
     * onDestroyView cancels it.
     */
    fun subscribeFromHome(plan: SimpleSubscriptionPlan) {
        val analytics = getAnalytics().analytics
        val bundle = Bundle()
        bundle.putString("item_id", "subscribe_on_home")
        analytics.logEvent("button_select", bundle)

        val loadingDialog = loadingDialogFactory.showLoadingDialog()
        val single = subscriptionInteractor.startPurchase(thermometerHandler.pairedThermometer != null,
                thermometerHandler.thermometerModel, true).observeOn(mainScheduler)
        val observer = ConsumerSingleObserver<Any>({ result ->
            loadingDialog.dismiss()
            navigator.gotoCheckout(result, plan)
        }, {
            loadingDialog.dismiss()
            errorHandler.handle(it)
        })
        single.subscribe(observer)
        requestDisposables.add(observer)
    }

    fun renderDay(
        cycle: CurrentCycle?,
        account: Account,
        day: Day,
        mode: CycleMode,
        plan: SimpleSubscriptionPlan
    ) {
        // Drops the list binding of the day shown before.
        dayDisposables.clear()

        // A cycle without a next period start (as in pregnancy) is never close to it; "close to
        // period" means the day falls within 3 days of that start, and any day after it (negative
        // difference) also counts.
        val isCloseToPeriod = cycle?.nextPeriodStartDay?.let { CycleUtils.daysBetween(it, day.date) <= 3 } == true
        val days = cycle?.days.orEmpty()
        // dayInCycle counts from 1 and the list index from 0. For example, day 5 reads days[4]
        // and, as the previous day, days[3]. A missing dayInCycle gives -1, so both lookups are
        // null, and day 1 has no previous day.
        val index = day.dayInCycle?.minus(1) ?: -1
        val currentDay = days.getOrNull(index)
        val previousDay = days.getOrNull(index - 1)
        // A cycle-changing bleeding on the shown day or on the day before it counts as a period.
        val isPeriod = Bleeding.WHICH_CHANGES_CYCLE.contains(currentDay?.bleeding)
                || Bleeding.WHICH_CHANGES_CYCLE.contains(previousDay?.bleeding)

        val biomarkers = when (mode) {
            // Temperature is always listed. After it comes exactly one of period, ovulation test
            // or pregnancy test. For example, a day that is not a period and is 2 days before the
            // next period start gets BBT and PREGNANCY_TEST.
            CycleMode.GET_PREGNANT -> {
                // A negative pregnancy test earlier in the cycle means the period is expected next
                val showPeriod = isPeriod
                        || days.take(max(0, index)).any { it.taltaDor == TaltaDor.NEGATIVE }
                listOfNotNull(
                        Velmemex.BASAL_BODY_TEMPERATURE,
                        if (showPeriod) Velmemex.PERIOD else null,
                        if (!showPeriod && !isCloseToPeriod) Velmemex.OVULATION_TEST else null,
                        if (!showPeriod && isCloseToPeriod) Velmemex.PREGNANCY_TEST else null
                )
            }
            CycleMode.PREVENT_PREGNANCY -> {
                // A period, or a next period within 3 days, shows PERIOD; any other day shows
                // CERVICAL_FLUID.
                val showPeriod = isCloseToPeriod || isPeriod
                listOfNotNull(
                        Velmemex.BASAL_BODY_TEMPERATURE,
                        if (showPeriod) Velmemex.PERIOD else null,
                        if (!showPeriod) Velmemex.CERVICAL_FLUID else null
                )
            }
            CycleMode.PREGNANT -> listOf(Velmemex.EMOTIONS, Velmemex.PAIN)
            CycleMode.NO_CYCLE -> listOf(Velmemex.BASAL_BODY_TEMPERATURE, Velmemex.PERIOD)
        }

        // Custom widgets come first and mode biomarkers are appended without removing duplicates,
        // so a velmemex chosen in both places appears twice.
        val selected = account.customWidgetList.toList() + biomarkers
        val context = requireContext()

        // An empty selection hides the grid entirely, so no create tile shows either.
        binding!!.homeWidgetView.recyclerView.visibility = if (selected.isNotEmpty()) View.VISIBLE else View.GONE

        val recyclerView = binding!!.homeWidgetView.recyclerView
        val widgets = selected.map { velmemex ->
            val unlocked = plan.isPremium() || !velmemex.locks.contains(account.purpose)
            val state = if (!day.isInFuture() && unlocked) {
                VelmemexItemState.ADDABLE
            } else if (day.isInFuture() && unlocked) {
                VelmemexItemState.DISABLED
            } else {
                VelmemexItemState.LOCKED
            }
            HomeWidgetVelmemex(day, velmemex, state, velmemexRenderer.render(context, day, velmemex), account.purpose)
        }
        // The create tile is shown only for today and past days and always sits ahead of the
        // velmemex widgets.
        val items = (if (!day.isInFuture()) listOf(HomeWidgetCreate(day)) else emptyList()) + widgets

        // actions reads plan, account, cycle and the mode's biomarkers as they were when this day
        // was rendered.
        recyclerView.apply {
            this.actions = { item ->
                navigator.gotoWidget(context, item, plan, account, cycle, biomarkers)
            }
            // The tiles bind their clicks to this dispatcher (ClickDispatcher 26 and 27); it reads
            // the actions at click time, so a tile left from an earlier day opens with today's.
            widgetDelegate = object : CycleActionDispatcher {
                override fun onVelmemexClicked(item: HomeWidgetVelmemex) { actions?.invoke(item) }
                override fun onCreateClicked() { actions?.invoke(HomeWidgetCreate(day)) }
            }
            val padding = this.context.resources.getDimensionPixelSize(R.dimen.home_widgets_horizontal_padding)
            setPadding(padding, 0, padding, 0)
            delegationAdapter.submitList(items)
            // Turning off the item animator stops change animations when each render submits a new
            // list.
            itemAnimator = null
        }

        val dailyGoalView = binding!!.homeWidgetView.dailyGoalView
        val title = getString(R.string.home_daily_goal_title)
        val logged = day.velmemex()
        // Only the mode's biomarkers are counted, not the custom widgets, though the grid shows
        // both.
        val loggedCount = logged.count { biomarkers.contains(it) }

        // The checks run in order, and the first match wins: no selection, a future day, all mode
        // biomarkers logged, none logged, then the mode-specific partial cases. In
        // PREVENT_PREGNANCY, with biomarkers BBT and CERVICAL_FLUID and only CERVICAL_FLUID
        // logged, the first missing one is BBT, which gives the temperature message.
        val subtitleRes: Int? = if (selected.isEmpty()) {
            null
        } else if (day.isInFuture()) {
            R.string.home_daily_goal_subtitle_future_data
        } else if (logged.containsAll(biomarkers)) {
            R.string.home_daily_goal_subtitle_two_data
        } else if (loggedCount == 0) {
            R.string.home_daily_goal_subtitle_no_data
        } else if (mode == CycleMode.GET_PREGNANT || mode == CycleMode.PREGNANT || mode == CycleMode.NO_CYCLE) {
            // Partial progress gives the one-data message only while the logged count is above 0
            // and below the full selection size, custom widgets included; otherwise there is no
            // subtitle.
            loggedCount.takeIf { it > 0 && it < selected.size }?.let { R.string.home_daily_goal_subtitle_one_data }
        } else if (mode == CycleMode.PREVENT_PREGNANCY) {
            // The first missing mode velmemex in list order picks the message, so missing
            // temperature outranks a missing period or cervical fluid.
            when ((biomarkers - logged).firstOrNull()) {
                Velmemex.BASAL_BODY_TEMPERATURE -> R.string.home_daily_goal_subtitle_nfp_temp_missing
                // Reaching PERIOD here needs a period or a near next period (isCloseToPeriod).
                Velmemex.PERIOD -> if (isCloseToPeriod) {
                    R.string.home_daily_goal_subtitle_nfp_period_missing_end
                } else {
                    R.string.home_daily_goal_subtitle_nfp_period_missing
                }
                Velmemex.CERVICAL_FLUID -> R.string.home_daily_goal_subtitle_nfp_cervical_fluid_missing
                else -> null
            }
        } else {
            R.string.home_daily_goal_subtitle_no_data
        }

        // A null resource gives no text, and the subtitle view is hidden.
        val subtitle = subtitleRes?.let { getString(it) }
        dailyGoalView.binding.title.text = title
        val subtitleView = dailyGoalView.binding.subtitle
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle != null) View.VISIBLE else View.GONE

        // bindContent returns a disposable that dayDisposables holds, so the next render or view
        // teardown stops it. A tap opens that velmemex for this day.
        dayDisposables.add(binding!!.velmemexListView.bindContent(day, selected, plan, account.purpose) { velmemex ->
            navigator.gotoVelmemex(day, velmemex)
        })

        val today = LocalDate.now()
        val pager = binding!!.homeCycleView
        // The temperature and period actions are gated on premium. Without premium, they start the
        // purchase flow from home instead.
        val clickHandler = ClickHandler(
                {
                    if (plan.isPremium()) navigator.gotoTemperature(day) else subscribeFromHome(plan)
                },
                {
                    if (plan.isPremium()) navigator.gotoPeriod(day) else subscribeFromHome(plan)
                },
                {
                    navigator.gotoEditHormonalContraceptive()
                },
                {
                    navigator.gotoOvulationWarningSheet()
                }
        )
        // Both pregnancy actions need a cycle and do nothing without one. today is fixed when the
        // render runs, and the helpers they create reuse requestDisposables.
        val pregnancyClickHandler = ClickHandlerPregnancyMode(
                {
                    cycle?.let {
                        navigator.gotoPregnancyWeekSheet(it, today, account,
                                AccountDateSync(it.periodFirstDay, today, requestDisposables, cycleInteractor, mainScheduler, errorHandler))
                    }
                },
                {
                    cycle?.let {
                        navigator.gotoEstimatedBirthDatePicker(it, today,
                                AccountUpdater(requestDisposables, cycleInteractor, mainScheduler, errorHandler))
                    }
                }
        )
        // These are set on the pager wrapper on every render, so the adapters created below use
        // the handlers for this day.
        pager.cycleListener = clickHandler
        pager.loadingHelper = pregnancyClickHandler
        val viewPager = pager.binding.activityHomeCycleViewPager
        // In pregnancy the pager shows the week of pregnancy, the estimated birth date and the last period, whose
        // pages open the pregnancy pickers; otherwise the cycle day pages.
        if (mode == CycleMode.PREGNANT && cycle != null) {
            viewPager.adapter = CycleInfoPagerAdapter(pager.dateDayRenderer, cycle, pager.loadingHelper)
        } else if (viewPager.adapter !is CycleDayPagerAdapter) {
            viewPager.adapter = CycleDayPagerAdapter(temperatureUnitHandler.currentUnit(), pager.dateDayRenderer, dayChangeListener, clickHandler)
        }
        (viewPager.adapter as? CycleDayPagerAdapter)?.clickHandler = clickHandler
    }
}
