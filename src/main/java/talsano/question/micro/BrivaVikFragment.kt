/*
 * Shows a rating question as a row or list of shapes (stars, hearts or thumbs) from the
 * SURVEY_POINT argument. bindViews must run first, because it sets the shape view that every other
 * method uses. setupViews picks the list orientation and adapter and, for a row, sizes the shapes
 * to fit the window. The click listener is attached only between onResume and onPause.
 */
package talsano.question.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telreto.android.R
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.question.shape.micro.BrivaVikView

import app.brivavik.BrivaVikAnswersAdapter
import app.brivavik.BrivaVikAdapter
import app.brivavik.BrivaVikItemDecoration
import app.brivavik.AnswerListener

import kotlin.math.min

import app.common.DateUtils

import app.util.LayoutMetricsResult

import talsano.question.BaseQuestionFragment

class BrivaVikFragment : BaseQuestionFragment<MicroColorScheme>(),
    AnswerListener {

    /**
     * Assigned only in bindViews; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var shapeView: BrivaVikView

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_micro_shape, viewGroup, false)
    }

    override fun onResume() {
        super.onResume()
        shapeView.setOnShapeItemClickListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Clearing the listener while paused stops answers from being delivered to a fragment that
        // is not in the foreground.
        shapeView.setOnShapeItemClickListener(null)
    }

    override fun applyColorScheme(colorScheme: ColorScheme) {
        val microColorScheme = colorScheme as MicroColorScheme
        shapeView.apply {
            this.colorScheme = microColorScheme
            this.T.setTextColor(microColorScheme.answer)
            this.b0.setTextColor(microColorScheme.answer)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val surveyPoint = arguments?.getParcelable<SurveyQuestionSurveyPoint>("SURVEY_POINT")
        val horizontalSizeClassRegular = resources.getBoolean(R.bool.isWidthRegular)
        val windowWidth = DateUtils.getWindowWidth(requireActivity().windowManager)
        val padding =
            requireActivity().resources.getDimension(R.dimen.talsano_micro_page_padding).toInt()
        shapeView.apply {
            // A missing argument or a null answers list gives a count of 0 and an empty answer
            // list below.
            val answersCount = surveyPoint?.let { point -> point.answers?.size } ?: 0
            // Example: 6 answers on a compact width give a vertical list, while 5 answers, or any
            // count on a regular width, give a horizontal row.
            val isVerticalListNeeded = answersCount > 5 && !horizontalSizeClassRegular

            // The third LinearLayoutManager argument is reverseLayout, so only the vertical list
            // is laid out in reverse.
            S.layoutManager =
                LinearLayoutManager(
                    context,
                    if (isVerticalListNeeded) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
                    isVerticalListNeeded
                )
            val shapeSettings = surveyPoint?.settings
            val pointShapeSettings = if (shapeSettings is SurveyPointShapeSettings) {
                shapeSettings
            } else null

            // An unrecognised shape name, or settings that are not SurveyPointShapeSettings, gives
            // a null drawable to the adapter.
            val shapeResource = when (pointShapeSettings?.shape) {
                "stars" -> ContextCompat.getDrawable(context, R.drawable.ic_micro_star)
                "hearts" -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_micro_heart
                )
                "thumbs" -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_micro_thumb
                )
                else -> null
            }

            val answers = surveyPoint?.answers ?: emptyList()

            if (isVerticalListNeeded) {
                BrivaVikAnswersAdapter(answers, colorScheme, shapeResource, pointShapeSettings)
                    .let {
                        c0 = it
                        S.adapter = it
                    }
            } else {
                val spacing =
                    context.resources.getDimension(R.dimen.talsano_micro_question_shape_horizontal_item_spacing)
                        .toInt()
                val size =
                    context.resources.getDimension(R.dimen.talsano_micro_question_shape_horizontal_image_size)
                        .toInt()
                // Shapes shrink to fit the row; the width left over is split evenly on both sides
                val shapesWidth =
                    min(
                        (windowWidth - padding * 2 - spacing * (answersCount - 1)).toDouble(),
                        (size * answersCount).toDouble()
                    )
                // Example: windowWidth 1080, padding 40, spacing 20, size 150 and 5 answers give
                // room 1080-80-80=920 against 750, so each shape is 150 and the leftover is 170,
                // or 85 per side. A 720 window gives room 560, so each shape is 112 and the
                // leftover is 0. With 0 answers this is 0.0/0.0, which is NaN, and toInt makes it
                // 0.
                val spaceLimitedSize = (shapesWidth / answersCount).toInt()
                val leftoverWidth =
                    windowWidth - padding * 2 - shapesWidth - spacing * (answersCount - 1)
                val metrics = LayoutMetricsResult(spaceLimitedSize, spacing, (leftoverWidth / 2).toInt())

                BrivaVikAdapter(answers, colorScheme, shapeResource, spaceLimitedSize)
                    .let {
                        c0 = it
                        S.adapter = it
                    }

                val itemDecoration = BrivaVikItemDecoration(
                    answersCount,
                    metrics
                )
                S.addItemDecoration(itemDecoration)
            }
            // The left and right edge labels appear only with the horizontal row; the vertical
            // list hides them.
            T.visibility =
                if (isVerticalListNeeded) View.GONE else View.VISIBLE
            // orEmpty turns a missing label into empty text, so no text is left over from an
            // earlier value.
            T.text = pointShapeSettings?.leftText.orEmpty()
            b0.visibility =
                if (isVerticalListNeeded) View.GONE else View.VISIBLE
            b0.text = pointShapeSettings?.rightText.orEmpty()
        }
    }

    override fun bindViews(view: View) {
        shapeView = view.findViewById(R.id.fragment_micro_shape_view)
    }
}
