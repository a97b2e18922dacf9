/*
 * Shows a cycle report screen. onCreate injects the dependencies, wires the report helper as the
 * error handler and picks a start path from a local query. With no items, it either loads the
 * current cycle from the configured predictor (when x_2.v(this) is true) or shows the retry view
 * and hides the content. With items, it first runs the offline sync. loadWelsaVo fetches a report
 * for a chosen range in the current temperature unit. It hands the result and a fresh loading
 * dialog handle to WelsaVoCallback on the main scheduler. Every observer is added to the base
 * activity's disposables.
 */
package com.telreto.android.feature.settings.welsavo

import app.actionbar.ActionBarHelper
import app.action.ActionRunnable
import app.cycle3.OvyAlgorithm
import app.share.FeatureFlags
import android.os.Bundle
import android.view.View
import app.bottomsheet.BaseActivity
import com.telreto.android.R
import com.telreto.android.io.model.CycleRange
import app.welsavo.WelsaVoShareLambda as WelsaVoCallback
import app.welsavo.WelsaVoClickListener
import app.welsavo.WelsaVoLambda as WelsaVoHandler
import databinding.ActivityCycleReportBinding
import app.di2.WelsaVoActivityBuilder
import app.di2.WelsaVoActivitySubcomponent
import flowops.SingleFromFlow
import flowops.WrappedFlow
import flows.FlowFromSingle
import fusion.FlowConvertible
import interactor.CycleReportInteractor
import app.account2.OfflineInteractor
import javax.inject.Inject
import kotlinx.coroutines.x_2
import app.loading.LoadingDialogFactory
import app.loading.LoadingDialogHandle
import app.helpers.ComponentLocator
import logs.LogFactory
import mappers.CycleMappers
import app.bluetooth.ActivityScopeHolder
import observers.CallbackObserver
import observers.CompletionObserver
import operators.SingleFromStream
import errors.ErrorHandler
import app.rx.MainScheduler
import singles.MappedSingle
import app.cycle4.AccountDataSource
import app.temperature.TemperatureUnitHandler

/**
 * loadingDialog is injected and then replaced by uploadOfflineData, while loadWelsaVo uses its own
 * local handle.
 */
class OvyWelsaVoActivity : BaseActivity() {

    private lateinit var binding: ActivityCycleReportBinding

    @Inject
    lateinit var ovyOfflineInteractor: OfflineInteractor

    @Inject
    lateinit var loadingDialogFactory: LoadingDialogFactory

    @Inject
    lateinit var loadingDialog: LoadingDialogHandle

    @Inject
    lateinit var ovyAlgorithm: OvyAlgorithm

    @Inject
    lateinit var welsaVoInteractor: CycleReportInteractor

    @Inject
    lateinit var database: AccountDataSource

    @Inject
    lateinit var reportHelper: ErrorHandler

    @Inject
    lateinit var analyticsHelper: FeatureFlags

    @Inject
    lateinit var mainScheduler: MainScheduler

    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    @Inject
    lateinit var temperatureUnitHandler: TemperatureUnitHandler

    /**
     * Returns the private binding and throws if called before onCreate assigns it.
     */
    fun getBinding(): ActivityCycleReportBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // activity must be set on the builder before the subcomponent is created, because it is
        // passed in as a constructor argument.
        val componentFactory = ComponentLocator.builderFor(this) as WelsaVoActivityBuilder
        componentFactory.activity = this
        val scopeModule = ActivityScopeHolder()
        WelsaVoActivitySubcomponent(componentFactory.appComponent, scopeModule, componentFactory.activity)
            .inject(this)
        // errorHandler stays null until this point, since reportHelper exists only after
        // injection.
        errorHandler = reportHelper

        binding = ActivityCycleReportBinding.inflate(layoutInflater, null, false)
        // The content view is the binding's container view, not its root.
        setContentView(getBinding().container)

        // sourceName is a base-activity field, given this fixed name here.
        sourceName = "TelreTo_SettingsWelsavo"

        // Three outcomes: items present leads to the offline upload; no items with x_2.v(this)
        // true loads the cycles; no items with it false shows retry and hides the report content.
        if (database.db.insertQuery.query().items().isEmpty()) {
            if (x_2.v(this)) {
                loadCyclesFromAlgorithm()
            } else {
                setRetryVisible(true)
                setContentVisible(false)
            }
        } else {
            uploadOfflineData()
        }

