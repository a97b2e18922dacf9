package com.telreto.android.feature.velmemex.widget

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.BaseActivity
import app.di3.AppServices
import app.ovulation.VelmemexSwipeCallback
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.Velmemex
import errors.ErrorHandler2

/**
 * The overview of the home widgets: the favorite velmemex, which are reordered by dragging, above
 * the others. The two lists are filled by their adapters.
 */
class OvyVelmemexWidgetOverview : BaseActivity() {

    /** What the save callbacks of this screen reach: its error handler. */
    class Component(activity: Activity) {
        private val services = AppServices(activity)

        val errorHandler: ErrorHandler2
            get() = services.velmemexRepository
    }

    val component: Component by lazy { Component(this) }

    /** The favorites in their shown order. */
    val favorites: MutableList<Velmemex> = ArrayList()

    lateinit var favoritesList: RecyclerView
    lateinit var otherList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_velmemex_widget_overview)
        favoritesList = findViewById(R.id.widgetOverviewFavorites)
        otherList = findViewById(R.id.widgetOverviewOther)
        favoritesList.layoutManager = LinearLayoutManager(this)
        otherList.layoutManager = LinearLayoutManager(this)
        ItemTouchHelper(VelmemexSwipeCallback(this)).attachToRecyclerView(favoritesList)
    }

    /** A dragged favorite moves from one position to another; the rows follow. */
    fun moveFavorite(from: Int, to: Int) {
        favorites.add(to, favorites.removeAt(from))
        favoritesList.adapter?.notifyItemMoved(from, to)
    }

    companion object {
        const val requestCode = 0
    }
}
