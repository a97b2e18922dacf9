package app.brivavik

import android.view.View
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import shape.ShapeItemClickListener

/**
 * A tap on a shape scale item: hands its answer to the listener (none: nothing happens). Mode 0 is the
 * horizontal row, other modes the vertical list.
 */
class AnswerClickListener(
    val mode: Int,
    val answer: QuestionPointAnswer,
    val listener: ShapeItemClickListener?
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener?.onShapeItemClick(answer)
    }
}
