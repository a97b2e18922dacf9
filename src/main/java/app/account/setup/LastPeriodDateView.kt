/*
 * Shows the last-period onboarding page, where the user picks a start and end date or ticks "do
 * not know". Construction injects dependencies, inflates the layout and puts seven required views
 * into ReportScreenViews. It sets hints from today's date and gives both date rows a
 * DatePickClickListener sharing one minimum date. Each bindAccount creates fresh start and end
 * BehaviorSubjects and combines the pair of dates with checkbox changes. It then subscribes to
 * each subject and pushes the stored dates into them. LocalDate.MIN marks a cleared date.
 * applyToAccount reads the checkbox and the startDate and endDate fields back into a copy of the
 * data.
 */
package app.account.setup

import views.ViewLookup
import android.content.Context
import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import io.reactivex.Observable as EventStream
import com.telreto.android.R
import com.telreto.android.io.model.AccountData
import ea.DateRanges
import combiners.BiFunctionAdapter as DividerBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.viewpager.ViewWrapper
import app.velmemex.binding.ReportScreenViews
import app.onboarding.nav.CompositeBridge
import org.threeten.bp.LocalDate
import app.dispatch.Dispatcher
import app.alerts.AlertDialogFactory
import datepicker.DatePickerDialogFactory
import app.di3.AppServices
import io.reactivex.internal.functions.Functions
import app.ui.consumers.ConsumerAdapter as VelmemexFragment
import androidx.core.content.ContextCompat as ColorResolver
import app.di5.DateRenderer
import app.account.setup.ActionConsumer
import app.account.setup.DateCallback as LazySubject
import io.reactivex.subjects.BehaviorSubject

class LastPeriodDateView(context: Context) : ScrollView(context, null), AccountSection {
    @Inject lateinit var alertDialogFactory: AlertDialogFactory
    @Inject lateinit var datePickerDialogFactory: DatePickerDialogFactory
    @Inject lateinit var dateRenderer: DateRenderer
    @Inject lateinit var accountViewController: AccountViewController
    @JvmField var uiConfig: AppServices? = null
    @JvmField val binding: ReportScreenViews
    /**
     * Recreated on every bindAccount; calling clearStartDate or clearEndDate before the first bind
     * throws UninitializedPropertyAccessException.
     */
    lateinit var startSubject: BehaviorSubject<LocalDate>
    lateinit var endSubject: BehaviorSubject<LocalDate>
    @JvmField val disposables: CompositeDisposable =
        CompositeDisposable()
    /**
     * applyToAccount passes these as they stand, so a null start date yields a null
     * lastPeriodBegin.
     */
    @JvmField var startDate: LocalDate? = null
    @JvmField var endDate: LocalDate? = null
    var textColor: Int = 0

    init {
        if (!isInEditMode) {
            val component = context.getSystemService("DaggerLastPeriodDateView") as CompositeBridge
            component.inject(this)
        }

        inflate(context, R.layout.view_last_period_date, this)

        val endDateLayout = ViewLookup.findChildView(this, R.id.endDateLayout) as LinearLayout?
            ?: throw missingView(R.id.endDateLayout)

        val startDateLayout = ViewLookup.findChildView(this, R.id.startDateLayout) as LinearLayout?
            ?: throw missingView(R.id.startDateLayout)

        val viewLastPeriodDateDoNotKnow =
            ViewLookup.findChildView(this, R.id.viewLastPeriodDateDoNotKnow) as CheckBox?
                ?: throw missingView(R.id.viewLastPeriodDateDoNotKnow)

        val extra = ViewLookup.findChildView(this, R.id.viewLastPeriodDateEnd) as TextView?
            ?: throw missingView(R.id.viewLastPeriodDateEnd)

        val title = ViewLookup.findChildView(this, R.id.viewLastPeriodDateStart) as TextView?
            ?: throw missingView(R.id.viewLastPeriodDateStart)

        val label = ViewLookup.findChildView(this, R.id.viewLastPeriodEndLabel) as TextView?
            ?: throw missingView(R.id.viewLastPeriodEndLabel)

        val footer = ViewLookup.findChildView(this, R.id.viewLastPeriodStartLabel) as TextView?
            ?: throw missingView(R.id.viewLastPeriodStartLabel)
        binding = ReportScreenViews(
            this,
            endDateLayout,
            startDateLayout,
            viewLastPeriodDateDoNotKnow,
            extra, title, label, footer
        )

        // The start hint is today formatted and the end hint is nine days later, so on day N the
        // hints read day N and day N+9.
        title.hint = dateRenderer.formatMedium(LocalDate.now())

        extra.hint = dateRenderer.formatMedium(LocalDate.now().plusDays(9))

        // Read once, so both listeners keep the bound computed at construction even if the view
        // outlives the day.
        val minDate = this.minDate
        startDateLayout.setOnClickListener(DatePickClickListener(this, minDate, 0))

        endDateLayout.setOnClickListener(DatePickClickListener(this, minDate, 1))

        textColor = ColorResolver.getColor(context, R.color.surface_on_primary)

        // Resolved, but the result is not kept
        ColorResolver.getColor(context, R.color.surface_on_variant)
    }

