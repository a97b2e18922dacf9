/*
 * Horizontal list of care categories, set up entirely in init with a delegation adapter that has a
 * single category delegate diffed by IdDiffCallback and a horizontal layout manager.
 */
package com.telreto.android.feature.carenew.overview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velmemex.VelmemexItemFactory
import app.bottomsheet.IdDiffCallback
import app.care.overview.SearchQueryListener
import com.telreto.android.R
import common.AppGroupDto
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.delegate.DelegationAdapter
import app.cycle3.DispatchLambda
import app.account.setup.SwitchFunction
import app.temperature.TemperatureReadOperation

class CategoryRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    val categoryAdapter: DelegationAdapter<Any>
    /**
     * Must be assigned by the owner before anything reads it, or
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var listener: SearchQueryListener

    init {
        categoryAdapter = DelegationAdapter(
            IdDiffCallback(
                AppGroupDto.extractValue
            ),
            *arrayOf<AdapterDelegate<*>>(
                TemperatureReadOperation(
                    R.layout.view_care_category_item,
                    VelmemexItemFactory(6),
                    DispatchLambda(
                        25,
                        this@CategoryRecyclerView
                    ),
                    SwitchFunction.VARIANT_6
                )
            )
        )

        adapter = categoryAdapter
        layoutManager = object :
            LinearLayoutManager(context, HORIZONTAL, false) {
            // Always scrollable, whatever the item count, unlike the teaser list, which checks a
            // limit for each style.
            override fun canScrollHorizontally() = true
        }
        // Lets items draw into the padding while scrolling.
        clipToPadding = false
    }
}
