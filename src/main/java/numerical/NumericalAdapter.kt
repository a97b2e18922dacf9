package numerical

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of the micro numerical scale's items; a tap on an item goes to [itemClickListener].
 */
abstract class NumericalAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: NumericalItemClickListener? = null
}

/** Receives the taps on the micro numerical scale's items. */
interface NumericalItemClickListener
