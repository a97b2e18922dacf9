package ui.listener

import app.care.binding.CareOverviewBinding
import app.care.overview.CareOverviewFragment
import app.search.ui.SearchState
import app.cycle.ClickHandler
import com.telreto.android.databinding.ActivityTemperatureOverviewBinding
import com.telreto.android.feature.carenew.search.SearchOverlayView
import com.telreto.android.feature.carenew.search.SearchStateMachine

/*
 * The names the click listeners use for the parts of their targets.
 */

val CareOverviewFragment._binding: CareOverviewBinding?
    get() = binding

/** The care overview's search: the overlay that shows its states. */
val CareOverviewBinding.searchBar: SearchOverlayView
    get() = searchOverlay

val SearchOverlayView.controller: SearchStateMachine
    get() = stateMachine

fun SearchStateMachine.setState(state: SearchState) = dispatch(state)

/** The list of the days' readings. */
val ActivityTemperatureOverviewBinding.recyclerView
    get() = recylerViewListTemperatures

/** A tap on an empty (temperature) day of the cycle pager: the temperature entry. */
val ClickHandler.onEmptyDayClick
    get() = onTemperatureClick

/** A tap on the fertility day of the cycle pager: the NFP warning. */
val ClickHandler.onFertilityDayClick
    get() = nfpWarningClick

/** The info screen of a velmemex (the info button of its daily-log row). */
fun app.di3.Navigator.openVelmemex(velmemex: com.telreto.android.feature.velmemex.common.Velmemex) = openVelmemexInfo(velmemex)
