/*
 * Implements one Function1 whose integer branch picks one of many separate callbacks. These cover
 * database writes, recycler item binding, navigation entry mapping, daily-log row building,
 * bottom-tab selection, thermometer BLE chains, cycle-load counting and ovulation-test time entry.
 * invoke casts its argument according to branch and either handles it inline or forwards it to
 * onTransaction (2, 15, 18) or onListChanged (6 to 11 and every value without its own case). The
 * three captured values are fixed at construction and re-cast per branch, so the caller must pass
 * runtime types that match the casts of the chosen branch, or a ClassCastException follows. Most
 * branches return Unit; 0, 3, 16 and 17 return a computed value.
 */
package app.velmemex.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.database.TrackingQueries
import app.temperature.AdapterDelegate
import app.subscription.PurchaseTokenQueue as BillingManager
import app.billing.PurchaseResult
import app.binder.StatementBinder
import calendar.CalendarFragment
import app.calendar.CalendarMonth
import app.call.ChainedCall
import app.call.MappedCall
import app.dialog.MultiClickListener as CategoryClickListener
import app.care.overview.CareCategory
import app.care.overview.ThemeDataList as ListThemeData
import app.care.overview.ThemeImageCallback
import app.care.overview.ThemeDataWide as WideThemeData
import app.search.ui.MostReadItem as MostReadArticle
import app.search.ui.SearchSuggestion
import app.bluetooth.ClickDispatcher as ItemClickListener
import app.common.AccountPackage
import util.AccountStore
import app.cycle3.DisplayMode
import app.cycles.CycleFactory
import app.cycle2.ActionStatus
import app.cycle2.CycleLoadingTask
import app.dailylog.view.CervicalMucusRowView
import app.dailylog.view.DailyLogBasalBodyTemperatureView
import app.dailylog.view.DailyLogDayBinder
import app.dailylog.view.OvulationTestRowView
import app.dailylog.view.PeriodRowView
import app.database.LocalDatabase
import app.velmemex.binding.ListItemHolder as ItemBinding
import app.velmemex.binding.ScrollContainerViews as MenuItemBinding
import app.cycle4.Account2
import app.cycle4.AccountRepository
import app.cycle4.CareEntryFactory
import app.cycle4.CycleDay
import app.cycle4.CycleDaySyncQueue
import app.cycle4.ParamBinder as CycleLengthBinder
import app.cycle4.CycleRecordMapper
import app.cycle4.DayByIdQuery
import app.cycle4.PurchaseTokenQueue as PurchaseToken
import com.polidea.rxandroidble2.RxBleConnection as ThermometerConnection
import app.loading.LoadingDialogHandle
import app.dates.DateFormatUtils
import app.cycle.ui.TabItem as TabEntry
import androidx.fragment.app.Fragment as TabFragment
import app.cycle.ui.TabItem
import app.util.LayoutHelper
import premium.CycleRange2
import adapters.FunctionAdapter as ActionWrapper
import app.screen.ScreenUtils
import app.sql.TransactionScope
import driver.DatabaseDriver
import app.storage.SyncCallback
import app.stream.FlatMappedChain
import rxstream.ObservableChain
import app.account2.ResultConsumer
import app.account2.ResultMapper
import app.account2.SyncRepository
import app.account2.QueryKeys as TableNotifiers
import app.account2.TokenSaveLambda
import app.action.HasByteArray
import app.action.SyncSettingsFunction
import app.action.TemperatureAmount
import app.action.TemperatureMeasurement
import app.action.ThermometerBleManager
import app.action.TimeSyncFunction
import app.velmemex.ui.LambdaDispatcher as MeasurementCallback
import dates.DateUtils
import android.view.ViewTreeObserver.OnPreDrawListener as PreDrawListener
import app.viewsize.ViewHolderHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationTestEntry
import com.telreto.android.feature.calendar.view.CalendarMonthView
import com.telreto.android.feature.carenew.overview.CareTeaserRecyclerView
import com.telreto.android.feature.carenew.overview.CategoryItemView
import com.telreto.android.feature.carenew.overview.CategoryRecyclerView
import com.telreto.android.feature.carenew.overview.ListItemView
import com.telreto.android.feature.carenew.overview.WideViewItem
import com.telreto.android.feature.carenew.search.CareSearchRecyclerView
import com.telreto.android.feature.carenew.search.SearchItemView
import com.telreto.android.feature.carenew.search.SearchMostReadItemView
import com.telreto.android.feature.dailylog.OvyDailyLogActivity
import com.telreto.android.feature.home.OvyHomeViewPagerActivity
import com.telreto.android.io.model.Cycle
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.OvulationTestModel
import com.telreto.android.io.model.Purpose
import com.telreto.android.io.model.receive.AccountResponse
import com.telreto.android.io.model.receive.CyclePhase
import com.telreto.android.io.model.receive.children
import com.telreto.android.io.model.send.Login
import app.bottomsheet.CallbackReceiver as MenuClickDelegate
import app.bottomsheet.LabelProvider as MenuEntry
import app.bottomsheet.BaseActivity as OvyBaseActivity
import com.squareup.picasso.Picasso
import kotlin.jvm.internal.Ref
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import kotlin.NoWhenBranchMatchedException

