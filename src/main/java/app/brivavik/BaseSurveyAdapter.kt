package app.brivavik

import android.graphics.drawable.Drawable
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import shape.ShapeAdapter
import shape.ShapeItemClickListener

/**
 * Base of the shape scale's adapters: one item per answer in [items], each drawn with [drawable] in the
 * scheme's answer colour; taps go to [answerListener].
 */
abstract class BaseSurveyAdapter(
    val items: List<*>,
    val colorScheme: MicroColorScheme?,
    val drawable: Drawable?
) : ShapeAdapter() {
    val answerListener: ShapeItemClickListener?
        get() = itemClickListener

    override fun getItemCount(): Int = items.size
}