    private val minDate: LocalDate
        get() {
            // 30 * 3 - 1 is 89, so the earliest date is 89 days before today.
            return LocalDate.now().minusDays((30 * 3 - 1).toLong())
        }

    private fun missingView(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun applyToAccount(data: AccountData): AccountData {
        // The checkbox means "do not know", so a checked box stores lastPeriodKnown as false.
        val lastPeriodKnown = !(binding.secondary as CheckBox).isChecked
        return data.copy(
            lastPeriodKnown = lastPeriodKnown,
            lastPeriodBegin = startDate,
            lastPeriodLength = DateRanges.lengthInDays(startDate, endDate)
        )
    }

    override fun bindAccount(data: AccountData, account: Boolean) {
        // Old subscriptions are dropped before new subjects replace the old ones, so no subscriber
        // stays tied to a stale subject.
        disposables.clear()

        startSubject = BehaviorSubject.create()
        endSubject = BehaviorSubject.create()

        val lastPeriodKnown = data.lastPeriodKnown
        (binding.secondary as CheckBox).setChecked(lastPeriodKnown != null && !lastPeriodKnown)

        // The inner combine emits only once both subjects hold a date; startWith(false) gives the
        // outer combine a first value, so with the checkbox's initial value skipped the subscriber
        // first runs on a checkbox change.
        val cbDisposable = EventStream
            .combineLatest(
                EventStream.combineLatest(
                    startSubject,
                    endSubject,
                    DividerBinding(SwitchFunction.VARIANT_1, 1)
                ).startWith(false),
                ViewWrapper(binding.secondary as CheckBox).skipInitialValue()
                    .doOnNext(VelmemexFragment(2, LazySubject(this, 2)))
                    .doOnNext(ActionConsumer(Dispatcher(1, this))),
                DividerBinding(SwitchFunction.VARIANT_2, 2)
            ).subscribe(VelmemexFragment(3, LazySubject(this, 3)), Functions.ON_ERROR_MISSING)
        disposables.add(cbDisposable)

        // Subscribed before the stored dates are pushed below, so these subscribers receive those
        // values as they are emitted.
        disposables.add(
            startSubject.subscribe(VelmemexFragment(4, LazySubject(this, 4)), Functions.ON_ERROR_MISSING)
        )
        disposables.add(
            endSubject.subscribe(VelmemexFragment(5, LazySubject(this, 5)), Functions.ON_ERROR_MISSING)
        )

        // Only a known period restores dates; a false or null flag pushes nothing.
        if (lastPeriodKnown != null && lastPeriodKnown) {
            data.lastPeriodBegin?.also { lastPeriodBegin ->
                startSubject.onNext(lastPeriodBegin)
                // End is begin plus length minus one, so a 5-day period starting on day 1 ends on
                // day 5; no stored length clears only the end.
                data.lastPeriodLength?.also { length ->
                    endSubject.onNext(lastPeriodBegin.plusDays((length - 1).toLong()))
                } ?: run {
                    clearEndDate()
                }
            } ?: run {
                // With no begin only the start is cleared, so the end subject stays empty and the
                // inner combine keeps waiting.
                clearStartDate()
            }
        }

        // Throws NullPointerException unless setupUIConfig was given a non-null value first.
        uiConfig!!.analytics.logEvent("onboarding_period_shown", Bundle())
        uiConfig!!.reminderScheduler.logEvent(Bundle(), "onboarding_period_shown")
    }

    fun clearEndDate() {
        (binding.label as TextView).text = null
        (binding.label as TextView).setTextColor(RoundedCornersTransform.UNSELECTED.color(context))
        (binding.footer as TextView).setTextColor(RoundedCornersTransform.UNSELECTED.color(context))
        // RxJava 2 subjects reject null, so LocalDate.MIN stands for "no date" in the stream.
        endSubject.onNext(LocalDate.MIN)
    }

    fun clearStartDate() {
        binding.title.text = null
        // Clears the start view's text and greys it together with the end view, then pushes the
        // same MIN marker into the start subject.
        binding.title.setTextColor(RoundedCornersTransform.UNSELECTED.color(context))

        (binding.extra as TextView).setTextColor(RoundedCornersTransform.UNSELECTED.color(context))
        startSubject.onNext(LocalDate.MIN)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    fun setupUIConfig(uiConfig: AppServices?) {
        this.uiConfig = uiConfig
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
