/*
 * Packs many unrelated callbacks into one function object: each instance holds an integer selector
 * and a target, and every call to invoke switches on the selector, then casts its argument and
 * target to the types that branch expects. Selectors 0 to 5 rebuild a CycleDay from a patch
 * payload, and the error selectors route a Throwable to a handler reached through the target.
 * Selectors 10, 11 and 13 apply a picked date, and the rest bind a category row, render search
 * states, confirm removal of a custom velmemex or only check types. invoke calls the three helper
 * methods and returns Unit from every branch except the CycleDay one. Pairing a selector with a
 * target or argument of the wrong type fails with a ClassCastException at the first cast.
 */
package app.cycle3

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.SearchView
import app.bind.BindLambda
import app.care.overview.CardLayout
import app.care.overview.ThemeDataList as TeaserItem
import app.custombiomarker.RemoveVelmemexClickListener
import app.cycle2.ActionStatus
import app.cycle2.ActionStatusListener
import app.cycle2.InteractorActionHandler
import app.cycle4.CycleDay
import app.cycle4.copy
import app.velmemex.binding.ActivityWelcomeBinding as BirthBinding
import app.velmemex.binding.ListItemHolder as CategoryItemBinding
import app.velmemex.binding.VelmemexWidgetBinding as SharedLayoutBinding
import app.dates.DateFormatUtils
import app.di4.PermissionType
import dialogs.DialogListener as DialogClickListener
import app.error.DefaultErrorHandler
import app.errors.ErrorCallback
import app.loading.LoadingDialogHandle
import app.logging.AppConfig
import app.dailylog.view.OvulationTestRowView as OvulationTestScreen
import app.search.ArticleFilter
import app.search.ui.MostReadItem
import app.search.ui.PostAction
import app.search.ui.SearchCallback
import app.search.ui.SearchIdleState
import app.search.ui.SearchQueryState
import app.search.ui.SearchState
import app.search.ui.SearchStateNone
import app.search.ui.SearchSubmitState
import app.search.ui.SearchSuggestion
import app.search.ui.TeaserClickCallback
import app.sorting.ArticleComparator
import app.ui.KeyboardUtils
import com.telreto.android.R
import com.telreto.android.feature.account.BirthdayView
import com.telreto.android.feature.velmemex.abort.OvyVelmemexAbortActivity
import com.telreto.android.feature.velmemex.activity.OvyVelmemexActivityActivity
import com.telreto.android.feature.velmemex.birth.OvyVelmemexBirthActivity
import com.telreto.android.feature.velmemex.cervix.OvyVelmemexCervixActivity
import com.telreto.android.feature.velmemex.emotions.OvyVelmemexEmotionsActivity
import com.telreto.android.feature.velmemex.fluid.OvyVelmemexCervicalFluidActivity
import com.telreto.android.feature.velmemex.hair.OvyVelmemexHairActivity
import com.telreto.android.feature.velmemex.hygieneproduct.OvyVelmemexHygieneProductActivity
import com.telreto.android.feature.velmemex.illness.OvyVelmemexIllnessActivity
import com.telreto.android.feature.velmemex.intercourse.OvyVelmemexIntercourseActivity
import com.telreto.android.feature.velmemex.notes.OvyVelmemexNotesActivity
import com.telreto.android.feature.velmemex.pain.OvyVelmemexPainActivity
import com.telreto.android.feature.velmemex.period.OvyVelmemexPeriodActivity
import com.telreto.android.feature.velmemex.skin.OvyVelmemexSkinActivity
import com.telreto.android.feature.carenew.io.PelriVo
import com.telreto.android.feature.carenew.overview.CareTeaserRecyclerView
import com.telreto.android.feature.carenew.overview.CategoryItemView
import com.telreto.android.feature.carenew.overview.CategoryRecyclerView
import com.telreto.android.feature.carenew.search.CareSearchRecyclerView
import com.telreto.android.feature.carenew.search.SearchOverlayView
import com.telreto.android.feature.contract.OvyContractActivity
import com.telreto.android.feature.custombiomarker.CustomVelmemex
import com.telreto.android.io.model.OvulationTestModel
import com.telreto.android.io.model.send.PatchDayCervicalFluid
import com.telreto.android.io.model.send.PatchDayCervix
import com.telreto.android.io.model.send.PatchDayHygieneProduct
import com.telreto.android.io.model.send.PatchDayIllness
import com.telreto.android.io.model.send.PatchDayNotes
import com.telreto.android.io.model.send.PatchDayOvulation
import app.temperature.AdapterDelegate
import kotlin.jvm.internal.Lambda
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/**
 * One-argument function whose behavior is chosen by [selector];
 * [target] is the object the chosen branch works on.
 */