/**
 * Every item-binding case reads its item through this star-projected alias, so the cast to the
 * concrete item type happens at each getItem() call.
 */
private typealias BindingViewHolder = AdapterDelegate<*>

/**
 * Shared one-argument callback; [branch] selects the behaviour and the captured values
 * are cast to what that behaviour needs.
 */
class TransactionCallback(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val branch: Int
) : Function1<Any?, Any?> {

    /** Work done inside a database transaction. */
    fun onTransaction(scope: TransactionScope) {
        // The cases match what invoke forwards here: 2 and 15 have their own cases, while 18, like
        // any other value, falls to the else case that replaces the stored account and its
        // children.
        when (branch) {
            2 -> {
                val store = this.captured1 as AccountStore
                // listQuery supplies both the driver for the raw UPDATE and the notifier that
                // makes listeners on the account table re-query afterwards.
                val queries = (store.database as TrackingQueries).listQuery
                // A null cycle length is allowed and is bound as SQL NULL for
                // cycle_length_predicted.
                val cycleLength = this.captured2 as Int?
                val account = this.captured3 as Account2
                val databaseId = account.databaseId
                // The binder fills the two placeholders in order: the cycle length for the SET
                // clause, then databaseId for the WHERE clause.
                val binder = CycleLengthBinder(cycleLength, databaseId, queries, 0)
                (queries.driver as DatabaseDriver).execute(
                    1676260094,
                    "UPDATE account\n  SET cycle_length_predicted = ?\n  WHERE database_id = ?",
                    binder
                )
                // Notifying with the same identifier that execute used lets cached account queries
                // refresh only after the UPDATE has run.
                queries.notifyQueries(1676260094, TableNotifiers.ACCOUNT)
                // The captured account object itself is stored, not a row read back from the
                // database.
                AccountStore.storeAccount(store.database, account)
            }

            15 -> {
                // The billing manager's database is cast to LocalDatabase to reach its purchase
                // token queries.
                val queries = ((this.captured1 as BillingManager).database as LocalDatabase).purchaseTokenQueries
                // captured2 and captured3 become the two columns of the queued row, in that order.
                val token = PurchaseToken(this.captured2 as String, this.captured3 as String)
                // With INSERT OR REPLACE, a row that clashes with an existing key overwrites it
                // instead of failing, so queuing the same token again is not an error.
                val binder = StatementBinder(22, token)
                (queries.driver as DatabaseDriver).execute(
                    1497909256,
                    "INSERT OR REPLACE INTO purchaseTokenQueue\n    VALUES (?, ?)",
                    binder
                )
                // Listeners on the purchase token queue table are told to re-query after the
                // insert.
                queries.notifyQueries(1497909256, TableNotifiers.PURCHASE_TOKEN_QUEUE)
            }

            else -> {
                // Used by branch 18 and any other unmatched value: it writes the account, then
                // rebuilds its child rows from the response.
                val database = this.captured1 as TrackingQueries
                val accountQueries = database.listQuery
                val account = this.captured2 as Account2
                accountQueries.insertAccount(account)
                val childQueries = database.lastQuery
                // All child rows are removed before the loop, so children from earlier responses
                // do not survive; an empty children list leaves the table empty.
                childQueries.deleteAll()
                // Only the children the response yields for this account's databaseId are
                // inserted.
                for (child in (this.captured3 as AccountResponse).children(account.databaseId)) {
                    childQueries.insertChild(child)
                }
            }
        }
    }

    /** Binds the adapter item of the captured view holder to its view. */
    fun onListChanged(list: List<*>) {
        // Each case takes its view from the root of the captured binding and its item from a
        // captured view holder; the holder is captured3 for 6, 9, 10 and 11 but captured2 for 7, 8
        // and the else case.
        when (branch) {
            6 -> {
                val b1 = (this.captured1 as ItemBinding).root as CalendarMonthView
                val u = this.captured2 as CalendarFragment
                // The month view is bound with the fragment's calendar settings at each bind, so a
                // settings change shows on the next rebind.
                b1.bind(
                    u.getCalendarSettings(),
                    (this.captured3 as BindingViewHolder).getItem() as CalendarMonth
                )
            }

            7 -> {
                val b1 = (this.captured1 as ItemBinding).root as WideViewItem
                val themeData = (this.captured2 as BindingViewHolder).getItem() as WideThemeData
                val y1 = (this.captured3 as CareTeaserRecyclerView).teaserListener
                val o0 = b1.binding
                (o0.titleView as TextView).setText(themeData.title)
                val b2 = o0.phaseView as TextView
                // A null cycle phase passes null text, which leaves the phase label empty.
                val f1: CyclePhase? = themeData.cyclePhase
                b2.setText(f1?.name)
                val e1 = o0.readingTimeView as TextView
                // The reading time is inserted into a localized string resource, with readDuration
                // as its argument.
                e1.setText(b1.context.getString(R.string.care_overview_expected_reading_time, themeData.readDuration))
                val g = themeData.titleColor
                // A present titleColor is used as a color resource id for all three text views;
                // when it is absent no color is set here, so the views keep whatever color they
                // last had.
                if (g != null) {
                    val intValue = g.toInt()
                    val f2 = o0.titleView as TextView
                    f2.setTextColor(ContextCompat.getColor(b1.context, intValue))
                    b2.setTextColor(ContextCompat.getColor(b1.context, intValue))
                    e1.setTextColor(ContextCompat.getColor(b1.context, intValue))
                }
                // The image is scaled to fill the view and cropped; ThemeImageCallback is handed
                // the view and the item for the load result.
                Picasso.get().load(themeData.imageUrl).fit().centerCrop()
                    .into(o0.mainView as ImageView, ThemeImageCallback(b1, themeData))
                // Clicks go to the recycler's teaser listener together with this item.
                b1.setOnClickListener(ItemClickListener(10, y1, themeData))
                // Example: on a screen 1080 px wide the width becomes 864 px; toInt drops any
                // fraction.
                val layoutParams = b1.layoutParams
                // the teaser takes 80 % of the screen width
                layoutParams.width = (ScreenUtils.width(ScreenUtils.displayMetrics(b1.context)) * 0.8).toInt()
            }

            8 -> {
                val b1 = (this.captured1 as ItemBinding).root as ListItemView
                val themeData = (this.captured2 as BindingViewHolder).getItem() as ListThemeData
                val y1 = (this.captured3 as CareTeaserRecyclerView).teaserListener
                val o0 = b1.binding
                (o0.titleView as TextView).setText(themeData.title)
                val c1 = o0.subtitleView as TextView
                val context = b1.context
                // lastUpdated may be null; the date part is then an empty string and the subtitle
                // still shows the reading time.
                val e1 = themeData.lastUpdated
                c1.setText(
                    context.getString(
                        R.string.care_article_last_updated_and_expected_time,
                        if (e1 != null) DateFormatUtils.formatLocalizedDate(e1) else "",
                        themeData.readDuration
                    )
                )
                val e0 = Picasso.get().load(themeData.imageUrl).fit().centerCrop()
                val d1 = o0.imageView as AppCompatImageView
                // Unlike the wide item, this load passes no callback.
                e0.into(d1, null)
                // Clipping to the outline makes the view's outline shape mask the image.
                d1.setClipToOutline(true)
                b1.setOnClickListener(ItemClickListener(8, y1, themeData))
            }

            9 -> {
                val b1 = (this.captured1 as ItemBinding).root as CategoryItemView
                val y1 = (this.captured2 as CategoryRecyclerView).listener
                val category = (this.captured3 as BindingViewHolder).getItem() as CareCategory
                // The selected state is set from the item on every bind, so a recycled view does
                // not keep the state of its previous item.
                b1.setSelected(category.selected)
                val b2 = b1.binding.titleView
                val context = b1.context
                // Maps the category's ordinal to its title string; ordinals 0 to 5 each have a
                // resource and any other ordinal throws, so a new category needs its own case
                // here.
                val i1 = when (category.ordinal) {
                    0 -> R.string.care_category_daily_insights
                    1 -> R.string.care_category_method
                    2 -> R.string.care_category_contraception
                    3 -> R.string.care_category_get_pregnant
                    4 -> R.string.care_category_tips
                    5 -> R.string.care_category_life
                    else -> throw NoWhenBranchMatchedException()
                }
                val text = context.getText(i1)
                b2.setText(text)
                // The click listener is given the category listener, the item and the view.
                b1.setOnClickListener(CategoryClickListener(y1, category, b1, 2))
            }

            10 -> {
                val b1 = (this.captured1 as ItemBinding).root as SearchItemView
                val y1 = (this.captured2 as CareSearchRecyclerView).searchClickDelegate
                val suggestion = (this.captured3 as BindingViewHolder).getItem() as SearchSuggestion
                // Only the title is bound; the whole row view is the click target.
                b1.binding.titleView.setText(suggestion.title)
                b1.setOnClickListener(ItemClickListener(11, y1, suggestion))
            }

            11 -> {
                val b1 = (this.captured1 as ItemBinding).root as SearchMostReadItemView
                val y1 = (this.captured2 as CareSearchRecyclerView).searchClickDelegate
                val mostRead = (this.captured3 as BindingViewHolder).getItem() as MostReadArticle
                b1.binding.titleView.setText(mostRead.title)
                // The listener arguments come in the opposite order from the suggestion case: item
                // first, delegate second.
                b1.setOnClickListener(ItemClickListener(12, mostRead, y1))
            }

            else -> {
                val j = this.captured1 as MenuItemBinding
                val view: View = j.getRoot()
                val b = this.captured3 as MenuClickDelegate
                val holder = this.captured2 as BindingViewHolder
                // The whole row is clickable; the listener receives the menu delegate and the view
                // holder.
                view.setOnClickListener(ItemClickListener(23, b, holder))
                val iconRes = (holder.getItem() as MenuEntry).getIcon()
                val icon = j.icon as ImageView
                // The icon is shown when the entry provides one; otherwise it is hidden and cleared.
                if (iconRes != 0) {
                    icon.visibility = View.VISIBLE
                    icon.setImageResource(iconRes)
                } else {
                    icon.visibility = View.GONE
                    // Clearing the drawable keeps a recycled row from holding a previous entry's
                    // icon while it is hidden.
                    icon.setImageResource(0)
                }
                (j.label as TextView).setText((holder.getItem() as MenuEntry).getTitle(holder.context))
            }
        }
    }

    // Branch numbers here and in the two helpers must agree: the forwarding cases depend on a
    // matching helper case, and every value without a case of its own ends in onListChanged's
    // menu-row binding.
    override fun invoke(p: Any?): Any? {
        val a3 = Unit

        when (branch) {
            0 -> {
                // Maps a back stack entry to the entry for wherever the controller navigates; a
                // destination that is not a DestinationInfo, or a null result from navigate, gives
                // null.
                val backStackEntry = p as BackStackEntry
                var result: BackStackEntry? = null
                val dest = backStackEntry.destination as? DestinationInfo
                if (dest != null) {
                    val controller = this.captured1 as NavigatorController
                    val options = this.captured2 as NavOptions?
                    LayoutHelper.checkExtras(this.captured3)
                    val bundle = backStackEntry.arguments
                    // The entry's own arguments and the captured options go to the controller.
                    val next = controller.navigate(dest, bundle, options)
                    if (next != null) {
                        // The comparison uses equals, so an equal destination keeps the original
                        // entry; any other destination gets a new entry whose arguments are
                        // next.withDefaultArgs(bundle).
                        result = if (next == dest) backStackEntry else
                            controller.getState().createEntry(next, next.withDefaultArgs(bundle))
                    }
                }
                return result
            }

            12 -> {
                // Rebuilds the daily log rows, one per velmemex in captured2, in list order,
                // after clearing the old rows.
                val k = p as CycleRange2
                val activity = this.captured1 as OvyDailyLogActivity
                (activity.binding.secondView as LinearLayout).removeAllViews()
                val list = this.captured2 as List<*>
                val d = this.captured3 as DisplayMode
                // i1 counts the rows already added; it decides each row's top padding below.
                var i1 = 0
                for (o5 in list) {
                    val i2 = i1 + 1
                    val velmemex = o5 as Velmemex
                    val layout: LinearLayout
                    val m: DailyLogDayBinder
                    when (velmemex) {
                        Velmemex.PERIOD -> {
                            val i = PeriodRowView(activity)
                            layout = i
                            m = i
                        }

                        Velmemex.CERVICAL_FLUID -> {
                            val j = CervicalMucusRowView(activity)
                            layout = j
                            m = j
                        }

                        Velmemex.BASAL_BODY_TEMPERATURE -> {
                            val g = DailyLogBasalBodyTemperatureView(activity)
                            layout = g
                            m = g
                        }

                        Velmemex.OVULATION_TEST -> {
                            val l = OvulationTestRowView(activity)
                            layout = l
                            m = l
                        }

                        else -> {
                            // Only the four biomarkers above have a row view; any other velmemex
                            // in the list aborts the rebuild.
                            throw IllegalStateException(("Velmemex " + velmemex + " is not yet supported.").toString())
                        }
                    }
                    val day = activity.day
                    val z: Boolean
                    // A row is enabled when k.a() is true, or when the account's purpose is not
                    // among the velmemex's locks; a null account checks for a null purpose in the
                    // lock list.
                    if (!k.isPremium()) {
                        val locks: List<Purpose> = velmemex.locks
                        val u01 = activity.dailyLogPresenter
                        // dailyLogPresenter must be set before this runs; otherwise the exception
                        // is thrown partway through, after earlier rows have already been added.
                        if (u01 == null) throw UninitializedPropertyAccessException("database")
                        val b = (u01 as AccountRepository).getAccount()
                        // Example: with locks [P1, P2], an account purpose of P2 gives false (row
                        // disabled) and a purpose of P3 gives true.
                        z = !locks.contains(b?.purpose)
                    } else {
                        z = true
                    }
                    // Each row gets the activity's day, the captured display mode, its enabled
                    // flag and a SyncCallback built from the activity and the range.
                    m.bindDay(day, d, z, SyncCallback(5, activity, k))
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to
                    // the content.
                    val params = LinearLayout.LayoutParams(-1, -2)
                    val dimensionPixelSize = layout.resources.getDimensionPixelSize(m.customHorizontalPadding)
                    // The first row gets list_margin_top as its top padding and later rows get
                    // xlarge; for three rows the tops are list_margin_top, xlarge, xlarge.
                    val i3: Int =
                        if (i1 > 0) layout.resources.getDimensionPixelSize(R.dimen.xlarge) else
                            layout.resources.getDimensionPixelSize(R.dimen.list_margin_top)
                    val dimensionPixelSize1 = layout.resources.getDimensionPixelSize(m.customHorizontalPadding)
                    val layoutParams = layout.layoutParams
                    val params1 = layoutParams as? ViewGroup.MarginLayoutParams
                    // Left and right padding both use the row's own customHorizontalPadding; the
                    // bottom padding copies any bottom margin from the row's current layout
                    // params, or 0 when they have none.
                    layout.setPadding(dimensionPixelSize, i3, dimensionPixelSize1, params1?.bottomMargin ?: 0)
                    // The new params replace the old ones only after the old bottom margin has
                    // been read.
                    layout.layoutParams = params
                    (activity.binding.secondView as LinearLayout).addView(layout)
                    i1 = i2
                }
                return a3
            }

            13 -> {
                val i = p as PurchaseResult?
                (this.captured1 as LoadingDialogHandle).dismiss()
                // The fragment's activity is cast to OvyBaseActivity, so the fragment must be
                // attached; a null activity fails the cast.
                val a0 = (this.captured2 as TabFragment).activity
                (a0 as OvyBaseActivity).updatePremiumStatus(this.captured3 as CycleRange2)
                return a3
            }

            14 -> {
                val integer = p as Int
                val v = this.captured1 as Ref.ObjectRef<Any?>
                val o5 = v.element
                // v.element holds the item that the previous call checked; on the first call it is
                // null, and menu item 0 is unchecked instead.
                if (o5 != null) {
                    (o5 as MenuItem).setChecked(false)
                } else {
                    val r0 = (this.captured2 as OvyHomeViewPagerActivity).binding
                    if (r0 == null) throw UninitializedPropertyAccessException("binding")
                    (r0.bottomNavigation as BottomNavigationView).menu.getItem(0).setChecked(false)
                }
                val activity = this.captured2 as OvyHomeViewPagerActivity
                val r0 = activity.binding
                if (r0 == null) throw UninitializedPropertyAccessException("binding")
                val menu: Menu = (r0.bottomNavigation as BottomNavigationView).menu
                // The tapped index is checked, then stored back into v so the next call can
                // uncheck it.
                menu.getItem(integer).setChecked(true)
                val r3 = activity.binding
                if (r3 == null) throw UninitializedPropertyAccessException("binding")
                val item: MenuItem = (r3.bottomNavigation as BottomNavigationView).menu.getItem(integer)
                v.element = item
                // captured3 must list the tabs in the same order as the menu items; the index
                // picks the tab, and an index past its end throws.
                when ((this.captured3 as List<*>)[integer] as TabEntry) {
                    TabItem.HOME -> {
                        // The static screen name is updated before the analytics event is logged
                        // for the selected tab.
                        OvyBaseActivity.currentScreenName = "HomeFragment"
                        activity.getAnalytics().eventLogger().logEvent(Bundle(), "selected_tab_bar_home")
                    }
                    TabItem.CALENDAR -> {
                        OvyBaseActivity.currentScreenName = "CalendarFragment"
                        activity.getAnalytics().eventLogger().logEvent(Bundle(), "selected_tab_bar_calendar")
                    }
                    TabItem.CARE -> {
                        OvyBaseActivity.currentScreenName = "CareFragment"
                        activity.getAnalytics().eventLogger().logEvent(Bundle(), "selected_tab_bar_care")
                    }
                    TabItem.SETTINGS -> {
                        OvyBaseActivity.currentScreenName = "SettingsFragment"
                        activity.getAnalytics().eventLogger().logEvent(Bundle(), "selected_tab_bar_settings")
                    }
                }
                return a3
            }

            1 -> {
                val e = p as Throwable?
                val host = this.captured1 as ViewHolderHost
                val observer = this.captured2 as ViewTreeObserver
                val listener = this.captured3 as PreDrawListener
                // A ViewTreeObserver that is no longer alive throws on use, so in that case the
                // listener is removed from the host view's current observer instead.
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    host.view.getViewTreeObserver().removeOnPreDrawListener(listener)
                }
                return a3
            }

            17 -> {
                val a = this.captured1 as TrackingQueries
                val f1 = a.deleteQuery
                // The day row is looked up by the id derived from the captured date.
                val s = DateUtils.toId(this.captured2 as LocalDate)
                val b01 = CareEntryFactory.ENTRY_BUILDER_A
                var q = DayByIdQuery(f1, s, CycleRecordMapper(b01, f1, 1)).executeAsOneOrNull() as CycleDay?
                if (q == null) {
                    // When no stored day exists, a new day is built for that date.
                    q = CycleFactory.newDay(this.captured2 as LocalDate, null, -2)
                }
                // captured3 transforms the day; the transformed result is written back and
                // returned.
                val q1 = (this.captured3 as Function1<Any?, Any?>).invoke(q) as CycleDay
                a.deleteQuery.insertDay(q1)
                // The sync queue entry takes its id from the day before the transformation.
                val m = CycleDaySyncQueue(q.dayId)
                a.insertQuery.insertCycleDaySyncQueue(m)
                return q1
            }

            2 -> {
                this.onTransaction(p as TransactionScope)
                return a3
            }

            18 -> {
                // onTransaction has no case for 18, so it runs that method's else case: insert the
                // account and replace its children.
                this.onTransaction(p as TransactionScope)
                return a3
            }

            15 -> {
                this.onTransaction(p as TransactionScope)
                return a3
            }

            16 -> {
                val b = p as Account2
                val r = this.captured1 as SyncRepository
                // Logs in with the captured credentials; the call is chained through
                // TokenSaveLambda on the repository, then mapped with an AccountPackage built
                // around the account p.
                val v = r.api.login(
                    Login(this.captured2 as String, this.captured3 as String, null, null, null, true, false)
                )
                val q = TokenSaveLambda(r, 0)
                val k = ResultConsumer(3, q)
                val h = ChainedCall(v, k, 3)
                val e = AccountPackage(b, 1)
                val pm = ResultMapper(2, e)
                return MappedCall(h, pm, 1)
            }

            3 -> {
                val c = p as HasByteArray
                val w0: ObservableChain
                // A TemperatureAmount triggers the STOP write followed by the save of the days; a
                // TemperatureMeasurement is handled with the captured Instant; any other type
                // throws.
                if (c is TemperatureAmount) {
                    val k = c.byteArray
                    val e = TimeSyncFunction(this.captured1 as ThermometerConnection, 0)
                    val c1 = ActionWrapper(13, e)
                    // For an amount, its bytes feed a flat-mapped chain through the time-sync
                    // function on the connection, and that chain is then joined with the
                    // settings-sync function on the manager.
                    val t0 = FlatMappedChain(1, k, c1, false)
                    val g = SyncSettingsFunction(this.captured2 as ThermometerBleManager, 0)
                    val c3 = ActionWrapper(14, g)
                    w0 = ObservableChain(t0, c3)
                } else {
                    if (c !is TemperatureMeasurement) {
                        throw NoWhenBranchMatchedException()
                    }
                    val k = c.byteArray
                    // For a measurement, its bytes go to a callback that holds the captured
                    // Instant and the manager.
                    val o = MeasurementCallback(7, this.captured3 as Instant, this.captured2 as ThermometerBleManager)
                    val c1 = ActionWrapper(15, o)
                    w0 = ObservableChain(k, c1)
                }
                return w0
            }

            4 -> {
                val days = p as Array<Day>
                val b = this.captured1 as CycleLoadingTask
                val date = this.captured2 as LocalDate
                val date1 = this.captured3 as LocalDate
                val list = days.toList()
                // loadedCount is incremented for every result, whether or not loading is still
                // set.
                val i1 = b.loadedCount + 1
                b.loadedCount = i1
                // While loading, results are counted and added as cycles.
                if (b.loading) {
                    // Each result becomes one cycle spanning the two captured dates and holding
                    // the received days.
                    val cycle = Cycle(date, date1)
                    cycle.addAllDays(list)
                    b.cycles.add(cycle)
                    // Completion is tested by equality: with totalCount 3, the third result
                    // publishes FINISHED and applies the collected cycles.
                    if (b.totalCount == i1) {
                        b.publishState(ActionStatus.FINISHED)
                        b.applyCycles()
                    }
                }
                return a3
            }

            5 -> {
                val time = p as LocalTime
                val entry = this.captured1 as OvyOvulationTestEntry
                val c = entry.binding.activityVelmemexOvulationTestTimeText
                // The label shows the picked time before the model is updated.
                c.setText(DateFormatUtils.formatTime(time))
                val model = this.captured2 as OvulationTestModel
                // The picked time is combined with the captured day's date, so 08:30 becomes 08:30
                // on that day.
                val time1: LocalDateTime = time.atDate((this.captured3 as Day).date)
                val model1 = model.saveTimestamp(time1)
                // saveTimestamp may return null, and the entry's model is then set to null.
                entry.testModel = model1
                if (model1 != null) {
                    val c0 = entry.timeHelper
                    // timeHelper is optional; when it is set, it receives the updated model.
                    c0?.invoke(model1)
                }
                return a3
            }

            6 -> {
                // Cases 6 to 11 and the else case all forward to onListChanged, whose own cases do
                // the per-branch binding.
                this.onListChanged(p as List<*>)
                return a3
            }

            7 -> {
                this.onListChanged(p as List<*>)
                return a3
            }

            8 -> {
                this.onListChanged(p as List<*>)
                return a3
            }

            9 -> {
                this.onListChanged(p as List<*>)
                return a3
            }

            10 -> {
                this.onListChanged(p as List<*>)
                return a3
            }

            11 -> {
                this.onListChanged(p as List<*>)
                return a3
            }

            else -> {
                this.onListChanged(p as List<*>)
                return a3
            }
        }
    }
}