        // The secondary button is enabled on every path, and its listener (case 0) and the label's
        // listener (case 1) share this activity.
        getBinding().secondary.isEnabled = true
        getBinding().secondary.setOnClickListener(WelsaVoClickListener(this, 0))
        getBinding().label.setOnClickListener(WelsaVoClickListener(this, 1))
        actionBarHelper.showTitleResource(R.string.title_cycle_report)

    }

    fun loadCyclesFromAlgorithm() {
        // OptionalValue turns an empty Optional into a null value rather than an error before
        // CycleMappers.algorithmResult maps it. Both casts throw ClassCastException if the
        // predictor or the emitted item has another type.
        val scheduled = MappedSingle(
            // The current cycle (its ranges are the cycles to choose from), read from the cycle repository.
            SingleFromStream((app.logging.AppConfig.config.predictor as app.cycle3.CycleRepository).observeCurrentCycle()
                .map { util.OptionalValue((it as java.util.Optional<*>).orElse(null)) }),
            CycleMappers.algorithmResult,
            1
        ).observeOn(mainScheduler)
        // Success goes to handler case 1 and errors go to case 2, both on the main scheduler.
        val observer = CallbackObserver(WelsaVoHandler(this, 1), WelsaVoHandler(this, 2))
        scheduled.subscribe(observer)
        disposables.add(observer)
    }

    fun loadWelsaVo(cycleRange: CycleRange?) {
        // A new handle is created per call and shared by the success and error callbacks, and this
        // local shadows the loadingDialog field.
        val loadingDialog = loadingDialogFactory.createHandle()

        // The unit is read once, when the request is made, and a null range is passed through as
        // is.
        val report = welsaVoInteractor.getReport(cycleRange, temperatureUnitHandler.currentUnit)
        // the request converts itself to a flow when it can, otherwise it is wrapped
        val reportFlow = if (report is FlowConvertible<*>) report.toFlow() else FlowFromSingle(4, report)
        val scheduled = SingleFromFlow(WrappedFlow(reportFlow), null, 0)
            .observeOn(mainScheduler)
        val observer = CallbackObserver(
            WelsaVoCallback(loadingDialog, this, 0),
            WelsaVoCallback(loadingDialog, this, 1)
        )
        scheduled.subscribe(observer)
        disposables.add(observer)
    }

    /**
     * The retry UI is the view bound as extra, and GONE removes it from layout rather than just
     * hiding it.
     */
    fun setRetryVisible(visible: Boolean) {
        if (visible) getBinding().extra.visibility = View.VISIBLE
        else getBinding().extra.visibility = View.GONE
    }

    /**
     * The scroll view and footer are always toggled together as the report content.
     */
    fun setContentVisible(visible: Boolean) {
        if (visible) {
            getBinding().scrollView.visibility = View.VISIBLE
            getBinding().footer.visibility = View.VISIBLE
        } else {
            getBinding().scrollView.visibility = View.GONE
            getBinding().footer.visibility = View.GONE
        }
    }

    /**
     * The slide animation is applied right after the base finish, so it covers the closing
     * transition.
     */
    override fun finish() = super.finish().also {
        overridePendingTransition(
            R.anim.slide_from_left,
            R.anim.slide_to_right
        )
    }

    fun uploadOfflineData() {
        val logger = LogFactory.logger
        logger.setTag("OvyWelsaVoActivity")
        logger.log("call(upload) in state: starting")

        // This replaces the injected loadingDialog field with a fresh handle for the upload.
        loadingDialog = loadingDialogFactory.createHandle()
        val scheduled = ovyOfflineInteractor.syncImages()
            .observeOn(mainScheduler)
        // ActionRunnable runs on completion and WelsaVoHandler case 3 on error, both on the
        // main scheduler.
        val observer = CompletionObserver(ActionRunnable(23, this), WelsaVoHandler(this, 3))
        scheduled.subscribe(observer)
        disposables.add(observer)
        // Cancelling uploadCall disposes the same observer that disposables also holds.
        uploadCall = io.reactivex.functions.Cancellable { observer.dispose() }
    }

    /** The offline upload in flight; a failed upload cancels it before showing retry. */
    var uploadCall: io.reactivex.functions.Cancellable? = null
    /** Shares the downloaded report through the system's share sheet. */
    @JvmField
    var intentHandler: intents.IntentHandler? = app.share.IntentLauncher(this)

    /** Reports a failed download (the injected report helper, set in onCreate). */
    @JvmField
    var errorHandler: ErrorHandler? = null

    companion object {
        const val initialFlag = 0
    }
}
