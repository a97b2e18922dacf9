/*
 * Shows the answers of one survey point as a list: bindViews finds the RecyclerView,
 * applyColorScheme stores the scheme, and setupAdapter builds the adapter from the "SURVEY_POINT"
 * argument. setupAdapter reads both lateinit fields, so bindViews and applyColorScheme must run
 * before it or the access throws. The fragment is the adapter's listener only between onResume and
 * onPause.
 */
package app.survey.microcsat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telreto.android.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import app.survey.base.BaseCsatFragment

public final class MicroCsatFragment : BaseCsatFragment<MicroColorScheme>(),
    MicroCsatView {

    private lateinit var csatRecyclerView: RecyclerView
    private var adapter: MicroCsatAdapter? = null

    private lateinit var microColorScheme: com.talsano.surveys.entities.survey.theme.MicroColorScheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View?  {
        return inflater.inflate(R.layout.fragment_micro_csat_content, container, false);
    }

    override fun onResume() {
        super.onResume()
        // The adapter is still null if setupAdapter has not run yet, and then the safe call does
        // nothing.
        adapter?.listener = this
    }

    override fun onPause() {
        super.onPause()
        // Clearing the listener stops adapter callbacks from reaching this fragment while it is
        // paused.
        adapter?.listener = null
    }

    override fun applyColorScheme(colorScheme: ColorScheme) {
        // The cast throws ClassCastException if any other ColorScheme subtype is passed in.
        microColorScheme = colorScheme as com.talsano.surveys.entities.survey.theme.MicroColorScheme;
    }

    override fun setupAdapter(savedInstanceState: Bundle?) {
        val surveyPoint: SurveyQuestionSurveyPoint? = arguments?.getParcelable<SurveyQuestionSurveyPoint>("SURVEY_POINT");

        // Missing arguments, a missing point and null answers all give an empty list, so the
        // adapter always gets a list.
        val answersList: List<QuestionPointAnswer> = surveyPoint?.answers?.toList() ?: emptyList()
        adapter = MicroCsatAdapter(answersList, microColorScheme)
        csatRecyclerView.setAdapter(adapter)

    }

    override fun bindViews(view: View) {
        csatRecyclerView = view.findViewById(R.id.fragment_micro_csat_recycler)
    }
}
