package survey.micro

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ListAdapter

/** One entry of the micro survey's wheel (item_micro_wheel): its text. */
class MicroWheelViewHolder(val adapter: ListAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = view as TextView
}
