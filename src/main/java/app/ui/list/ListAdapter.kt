/*
 * Feeds a RecyclerView from one untyped list whose element type depends on mode: RowItem
 * subclasses in mode 0, strings in mode 1. getItemViewType reads each RowItem's viewType,
 * onCreateViewHolder turns it into a summary or card holder, and onBindViewHolder casts holder and
 * item back to matching types. Card binding also inspects neighbouring rows to pick its background
 * and divider.
 */
package app.ui.list

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ovulation.RoundedBitmapBorder
import listitem.CellPosition
import com.telreto.android.R
import com.telreto.android.databinding.ItemOvulationDateBinding
import com.telreto.android.databinding.ItemOvulationGeneralBinding
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationListAllActivity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.squareup.picasso.Picasso as ImageLoader
import eh.e0_2 as ImageRequestBuilder
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import survey.micro.MicroWheelViewHolder

/**
 * Serves two kinds of lists: mode 0 shows ovulation tests grouped under date headers,
 * mode 1 shows the text entries of a micro survey wheel.
 */
class ListAdapter private constructor(
    val mode: Int,
    val owner: Any,
    var list: List<*>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mode 0 stores the activity as owner, which is later cast to Context when binding cards.
     */
    constructor(context: OvyOvulationListAllActivity, list: ArrayList<RowItem>) : this(0, context, list)

    /**
     * Mode 1 starts with an empty list, so getItemCount is 0 until list is replaced.
     */
    constructor(colorScheme: MicroColorScheme) : this(1, colorScheme, emptyList<String>())

    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            0 -> (list[position] as RowItem).viewType
            else -> 0
        }
    }

    /**
     * Despite its name, pos receives the view type from getItemViewType, not an adapter position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): RecyclerView.ViewHolder {
        if (mode != 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_micro_wheel, parent, false)
            return MicroWheelViewHolder(this, view)
        }

        val inflater = LayoutInflater.from(parent.context)

        // A RowItem viewType other than 0 or 1 throws here.
        return when (pos) {
            0 -> SummaryViewHolder(ItemOvulationDateBinding.inflate(inflater, parent, false))
            1 -> CardViewHolder(ItemOvulationGeneralBinding.inflate(inflater, parent, false))
            else -> throw IllegalStateException("Unsupported $pos")
        }

    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Mode 1 items are plain strings written straight into the wheel holder's text.
        if (mode != 0) {
            (holder as MicroWheelViewHolder).textView.text = list[pos] as String
            return
        }

        when (holder.itemViewType) {
            0 -> {
                (holder as SummaryViewHolder).binding.apply {
                    val item = list[pos] as OvulationGroupItem
                    txtDate.text = item.date
                }
            }
            1 -> {
                (holder as CardViewHolder).binding.apply {
                    val item = list[pos] as OvulationGeneralItem
                    val context = owner as Context
                    txtTitle.text = context.getString(item.test.text)

                    // The transform gets 16dp converted to pixels (density 2.0 gives 32) and the
                    // accent purple colour; the loaded image goes into ovulationPhotoIv.
                    val request = ImageRequestBuilder(ImageLoader.get(), Uri.parse(item.image), 0)
                    request.transform(
                        RoundedBitmapBorder(
                            context.resources.displayMetrics.density * 16,
                            ContextCompat.getColor(context, R.color.accent_purple)
                        )
                    )
                    request.into(ovulationPhotoIv, null)

                    // getOrNull yields null past either end of the list, so the first and last
                    // rows get null neighbours instead of throwing.
                    val top = list.getOrNull(pos - 1) as RowItem?

                    val bottom = list.getOrNull(pos + 1) as RowItem?


                    val position = when {
                        (top is OvulationGroupItem && bottom !is OvulationGeneralItem) -> CellPosition.SINGLE
                        (top is OvulationGeneralItem && bottom is OvulationGeneralItem) -> CellPosition.MIDDLE
                        (bottom !is OvulationGroupItem && bottom != null) -> CellPosition.TOP
                        else -> CellPosition.BOTTOM
                    }


                    // Neighbours decide the position: a group above with no card below is SINGLE,
                    // cards on both sides MIDDLE, any other card below TOP, everything else
                    // BOTTOM; e.g. group above and card below gives TOP.
                    root.setBackgroundResource(position.backgroundRes())
                    // item.label must be an ISO-8601 instant or Instant.parse throws; it is shown
                    // in the device's zone as day-month-year, a literal dash, then hour and
                    // minute.
                    ovuListDateTime.text = DateTimeFormatter.ofPattern("dd-MM-yyyy' - 'HH:mm").format( Instant.parse(item.label).atZone(ZoneId.systemDefault()))


                    // GONE, unlike INVISIBLE, frees the divider's space when the position hides
                    // it.
                    divider.dividerView.visibility = when(position.showDivider()){
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                }
            }
        }
    }



}
