package app.velmemex.ui

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.temperature.AdapterDelegate
import app.velmemex.binding.ListItemHolder
import app.bluetooth.ClickDispatcher
import com.telreto.android.R
import com.telreto.android.feature.dailylog.VelmemexHorizontalItem
import com.telreto.android.feature.dailylog.OvyHorizontalVelmemexRecyclerView
import app.dailylog.view.VelmemexClickHandler
import app.dailylog.view.VelmemexHorizontalData

// Binds the current theme data to the item; a lock overlay is shown while the velmemex is not unlocked.
class VelmemexThemeBinder(
    private val holder: ListItemHolder,
    private val themeSource: AdapterDelegate<*>,
    private val unlocked: Boolean,
    private val recyclerView: OvyHorizontalVelmemexRecyclerView,
    private val listener: () -> Unit,
) : Function1<List<Any?>, Unit> {

    override fun invoke(payload: List<Any?>) {
        // Both casts throw ClassCastException if the holder view or the theme data is of another
        // type, so this binder fits only horizontal velmemex items.
        val item = holder.view as VelmemexHorizontalItem
        val data = themeSource.themeData() as VelmemexHorizontalData
        // The handler is built on every bind, so each click sees this binding's unlocked flag.
        val clickHandler = VelmemexClickHandler(unlocked, recyclerView, listener, 0)

        item.apply {
            (binding.thirdView as AppCompatTextView).setText(data.text)
            val icon = binding.secondView as ImageView
            icon.setImageResource(data.image)
            val params = icon.layoutParams as LinearLayout.LayoutParams
            // The same dimension is used for height and width, so the icon is always square.
            params.height = resources.getDimensionPixelSize(data.imgSize)
            params.width = resources.getDimensionPixelSize(data.imgSize)
            // Assigning the params back makes the view request a new layout; editing the fields
            // alone does not.
            icon.layoutParams = params
            if (!unlocked) {
                icon.foreground = ContextCompat.getDrawable(context, R.drawable.ic_lock_gray_bg)
            } else {
                icon.foreground = null
            }

            // The background is replaced on every bind, whatever was set before.
            background = ContextCompat.getDrawable(context, R.drawable.background_ios_single_golden)
            isSelected = data.isSelected
            setOnClickListener(ClickDispatcher(13, clickHandler, data))
        }
    }
}