class DispatchLambda(
    @JvmField val selector: Int,
    @JvmField val target: Any
) : Lambda<Any>(1), (Any?) -> Any {

    /**
     * Builds a copy of day that changes only the fields one patch type carries and keeps every
     * other field of day. Selectors 0 to 4 each name a patch type, and any other selector,
     * including 5 from invoke, is treated as a notes patch. The target, not the argument, supplies
     * the new values.
     */
    @Suppress("UNCHECKED_CAST")
    fun copyWithPatch(day: CycleDay): CycleDay {
        when (selector) {
            0 -> {
                // The fluid patch passes mucus through unchanged, while appearance and feeling go
                // through ?.toList(), so a null stays null and anything else reaches the day as a
                // List.
                val cervicalFluid = target as PatchDayCervicalFluid
                return day.copy(
                    cervicalMucus = cervicalFluid.cervicalMucus,
                    cervicalVaginalAppearance = cervicalFluid.cervicalVaginalAppearance?.toList(),
                    cervicalVaginalFeeling = cervicalFluid.cervicalVaginalFeeling?.toList()
                )
            }
            1 -> {
                val cervix = target as PatchDayCervix
                return day.copy(
                    cervicalOpening = cervix.cervixOpening,
                    cervicalPosition = cervix.cervixPosition,
                    cervicalTightness = cervix.cervixTightness
                )
            }
            2 -> {
                // A null product collection passes null to copy rather than an empty list.
                val hygieneProduct = target as PatchDayHygieneProduct
                return day.copy(
                    hygieneProducts = hygieneProduct.hygieneProducts?.toList()
                )
            }
            3 -> {
                val illness = target as PatchDayIllness
                return day.copy(
                    illness = illness.illness?.toList()
                )
            }
            4 -> {
                // The target holds patches for several dates, and first picks the one whose date
                // equals day.date. It throws NoSuchElementException when none matches, so the list
                // must cover every day this lambda is applied to.
                val ovulations = target as ArrayList<PatchDayOvulation>
                val ovulation = ovulations.first { it.date == day.date }
                // Each ovulationData entry is a map read by key. Result and image go through
                // string templates, so a missing key yields the text "null", while timestamp must
                // already be an Instant or the cast throws. A null ovulationData counts as an
                // empty list.
                val ovulationTests = (ovulation.ovulationData ?: emptyList()).map {
                    OvulationTestModel(
                        result = "${it["ovulationResult"]}",
                        timestamp = it["timestamp"] as Instant,
                        image = "${it["image"]}"
                    )
                }
                // Without any ovulation test the day's test result is cleared as well.
                return if (ovulationTests.isEmpty()) {
                    day.copy(
                        ovulationTests = ovulationTests,
                        ovulationTest = null
                    )
                } else {
                    day.copy(
                        ovulationTests = ovulationTests
                    )
                }
            }
            else -> {
                // Reached by selector 5 and by any selector other than 0 to 4; the patch's notes
                // replace the day's notes as they are, null included.
                val notes = target as PatchDayNotes
                return day.copy(
                    notes = notes.notes
                )
            }
        }
    }

    /**
     * Routes a failure to whatever the target exposes for it. Selectors 7 and 9 ignore t: 7 only
     * signals an ErrorCallback and 9 dismisses a loading dialog. Selector 8 reports
     * ActionStatus.ERROR to the handler's listener. Selectors 12 and 14 to 24, plus the fallback,
     * read a field off a specific activity, cast it to DefaultErrorHandler and pass t on, and
     * which field is read differs per activity.
     */
    fun onError(t: Throwable) {
        when (selector) {
            7 -> (target as ErrorCallback).onError()
            8 -> {
                val handler = target as InteractorActionHandler
                (handler.listener as ActionStatusListener).onEvent(ActionStatus.ERROR)
            }
            9 -> (target as LoadingDialogHandle).dismiss()
            12 -> ((target as OvyVelmemexActivityActivity).navigator as DefaultErrorHandler).handle(t)
            // Fields read with !! throw NullPointerException here when still null, before the
            // error reaches any handler.
            14 -> ((target as OvyVelmemexCervixActivity).analytics!! as DefaultErrorHandler).handle(t)
            15 -> ((target as OvyVelmemexEmotionsActivity).dayInteractor as DefaultErrorHandler).handle(t)
            16 -> ((target as OvyVelmemexCervicalFluidActivity).tracker!! as DefaultErrorHandler).handle(t)
            17 -> ((target as OvyVelmemexHairActivity).errorHandler as DefaultErrorHandler).handle(t)
            18 -> ((target as OvyVelmemexHygieneProductActivity).errorHandler as DefaultErrorHandler).handle(t)
            19 -> ((target as OvyVelmemexIllnessActivity).errorHandler as DefaultErrorHandler).handle(t)
            20 -> ((target as OvyVelmemexIntercourseActivity).dayInteractor as DefaultErrorHandler).handle(t)
            21 -> ((target as OvyVelmemexNotesActivity).errorHandler as DefaultErrorHandler).handle(t)
            22 -> ((target as OvyVelmemexPainActivity).profileStore!! as DefaultErrorHandler).handle(t)
            23 -> ((target as OvyVelmemexPeriodActivity).profileStore as DefaultErrorHandler).handle(t)
            24 -> ((target as OvyVelmemexSkinActivity).eventLogger as DefaultErrorHandler).handle(t)
            else -> ((target as OvyContractActivity).errorHandler!! as DefaultErrorHandler).handle(t)
        }
    }

    /**
     * Applies a picked date to the target. Selector 10 forwards it, null included, to a
     * BirthdayView. Selector 11 and every other selector require a non-null date, store it on the
     * activity, and then write it into the activity's date text using Android's locale-dependent
     * date format.
     */
    fun onDateChanged(date: LocalDate?) {
        when (selector) {
            10 -> {
                val view = target as BirthdayView
                view.setBirthday(date)
            }
            11 -> {
                val activity = target as OvyVelmemexAbortActivity
                // A null date throws here before anything changes. The date must be stored first,
                // because the text below is formatted from the stored abortDate field rather than
                // from the argument.
                activity.abortDate = date!!
                val dateFormat = android.text.format.DateFormat.getDateFormat(AppConfig.config.context)
                val binding: SharedLayoutBinding = activity.binding
                (binding.abortDateText as TextView).text = dateFormat.format(DateFormatUtils.toDate(activity.abortDate))
            }
            else -> {
                val activity = target as OvyVelmemexBirthActivity
                // As with the abort date, birthday is set before formatting because the text is
                // built from the stored field.
                activity.birthday = date!!
                val dateFormat = android.text.format.DateFormat.getDateFormat(AppConfig.config.context)
                val binding: BirthBinding = activity.binding
                val text = dateFormat.format(DateFormatUtils.toDate(activity.birthday))
                binding.dateText.text = text
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        return when (selector) {
            // Selector 5 falls to the else branch of copyWithPatch, so its target must be a
            // PatchDayNotes.
            0, 1, 2, 3, 4, 5 -> copyWithPatch(p1 as CycleDay)
            6 -> {
                // The dialog argument is only type-checked and not otherwise used; the branch just
                // asks the launcher to request the notification permission.
                p1 as DialogInterface
                (target as ActivityResultLauncher<String>).launch(PermissionType.NOTIFICATIONS.permission)
                Unit
            }
            7, 8, 9, 12, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 27 -> {
                // Selector 27 is not listed in onError, so it reaches that method's else branch
                // and needs an OvyContractActivity target.
                onError(p1 as Throwable)
                Unit
            }
            // Selector 13 reaches the else branch of onDateChanged, so its target must be an
            // OvyVelmemexBirthActivity.
            10, 11, 13 -> {
                onDateChanged(p1 as LocalDate?)
                Unit
            }
            25 -> {
                val holder = p1 as AdapterDelegate<*>
                // A holder without an itemView throws NullPointerException with the message
                // rootView instead of binding a null view.
                val root: View = holder.itemView ?: throw NullPointerException("rootView")
                // The holder's root view must be a CategoryItemView. The binding built from it,
                // together with the CategoryRecyclerView target and the holder, forms the
                // BindLambda handed to bind.
                val binding = CategoryItemBinding(root as CategoryItemView, 5)
                holder.bind(BindLambda(binding, target as CategoryRecyclerView, holder, 9))
                Unit
            }
            26 -> {
                // Renders one search state onto the target SearchOverlayView; a state of any other
                // type leaves the overlay unchanged and still returns Unit.
                val state = p1 as SearchState
                // SearchStateNone is matched by equality, unlike the other states, which are
                // matched by type.
                if (state == SearchStateNone) {
                    SearchOverlayView.reset(target as SearchOverlayView)
                } else if (state is SearchIdleState) {
                    val view = target as SearchOverlayView
                    val articles = state.articles
                    view.showLoading(false)
                    val binding = view.binding
                    // In the idle state the overlay shows the info panel and the most-read list in
                    // sortView, and hides the scroll container, the suggestion list in iconView
                    // and titleView.
                    binding.root.visibility = View.VISIBLE
                    view.searchCancel.visibility = View.VISIBLE
                    (binding.rootView as ScrollView).visibility = View.GONE
                    (binding.iconView as CareSearchRecyclerView).visibility = View.GONE
                    (binding.infoView as LinearLayout).visibility = View.VISIBLE
                    val mostRead = binding.sortView as CareSearchRecyclerView
                    mostRead.visibility = View.VISIBLE
                    (binding.titleView as TextView).visibility = View.GONE
                    // Only articles whose most_read is exactly true count, since a null flag fails
                    // the == true check. At most five are kept, in list order, so with eight
                    // flagged articles the first five are shown.
                    val items = articles
                        .filter { (it as PelriVo).most_read == true }
                        .take(5)
                        .map { MostReadItem((it as PelriVo).shopifyId, it.app_title) }
                    mostRead.onItemClick = SearchCallback(view, state.onArticleClick, 0)
                    mostRead.itemsAdapter.setItems(items)
                } else if (state is SearchQueryState) {
                    val view = target as SearchOverlayView
                    val query = state.query
                    view.showLoading(false)
                    val articles = state.allArticles
                    val onArticleClick = state.onClick
                    // An empty query is not rendered here. It dispatches a SearchIdleState with
                    // the same articles and click handler, so clearing the text is handled as the
                    // idle state.
                    if (query.isNotEmpty()) {
                        val binding = view.binding
                        binding.root.visibility = View.VISIBLE
                        (binding.rootView as ScrollView).visibility = View.GONE
                        val suggestions = binding.iconView as CareSearchRecyclerView
                        suggestions.visibility = View.VISIBLE
                        view.searchCancel.visibility = View.VISIBLE
                        (binding.sortView as CareSearchRecyclerView).visibility = View.GONE
                        // Suggestions are capped at five matches. titleView is visible only when
                        // nothing matched: zero matches sets an empty list and shows titleView.
                        val found = ArticleFilter.filterArticles(query, articles).take(5)
                        (binding.titleView as TextView).visibility =
                            if (found.isNotEmpty()) View.GONE else View.VISIBLE
                        val items = found.map { SearchSuggestion((it as PelriVo).shopifyId, it.app_title) }
                        suggestions.onItemClick = SearchCallback(view, onArticleClick, 1)
                        suggestions.itemsAdapter.setItems(items)
                    } else {
                        view.stateMachine.dispatch(SearchIdleState(articles, onArticleClick))
                    }
                } else if (state is SearchSubmitState) {
                    val view = target as SearchOverlayView
                    val query = state.query
                    // The view's context must be an Activity or this cast throws. Submitting hides
                    // the keyboard and clears focus from the search field first. The PostAction is
                    // then queued on the search view, so it runs after this call returns rather
                    // than during it.
                    KeyboardUtils.hideKeyboard(view.context as Activity)
                    val searchView: SearchView = view.searchView
                    searchView.clearFocus()
                    view.searchView.post(PostAction(view, 0))
                    // Unlike suggestions, submitted results are not capped at five. Every match is
                    // sorted with ArticleComparator and shown as list teasers, and titleView again
                    // appears only when there are none.
                    val found = ArticleFilter.filterArticles(query, state.allArticles)
                    val binding = view.binding
                    (binding.titleView as TextView).visibility =
                        if (found.isNotEmpty()) View.GONE else View.VISIBLE
                    val teasers = binding.addIconView as CareTeaserRecyclerView
                    val layout = CardLayout.LIST
                    val items = found.sortedWith(ArticleComparator(20)).map { article ->
                        article as PelriVo
                        TeaserItem(
                            article.shopifyId,
                            article.thumbnail,
                            article.app_title,
                            article.reading_time,
                            article.article_last_updated
                        )
                    }
                    teasers.showTeasers(layout, items, TeaserClickCallback(view, state.onClick))
                }
                Unit
            }
            28 -> {
                // The position may arrive as any Number and is truncated to an Int, so a Long 3
                // and a Double 3.7 both become 3.
                val position = (p1 as Number).toInt()
                val velmemex = target as CustomVelmemex
                val builder = AlertDialog.Builder(velmemex.context)
                // The dialog can be dismissed by back or outside touch; only the positive button
                // removes the velmemex at the given position.
                builder.setCancelable(true)
                    .setMessage(velmemex.context.getString(R.string.dialog_custombiomarker_title_remove))
                    .setPositiveButton(
                        velmemex.context.getString(R.string.dialog_custombiomarker_button_remove),
                        RemoveVelmemexClickListener(velmemex, position)
                    )
                    .setNegativeButton(
                        velmemex.context.getString(R.string.dialog_custombiomarker_button_cancel),
                        DialogClickListener(7)
                    )
                // AlertDialog creates its buttons only when the dialog is shown, so show() must
                // come before getButton and the all-caps changes below.
                val dialog = builder.create()
                dialog.show()
                val negativeButton: TextView = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                val positiveButton: TextView = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                // Turning off all caps keeps the button labels in the case the string resources
                // give them.
                negativeButton.isAllCaps = false
                positiveButton.isAllCaps = false
                Unit
            }
            else -> {
                // Selector 29 and any unlisted selector land here. The argument and target are
                // only cast, so a wrong type throws ClassCastException, and nothing else happens.
                p1 as OvulationTestModel
                target as OvulationTestScreen
                Unit
            }
        }
    }

    /** This function in the type of an ovulation test entry's listener (selector 29: the test row). */
    fun asTestListener(): (OvulationTestModel) -> Unit = { invoke(it) }
}
