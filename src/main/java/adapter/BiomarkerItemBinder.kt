/*
 * Each invoke reads the holder's current item as VelmemexHorizontalData and writes its text, icon,
 * icon size, lock overlay, background, selection and click handling onto the item view; the
 * payloads are ignored, so every bind is a full one. The unlocked flag is fixed at construction
 * and drives both the overlay and the click handler.
 */
package adapter

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.bluetooth.ClickDispatcher
import app.dailylog.view.VelmemexClickHandler
import app.dailylog.view.VelmemexHorizontalData
import app.temperature.AdapterDelegate as AdapterDelegateViewHolder
import com.telreto.android.R
import com.telreto.android.feature.dailylog.OvyHorizontalVelmemexRecyclerView
import com.telreto.android.feature.dailylog.VelmemexHorizontalItem
import databinding.ItemBiomarkerHorizontalBinding

// Binds a horizontal biomarker item of the daily log to the holder's data: text, square icon, a
// lock over the icon while biomarkers are not unlocked, the selection and the click handler.
class BiomarkerItemBinder(
    private val itemBinding: ItemBiomarkerHorizontalBinding,
    private val holder: AdapterDelegateViewHolder<*>,
    private val unlocked: Boolean,
    private val recyclerView: OvyHorizontalVelmemexRecyclerView,
    private val listener: () -> Unit,
) : (List<Any?>) -> Unit {

    override fun invoke(payloads: List<Any?>) {
        val item = itemBinding.root as VelmemexHorizontalItem
        val data = holder.item as VelmemexHorizontalData
        // A new handler is built on each bind and carries the same unlocked flag as the lock
        // overlay.
        val clickHandler = VelmemexClickHandler(unlocked, recyclerView, listener, 0)

        item.apply {
            (binding.thirdView as AppCompatTextView).setText(data.text)
            val icon = binding.secondView as ImageView
            icon.setImageResource(data.image)
            // Width and height both come from data.imgSize, so the icon stays square; setting
            // layoutParams again makes the view apply the new size.
            val params = icon.layoutParams as LinearLayout.LayoutParams
            params.height = resources.getDimensionPixelSize(data.imgSize)
            params.width = resources.getDimensionPixelSize(data.imgSize)
            icon.layoutParams = params
            if (!unlocked) {
                icon.foreground = ContextCompat.getDrawable(context, R.drawable.ic_lock_gray_bg)
            } else {
                // Recycled views may still carry the lock from an earlier bind, so it is cleared
                // here.
                icon.foreground = null
            }
            background = ContextCompat.getDrawable(context, R.drawable.background_ios_single_golden)
            isSelected = data.isSelected
            // The listener gets this bind's data, so a click acts on the item bound last.
            setOnClickListener(ClickDispatcher(13, clickHandler, data))
        }
    }
}
