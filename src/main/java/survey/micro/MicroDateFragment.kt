/*
 * Shows a date question and turns the picked date into one survey answer. onViewCreated binds
 * dateView, which every other method reads, so it must run first; restoreDate and
 * onSaveInstanceState move the date through the bundle under SELECTED_DATE, getAnswers formats it,
 * and applyColorScheme tints the picker from the scheme's answer color.
 */
package survey.micro

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.telreto.android.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.date.micro.MicroDateView
import survey.question.QuestionFragment
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

class MicroDateFragment : QuestionFragment<MicroColorScheme>() {
    override fun getAnswers(): List<SurveyAnswer> {
        val selectedDate: Date = this.dateView.getCalendar().getTime()
        val answer: SurveyAnswer = SurveyAnswer()
        // Formats with the default locale and time zone as a four-digit year, month and day joined
        // by dashes; the same string fills both answer and content.
        val value: String = SimpleDateFormat("yyyy-MM-dd").format(selectedDate)
        answer.answer = value
        answer.content = value
        return listOf<SurveyAnswer>(answer)
    }

    lateinit var dateView: MicroDateView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_micro_question_date, container, false)
    }

    override fun restoreDate(bundle: Bundle?) {
        // A null bundle, a missing key or a value that is not a Date all reach setup as null.
        val savedDate: Any? = if (bundle != null) bundle.getSerializable("SELECTED_DATE") else null

        dateView.setup(if (savedDate is Date) savedDate else null)
    }

    override fun onViewCreated(view: View) {
        this.dateView = view.findViewById(R.id.fragment_micro_question_date_picker)
    }

    override fun applyColorScheme(colorScheme: ColorScheme) {
        val c: MicroColorScheme = colorScheme as MicroColorScheme
        val dateView: MicroDateView = this.dateView
        val color = c.answer
        // The overlay alpha is 255 times the opacity, rounded: an opacity of 0.5 gives 127.5,
        // which rounds to 128; red, green and blue come from the answer color, and SRC_IN tints
        // the background.
        dateView.b0.getBackground().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.argb((255 * MicroColorControlOpacity.DatePickerOverlay.getOpacityValue()).roundToInt(), Color.red(color), Color.green(color), Color.blue(color)), BlendModeCompat.SRC_IN))
        dateView.F.setupView(c)
        dateView.S.setupView(c)
        dateView.T.setupView(c)
    }

    public override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putSerializable("SELECTED_DATE", dateView.getCalendar().getTime())
    }
}
