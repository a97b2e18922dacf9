package com.telreto.android.feature.carenew.search

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.setup.SwitchFunction
import app.temperature.TemperatureReadOperation
import app.bottomsheet.IdDiffCallback
import app.delegate.DelegationAdapter
import app.search.ui.SearchCallback
import app.search.ui.SearchViewBinder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.telreto.android.R
import common.AppGroupDto
import velmemex.VelmemexItemFactory

/**
 * A list of the care search overlay: search suggestions while a query is typed, or the most read
 * articles while it is empty. A tap on a row goes to [onItemClick] with the article id.
 */
class CareSearchRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /** Set by the overlay each time it fills this list. */
    var onItemClick: SearchCallback? = null

    /** What the rows call with the tapped article id. */
    val searchClickDelegate: (Long) -> Unit = { articleId ->
        onItemClick?.let { it.dispatch(it, articleId) }
    }

    val itemsAdapter: DelegationAdapter<Any>

    init {
        itemsAdapter = DelegationAdapter(
            IdDiffCallback(
                AppGroupDto.extractValue
            ),
            *arrayOf<AdapterDelegate<*>>(
                TemperatureReadOperation(
                    R.layout.adapter_care_search_item,
                    VelmemexItemFactory(7),
                    SearchViewBinder(this, 0),
                    SwitchFunction.VARIANT_11
                ),
                TemperatureReadOperation(
                    R.layout.adapter_care_search_most_read_item,
                    VelmemexItemFactory(8),
                    SearchViewBinder(this, 1),
                    SwitchFunction.VARIANT_12
                )
            )
        )
        adapter = itemsAdapter
        layoutManager = LinearLayoutManager(context)
    }
}
