package app.brivavik

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telreto.android.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * One item of the shape scale: the adapter's shape tinted in the scheme's answer colour, and the answer text.
 */
class ShapeViewHolder(adapter: BaseSurveyAdapter, itemView: View, colorScheme: MicroColorScheme?) :
    RecyclerView.ViewHolder(itemView) {
    val shapeView: ImageView = itemView.findViewById(R.id.item_micro_shape_image)
    val textView: TextView = itemView.findViewById(R.id.item_micro_shape_text)

    init {
        shapeView.setImageDrawable(adapter.drawable?.constantState?.newDrawable()?.mutate())
        if (colorScheme != null) {
            shapeView.setColorFilter(colorScheme.answer, PorterDuff.Mode.SRC_IN)
            textView.setTextColor(colorScheme.answer)
        }
    }
}
