package com.telreto.android.ui.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calendar.ui.SimpleItem

/**
 * The list of the temperatures overview: cycle titles, texts and the days' reading rows. Each item
 * names its layout as its view type and binds itself.
 */
class TemperaturesRadioControlListAdpter : RecyclerView.Adapter<TemperaturesRadioControlListAdpter.Holder>() {

    val items = ArrayList<SimpleItem>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        items[position].bind(holder.itemView)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
