/*
 * Shows a paged month calendar with a month label, next and previous arrows and a list below, and
 * drives each part from RxJava streams. onCreateView inflates the layout and binds the five
 * required child views, throwing if one is absent. onViewCreated sets the pager adapter and
 * subscribes the date-range subject, measurement updates, clicks, page changes, settings and the
 * shown day into disposables. onResume then sends one date range through the subject, and
 * onDestroyView clears both disposable sets and the binding. Most reactions go to
 * CalendarCallbacks instances that differ only by an integer argument.
 */
package calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.p0_2
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.velmemex.binding.VelmemexFormViews
import app.bottomsheet.BaseFragment
import app.cycle4.AccountRepository
import app.dates.DateFormatUtils
import app.di3.AppServices
import app.logging.AppConfig
import com.telreto.android.R
import com.telreto.android.ui.VelmemexListView
import combine.CombineFunctions
import consumers.NoOpConsumer
import data.DataSources
import data.RepositoryMapper
import errors.ErrorHandlers
import com.jakewharton.rxbinding3.view.clicks
import extensions.subscribeSafely
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import org.threeten.bp.LocalDate
import pager.CalendarPagerAdapter
import pj.n0_2
import preferences.DisplayPreferences
import premium.SubscriptionViewModel
import settings.SettingsStore
import signals.RefreshSignal
import state.CalendarViewModelHolder
import io.reactivex.subjects.PublishSubject
import zj.f_2

class CalendarFragment : BaseFragment() {
    var binding: VelmemexFormViews? = null
    /**
     * This is set on the first onResume, so the date range is pushed once per fragment instance.
     * onDestroyView does not reset it.
     */
    var rangeRequested = false
    val disposables = CompositeDisposable()
    /** The click subscriptions of the day listed below the month, disposed when another day is listed. */
    val dayDisposables = CompositeDisposable()
    val calendarViewModelHolder = CalendarViewModelHolder()
    /**
     * LazyThreadSafetyMode.NONE creates the adapter on first access without locking, and
     * onViewCreated makes that first access.
     */
    val adapter: CalendarPagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CalendarPagerAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        screenName = "TelreTo_Calendar"
        val view = inflater.inflate(R.layout.activity_calendar, container, false)
        // missingId always holds the ID being looked up, so the exception names the first required
        // view that is absent. For example, if currentMonth is not found, the message names
        // R.id.currentMonth.
        var missingId = R.id.velmemexListView
        val velmemexListView = ViewBindings.findChildViewById<VelmemexListView>(view, R.id.velmemexListView)
        if (velmemexListView != null) {
            missingId = R.id.currentMonth
            val currentMonth = ViewBindings.findChildViewById<TextView>(view, R.id.currentMonth)
            if (currentMonth != null) {
                missingId = R.id.nextMonth
                val nextMonth = ViewBindings.findChildViewById<ImageView>(view, R.id.nextMonth)
                if (nextMonth != null) {
                    missingId = R.id.previousMonth
                    val previousMonth = ViewBindings.findChildViewById<ImageView>(view, R.id.previousMonth)
                    if (previousMonth != null) {
                        missingId = R.id.viewPager
                        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPager)
                        if (viewPager != null) {
                            val newBinding = VelmemexFormViews(
                                view as LinearLayout, velmemexListView, currentMonth, nextMonth,
                                previousMonth, viewPager, 2
                            )
                            binding = newBinding
                            return newBinding.root
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes every subscription made in onViewCreated. Clearing leaves the CompositeDisposable
        // usable, so subscriptions added for a recreated view stay active.
        disposables.clear()
        dayDisposables.clear()
        // Dropping the binding lets the inflated views be released after the view is destroyed.
        // onViewCreated reads the binding with !!, so it expects onCreateView to have set it.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // A PublishSubject hands values only to its current subscribers. onViewCreated subscribes
        // before onResume runs, so this range reaches that subscriber.
        if (!rangeRequested) {
            rangeRequested = true
            // The range spans two months back to two months ahead of today. In March, the start
            // date falls in January and the end date in May, before the month-bound helpers are
            // applied.
            val startDate = LocalDate.now().minusMonths(2L)
            val rangeStart = DateFormatUtils.atStartOfMonth(startDate)
            val endDate = LocalDate.now().plusMonths(2L)
            val rangeEnd = DateFormatUtils.atEndOfMonth(endDate)
            (calendarViewModelHolder.subject as PublishSubject<DateRange>).onNext(DateRange(rangeStart, rangeEnd))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!!.footer as ViewPager2).adapter = adapter
        // Reading the flag fails early when it has not been initialised yet
        AppConfig.config.hasOpenedCalender
        // hide() keeps downstream code from seeing the subject itself. Each value reaches the
        // doOnNext callback, and errors go to ErrorHandlers.logError.
        disposables.add(
            (calendarViewModelHolder.subject as PublishSubject<DateRange>).hide()
                .doOnNext(CalendarCallbacks(this, 2))
                .subscribe(NoOpConsumer.INSTANCE, ErrorHandlers.logError)
        )
        val measurements = (AppConfig.config.dataSources() as DataSources).measurements
        // Starting with RefreshSignal.INITIAL loads the measurements once without waiting for the
        // refresh trigger. subscribeOn subscribes the chain on the measurements' io scheduler.
        val measurementUpdates = Observable.just(RefreshSignal.INITIAL)
            .mergeWith(measurements.refreshTrigger as f_2)
            .map(RepositoryMapper(0, measurements))
            .subscribeOn(measurements.ioScheduler as Scheduler)
            .map(p0_2.k0)
        val trackedUpdates = n0_2(measurementUpdates, CalendarCallbacks(this, 3), 0)
        disposables.add(
            trackedUpdates.observeOn(AppConfig.config.mainScheduler())
                .subscribe(CalendarCallbacks(this, 4), CalendarCallbacks(this, 5))
        )
        val currentMonth = binding!!.label as TextView
        // Each click subscription on the month label and the arrows is kept in disposables, so
        // onDestroyView ends them.
        disposables.add(currentMonth.clicks().subscribeSafely(CalendarCallbacks(this, 6)))
        val nextMonth = binding!!.secondary as ImageView
        disposables.add(nextMonth.clicks().subscribeSafely(CalendarCallbacks(this, 7)))
        val previousMonth = binding!!.extra as ImageView
        disposables.add(previousMonth.clicks().subscribeSafely(CalendarCallbacks(this, 8)))
        val viewPager = binding!!.footer as ViewPager2
        // The callback is registered on the ViewPager2 of the current view, so a recreated view
        // gets its own registration.
        viewPager.registerOnPageChangeCallback(androidx.viewpager2.adapter.b_2(2, this))
        // combineLatest emits only after the settings changes and the ovulation item updates have
        // each emitted once. After that, it emits again on every later change of either.
        val settingsAndItems = Observable.combineLatest(
            (AppConfig.config.userSettings() as SettingsStore).changes(),
            (sharedViewModel().ovulationGroupItem.value as OvulationGroupItem).updates.t(),
            CombineFunctions(5)
        )
        disposables.add(
            settingsAndItems.observeOn(AppConfig.config.mainScheduler())
                .subscribeSafely(CalendarCallbacks(this, 10))
        )
        // A tapped day becomes the shown day: the cells are drawn against it, so it takes the current-day mark.
        disposables.add(selection().dayClicks.subscribeSafely(CalendarCallbacks(this, 9)))
        // The shown day (today until a tap) is listed below the month with the account's purpose and the plan.
        disposables.add(
            Observable.combineLatest(
                shownDay().observe(),
                (AppConfig.config.accountRepository() as AccountRepository).observeAccount(),
                (AppConfig.config.subscriptions() as SubscriptionViewModel).subscriptionStatus(),
                Function3 { day: Any, account: Any, plan: Any -> Triple(day, account, plan) }
            ).observeOn(AppConfig.config.mainScheduler())
                .subscribeSafely(CalendarCallbacks(this, 11))
        )
    }

    /** The calendar's day selection, which a cell's tap sets. */
    fun selection(): CalendarSelection = getCalendarSettings().calendarSelection.value

    /** The day the cells are drawn against and whose entries are listed below the month. */
    fun shownDay(): DisplayPreferences.Source =
        (getCalendarSettings().`startupTimer$delegate`.value as DisplayPreferences).source

    /** The app services the month pages are bound with (display preferences among them). */
    fun getCalendarSettings(): AppServices = getAnalytics()

    companion object {
        const val INITIAL_POSITION = 0

        /** Request code of the screens the calendar starts for a result. */
        const val requestCode = 0
    }

}
