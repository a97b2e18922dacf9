/*
 * Chooses, for one survey point, the fragment that shows its content and the fragment that holds
 * its submit button, then routes the survey onward once an answer comes in. showPointContent and
 * showSubmitButton both branch on the integer pointType of SurveyPointHandlerImpl and on whether
 * the theme delegate is named "MicroTheme". Each puts the point into the fragment's arguments and
 * attaches the fragment through attachFragment under a tag built from the point id. The content
 * fragment is kept weakly in fragmentRef, and the submit fragment gets the shared validity
 * checker, so showPointContent must run before onAnswerSubmitted, which reads the answers back
 * from that fragment. onAnswerSubmitted applies the point's ordered logic rules, saves the answers
 * on the repository's dispatcher and asks the survey state to show the next point.
 */
package survey.point.ui

import a1.ListenerNotifier
import app.survey.choice.ClassicMultipleChoiceFragment
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.i3
import androidx.fragment.app.Fragment
import survey.ui.MicroMultipleQuestionFragment
import com.google.android.gms.internal.measurement.c_2
import com.telreto.android.R
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.date.SurveyPointDateSettings
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import com.talsano.surveys.entities.survey.questions.question.text.SurveyPointTextSettings
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyLogicDateCondition
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyLogicTextCondition
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import da.SurveyLogicEvaluator
import question.micro.MicroQuestionFragment
import app.survey.ui.MicroQuestionSubmitFragment
import talsano.question.micro.BrivaVikFragment
import talsano.question.micro.BrivaVikSubmitFragment
import hh.ValidityChecker
import ii.ClassicSingleQuestionFragment
import question.micro.MicroSingleQuestionFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lh.ClassicCtaButtonFragment
import lh.ClassicCtaFragment
import lh.MicroCtaFragment
import lh.MicroThemeFragment
import lh.SurveyPointHandlerImpl
import mi.ClassicSurveyPointFragment
import mi.ClassicSurveyPointSubmitFragment
import ni.JalneNiaPointFragment
import ni.JalneNiaPointSubmitFragment
import app.survey.form.ClassicFormFragment
import jalnenia.JalneNiaFormFragment
import pi.ClassicTextFragment
import question.MicroTextQuestionFragment
import survey.nps.ClassicNpsFragment
import survey.nps.ClassicNpsSubmitFragment
import sh.MicroNpsFragment
import sh.MicroNpsSubmitFragment
import v.ThemeDelegate
import app.survey.microcsat.MicroCsatFragment
import app.survey.microcsat.MicroCsatSimpleFragment
import app.survey2.ClassicDateQuestionFragment
import survey.micro.MicroDateFragment
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Base handler for different Survey Point logic & UI.
 */
abstract class SurveyPointHandler(
    val surveyPoint: SurveyPoint,
    val surveyState: PaywallFragment
) {
    /**
     * Set only by showPointContent and held weakly, so this handler does not keep a removed
     * fragment alive. onAnswerSubmitted dereferences it with !!, so it throws if showPointContent
     * has not run first.
     */
    var fragmentRef: WeakReference<DateFormatting>? = null

    /** Answer validity, shared with the submit fragment. */
    val validity = ValidityChecker()

    /**
     * Both values are read once, when the handler is built, so if surveyState later returns a
     * different theme or config object, this handler keeps the old one.
     */
    val theme = surveyState.theme
    val surveyConfig = surveyState.surveyConfig

    /**
     * This runs inside the base constructor, before any subclass property is initialised, so an
     * initialState override must not rely on subclass fields. The value read from its result must
     * be a Boolean, or the cast throws ClassCastException.
     */
    init {
        validity.setValid(initialState().g as Boolean)
    }

    /** Supplies the initial validity state. */
    abstract fun initialState(): i3

    /**
     * Builds the content fragment for pointType, hands it the point, attaches it and links it back
     * to this handler. A pointType that does not fit its cast, such as a form type on a non-form
     * point, fails with ClassCastException before anything is attached.
     */
    fun showPointContent(fragmentManager: SurveyHostFragment, containerId: Int) {
        val handler = this as SurveyPointHandlerImpl
        // Every branch except the last tests the theme name against "MicroTheme" exactly and
        // case-sensitively, so any other name, including one that differs only in case, takes the
        // classic fragment or the exception.
        val fragment: Fragment = when (handler.pointType) {
            // Call to action
            0 -> {
                if ((theme as ThemeDelegate).name == "MicroTheme") {
                    MicroThemeFragment()
                } else {
                    ClassicCtaFragment()
                }
            }

            // Form
            1 -> {
                val formPoint = surveyPoint as SurveyFormSurveyPoint
                if ((theme as ThemeDelegate).name == "MicroTheme") {
                    JalneNiaFormFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("SURVEY_POINT", formPoint)
                        }
                    }
                } else {
                    ClassicFormFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("SURVEY_POINT", formPoint)
                        }
                    }
                }
            }

            // NPS
            2 -> {
                val npsPoint = surveyPoint as SurveyNpsSurveyPoint
                if ((theme as ThemeDelegate).name == "MicroTheme") {
                    MicroNpsFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("SURVEY_POINT", npsPoint)
                        }
                    }
                } else {
                    ClassicNpsFragment()
                }
            }

            // Types 3, 6 and 7 exist only for the micro theme; any other theme name makes this
            // method throw IllegalArgumentException and show nothing.
            3 -> {
                val questionPoint = surveyPoint as SurveyQuestionSurveyPoint
                val themeDelegate = theme as ThemeDelegate
                if (themeDelegate.name == "MicroTheme") {
                    MicroCsatFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("SURVEY_POINT", questionPoint)
                        }
                    }
                } else {
                    throw IllegalArgumentException("No support for this question type in current theme: ${themeDelegate.name}")
                }
            }

            // Date
            4 -> {
                val questionPoint = surveyPoint as SurveyQuestionSurveyPoint
                if ((theme as ThemeDelegate).name == "MicroTheme") {
                    MicroDateFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("SURVEY_POINT", questionPoint)
                        }
                    }
                } else {
                    ClassicDateQuestionFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("SURVEY_POINT", questionPoint)
                        }
                    }
                }
            }

            // Multiple choice
            5 -> {
                val questionPoint = surveyPoint as SurveyQuestionSurveyPoint
                if ((theme as ThemeDelegate).name == "MicroTheme") {
                    MicroMultipleQuestionFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("SURVEY_POINT", questionPoint)
                        }
                    }
                } else {
                    ClassicMultipleChoiceFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("SURVEY_POINT", questionPoint)
                        }
                    }
                }
            }

            6 -> {
                val questionPoint = surveyPoint as SurveyQuestionSurveyPoint
                val themeDelegate = theme as ThemeDelegate
                if (themeDelegate.name == "MicroTheme") {
                    MicroQuestionFragment().apply {
                        arguments = Bundle().apply { putParcelable("SURVEY_POINT", questionPoint) }
                    }
                } else {
                    throw IllegalArgumentException("No support for this question type in current theme: ${themeDelegate.name}")
                }
            }

            7 -> {
                val questionPoint = surveyPoint as SurveyQuestionSurveyPoint
                val themeDelegate = theme as ThemeDelegate
                if (themeDelegate.name == "MicroTheme") {
                    BrivaVikFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("SURVEY_POINT", questionPoint)
                        }
                    }
                } else {
                    throw IllegalArgumentException("No support for this question type in current theme: ${themeDelegate.name}")
                }
            }

            // Single choice
            8 -> {
                val questionPoint = surveyPoint as SurveyQuestionSurveyPoint
                if ((theme as ThemeDelegate).name == "MicroTheme") {
                    MicroSingleQuestionFragment().apply {
                        arguments = Bundle().apply { putParcelable("SURVEY_POINT", questionPoint) }
                    }
                } else {
                    ClassicSingleQuestionFragment().apply {
                        arguments = Bundle().apply { putParcelable("SURVEY_POINT", questionPoint) }
                    }
                }
            }

            9 -> {
                val questionPoint = surveyPoint as SurveyQuestionSurveyPoint
                if ((theme as ThemeDelegate).name == "MicroTheme") {
                    JalneNiaPointFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("SURVEY_POINT", questionPoint)
                        }
                    }
                } else {
                    ClassicSurveyPointFragment()
                }
            }

            // Text
            else -> {
                // Every pointType outside 0 to 9 lands here and is treated as a text question, so
                // the point must be a SurveyQuestionSurveyPoint or the cast throws.
                val questionPoint = surveyPoint as SurveyQuestionSurveyPoint
                if ((theme as ThemeDelegate).name == "MicroTheme") {
                    MicroTextQuestionFragment().apply {
                        arguments = Bundle().apply { putParcelable("SURVEY_POINT", questionPoint) }
                    }
                } else {
                    ClassicTextFragment().apply {
                        arguments = Bundle().apply { putParcelable("SURVEY_POINT", questionPoint) }
                    }
                }
            }
        }

        // If a fragment tagged "content" plus the id is already there (for id 42, "content42"),
        // that fragment is reused and the one just built is discarded. Whatever comes back must be
        // a DateFormatting, or this cast throws.
        val contentFragment = attachFragment(
            fragmentManager, fragment, containerId, "content${surveyPoint.getId()}"
        ) as DateFormatting

        // Let the content fragment report back to this handler
        contentFragment.pointHandler = this
        contentFragment.answerListener = this
        // onAnswerSubmitted later reads the validity and the collected answers from this fragment.
        fragmentRef = WeakReference(contentFragment)
    }


    /**
     * Mirrors showPointContent for the submit area: the same type switch and theme test, a
     * "submit" plus id tag, and the button wired to this handler and to the shared validity.
     */
    fun showSubmitButton(fragmentManager: SurveyHostFragment, containerId: Int) {
        val context = fragmentManager.q()
        val handler = this as SurveyPointHandlerImpl

        // Types 1, 4 and 8 get their fragment from the handler's createSubmitFragment. Type 5 has
        // no branch of its own, so like any unknown type it reaches the else branch and the theme
        // delegate's submitFragment.
        val fragment: Fragment = when (handler.pointType) {
            // Call to action
            0 -> {
                val ctaPoint = surveyPoint as SurveyCtaSurveyPoint
                val text = getSubmitText(context)
                val isFooterHidden = isFooterHidden()
                // Only the micro fragment gets the hide_footer flag; the classic button gets the
                // point and the label text alone.
                when ((theme as ThemeDelegate).name) {
                    "MicroTheme" -> {
                        MicroCtaFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("cta_point", ctaPoint)
                                putString("message", text)
                                putBoolean("hide_footer", isFooterHidden)
                            }
                        }
                    }

                    else -> {
                        ClassicCtaButtonFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("cta_point", ctaPoint)
                                putString("message", text)
                            }
                        }
                    }
                }
            }

            // Form
            1 -> {
                handler.createSubmitFragment(context)
            }

            // NPS
            2 -> {
                val npsPoint = surveyPoint as SurveyNpsSurveyPoint
                when ((theme as ThemeDelegate).name) {
                    "MicroTheme" -> MicroNpsSubmitFragment()
                    else -> {
                        ClassicNpsSubmitFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("SURVEY_POINT", npsPoint)
                            }
                        }
                    }
                }
            }

            3 -> {
                val questionPoint = surveyPoint as SurveyQuestionSurveyPoint
                val themeDelegate = theme as ThemeDelegate
                // Like its content counterpart, this type fails with IllegalArgumentException
                // under any theme but "MicroTheme".
                if (themeDelegate.name == "MicroTheme") {
                    MicroCsatSimpleFragment()
                } else {
                    throw IllegalArgumentException("No support for this question type in current theme: ${themeDelegate.name}")
                }
            }

            // Date
            4 -> {
                handler.createSubmitFragment(context)
            }

            6 -> {
                val questionPoint = surveyPoint as SurveyQuestionSurveyPoint
                val themeDelegate = theme as ThemeDelegate
                if (themeDelegate.name == "MicroTheme") {
                    MicroQuestionSubmitFragment()
                } else {
                    throw IllegalArgumentException("No support for this question type in current theme: ${themeDelegate.name}")
                }
            }

            7 -> {
                val questionPoint = surveyPoint as SurveyQuestionSurveyPoint
                val themeDelegate = theme as ThemeDelegate
                if (themeDelegate.name == "MicroTheme") {
                    BrivaVikSubmitFragment()
                } else {
                    throw IllegalArgumentException("No support for this question type in current theme: ${themeDelegate.name}")
                }
            }

            // Single choice
            8 -> {
                handler.createSubmitFragment(context)
            }

            9 -> {
                val questionPoint = surveyPoint as SurveyQuestionSurveyPoint
                if ((theme as ThemeDelegate).name == "MicroTheme") {
                    JalneNiaPointSubmitFragment()
                } else {
                    ClassicSurveyPointSubmitFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("SURVEY_POINT", questionPoint)
                        }
                    }
                }
            }

            else -> {
                // The label and the footer flag are worked out here and handed to the theme
                // delegate, which builds the button itself.
                val text = getSubmitText(context)
                val isFooterHidden = isFooterHidden()
                (theme as ThemeDelegate).submitFragment(text, isFooterHidden, null)
            }
        }

        // Reuses a fragment already tagged "submit" plus the id, for example "submit42", instead
        // of stacking a second button. The result must be a CategoryLayout.
        val submitFragment =
            attachFragment(fragmentManager, fragment, containerId, "submit${surveyPoint.getId()}") as CategoryLayout

        // Connect to this handler and to the answer validity
        submitFragment.pointHandler = this
        // This is the same ValidityChecker instance that init seeded, so a validity state set
        // through it is the one the button sees.
        submitFragment.validity = validity
    }

    fun isFooterHidden(): Boolean {
        // Asked on every call rather than stored, so the answer follows the survey state at the
        // moment the button is built.
        return surveyState.shouldHideFooter()
    }

    /**
     * The takeIf drops surveys whose settings or messages are null, so the chain yields null
     * instead of failing on a missing level.
     */
    fun getSubmitText(context: Context): String {
        val provided = surveyState.survey?.takeIf {
            it.settings != null && it.settings.getMessages() != null
        }?.settings?.getMessages()?.getSubmitText()

        // A null or empty configured text, such as "", falls back to the app's default submit
        // string resource; any other text, even a single space, is used as is.
        if (provided.isNullOrEmpty()) {
            return context.getString(R.string.talsano_button_submit)
        } else {
            return provided
        }
    }

    /** Evaluates the answer against the point's logic and moves the survey on. */
    fun onAnswerSubmitted(answer: SurveyAnswer?) {
        // If the content fragment has already been collected, the answer is dropped quietly, with
        // nothing saved and no navigation.
        val answerReference = fragmentRef!!.get() ?: return
        // An answer the fragment reports as invalid is ignored here; the user stays on the same
        // point.
        if (!answerReference.isValid()) return

        // payload can be null. The branches below that apply !! to it throw NullPointerException
        // in that case, while the text and multiple-choice branches first treat it as empty.
        val payload = answerReference.collectAnswers()
        val handler = this as SurveyPointHandlerImpl

        // Types 0, 2, 3, 6, 7 and 9 get their target from the single answer argument, which must
        // be non-null for all of them but 0. The remaining types test the point's logic rules
        // against the collected payload and take the goTo of the first rule that matches.
        val nextResult = when (handler.pointType) {
            // Call to action
            0 -> {
                val ctaPoint = surveyPoint as SurveyCtaSurveyPoint
                // The CTA point works out its own next id from the answer type; the answer may be
                // null here.
                c_2(answer, ctaPoint.getNextSurveyPointIdDependentFromAnswerType(), ctaPoint.id)
            }

            // Form
            1 -> {
                val formPoint = surveyPoint as SurveyFormSurveyPoint
                // A point with no logic gets an empty list, so destinationId below stays null.
                val logicList = formPoint.settings.getLogic() ?: emptyList()

                // Pairs of answer id and content, for answers that have both
                val answers = payload?.filterNotNull()
                    ?.filter { surveyAnswer -> surveyAnswer.answerId != null && surveyAnswer.content != null }
                    ?.map { surveyAnswer -> surveyAnswer.answerId!! to surveyAnswer.content!! }
                    ?: emptyList()

                // Rules run in ascending order, whatever their order in the list, and the first
                // match wins. For example, if the rules with order 2 and order 1 both match, the
                // goTo of order 1 is used. OR needs one matching group; AND needs at least one
                // group, all of them matching. So a rule with no groups never matches under either
                // operator.
                val destinationId = logicList.sortedBy { it.order }.firstOrNull { logic ->
                    when (logic.logicOperator) {
                        // A rule with no operator never matches, so the rules after it are still
                        // tried.
                        null -> false
                        SurveyLogicOperator.OR -> logic.groups.any { group ->
                            SurveyLogicEvaluator.matchesGroup(answers, group)
                        }
                        SurveyLogicOperator.AND -> logic.groups.isNotEmpty() && logic.groups.all { group ->
                            SurveyLogicEvaluator.matchesGroup(answers, group)
                        }
                    }
                }?.goTo

                // destinationId is null when no rule matched.
                c_2(payload!!, destinationId, formPoint.getId(), 19)
            }

            // NPS
            2 -> {
                // The next point comes from findNextPointId applied to the NPS answer's answerId.
                c_2(answer!!, handler.findNextPointId(answer.answerId), (surveyPoint as SurveyNpsSurveyPoint).id)
            }

            3 -> {
                // Types 3, 6 and 7 all get their target by passing questionAnswerId through
                // toQuestionLong.
                c_2(answer!!, handler.toQuestionLong(answer.questionAnswerId), (surveyPoint as SurveyQuestionSurveyPoint).id)
            }

            // Date
            4 -> {
                val datePoint = surveyPoint as SurveyQuestionSurveyPoint
                val logicList = (datePoint.settings as SurveyPointDateSettings).getLogic() ?: emptyList()
                // Only the last entry of the payload counts; an empty payload gives a null value.
                val answerValue = payload!!.lastOrNull()?.answer

                val destinationId = logicList.sortedBy { it.order }.firstOrNull { logic ->
                    when (logic.condition) {
                        null -> false
                        // A blank value counts as unanswered, so "  " satisfies
                        // QUESTION_IS_NOT_ANSWERED and fails QUESTION_IS_ANSWERED.
                        SurveyLogicDateCondition.QUESTION_IS_ANSWERED -> answerValue != null && answerValue.isNotBlank()
                        SurveyLogicDateCondition.QUESTION_IS_NOT_ANSWERED -> answerValue == null || answerValue.isBlank()
                        // Matches even when nothing was answered, so it acts as a default route
                        // for the rules ordered after it.
                        SurveyLogicDateCondition.HAS_ANY_VALUE -> true
                    }
                }?.goTo

                c_2(payload, destinationId, datePoint.id, 19)
            }

            // Multiple choice
            5 -> {
                // A null payload becomes an empty selection, and entries with no questionAnswerId
                // are dropped.
                val answerIds = if (payload != null) {
                    payload.filterNotNull().mapNotNull { it.questionAnswerId }
                } else {
                    emptyList()
                }
                val multiplePoint = surveyPoint as SurveyQuestionSurveyPoint
                val logicList = (multiplePoint.settings as SurveyPointMultipleSettings).getLogic() ?: emptyList()

                val destinationId = logicList.sortedBy { it.order }.firstOrNull { logic ->
                    when (logic.condition) {
                        null -> false
                        // Compares as sets, so order and repeats are ignored: a selection of [3,
                        // 1, 1] matches values [1, 3], but [1, 3, 4] does not.
                        SurveyLogicMultipleCondition.EXACTLY ->
                            answerIds.isNotEmpty() && answerIds.toSet() == logic.values.toSet()

                        // Extra selections are allowed: a selection of [1, 2, 3] matches values
                        // [1, 3]. A rule with no values never matches.
                        SurveyLogicMultipleCondition.ALL_OF ->
                            logic.values.isNotEmpty() && answerIds.containsAll(logic.values)

                        SurveyLogicMultipleCondition.ANY_OF ->
                            answerIds.isNotEmpty() && answerIds.any { logic.values.contains(it) }

                        // A selection that is empty fails NONE_OF, so skipping the question does
                        // not count as avoiding every value.
                        SurveyLogicMultipleCondition.NONE_OF ->
                            answerIds.isNotEmpty() && answerIds.none { logic.values.contains(it) }

                        SurveyLogicMultipleCondition.HAS_ANY_VALUE -> true
                    }
                }?.goTo

                c_2(payload!!, destinationId, multiplePoint.id, 19)
            }

            6 -> {
                c_2(answer!!, handler.toQuestionLong(answer.questionAnswerId), (surveyPoint as SurveyQuestionSurveyPoint).id)
            }

            7 -> {
                c_2(answer!!, handler.toQuestionLong(answer.questionAnswerId), (surveyPoint as SurveyQuestionSurveyPoint).id)
            }

            // Single choice
            8 -> {
                // If the payload's last entry is missing or has no questionAnswerId, no rule is
                // tested and destinationId is null.
                val destinationId = payload!!.lastOrNull()?.questionAnswerId?.let { answerId ->
                    val singlePoint = surveyPoint as SurveyQuestionSurveyPoint
                    ((singlePoint.settings as SurveyPointSingleSettings).getLogic() ?: emptyList())
                        .sortedBy { it.order }
                        .firstOrNull { logic ->
                            when (logic.condition) {
                                null -> false
                                SurveyLogicSingleCondition.VALUE_IS -> logic.values.contains(answerId)
                                // Matches any chosen id outside the listed values; for example,
                                // choice 5 against values [1, 2] matches.
                                SurveyLogicSingleCondition.VALUE_IS_NOT -> !logic.values.contains(answerId)
                                SurveyLogicSingleCondition.ANY -> true
                            }
                        }?.goTo
                }

                c_2(payload, destinationId, (surveyPoint as SurveyQuestionSurveyPoint).id, 19)
            }

            9 -> {
                c_2(answer!!, handler.findNextPointId(answer.questionAnswerId), (surveyPoint as SurveyQuestionSurveyPoint).id)
            }

            // Text
            else -> {
                // Only the last payload entry's content is tested; a null payload or null content
                // leaves answerValue null.
                val answerValue = payload?.lastOrNull()?.content
                val textPoint = surveyPoint as SurveyQuestionSurveyPoint
                val logicList = (textPoint.settings as SurveyPointTextSettings).getLogic() ?: emptyList()

                val destinationId = logicList.sortedBy { it.order }.firstOrNull { logic ->
                    when (logic.condition) {
                        null -> false
                        // The check ignores case by lowercasing both sides with Locale.ROOT. For
                        // the answer "Great App" and values ["app", "bad"], OR matches but AND
                        // does not. With an empty value list, OR never matches and AND always
                        // does, even for a null answer.
                        SurveyLogicTextCondition.ANSWER_CONTAINS -> when (logic.operator) {
                            null -> false
                            SurveyLogicOperator.OR -> logic.values.any { value ->
                                answerValue != null &&
                                    answerValue.lowercase(Locale.ROOT).contains(value.lowercase(Locale.ROOT))
                            }
                            SurveyLogicOperator.AND -> logic.values.all { value ->
                                answerValue != null &&
                                    answerValue.lowercase(Locale.ROOT).contains(value.lowercase(Locale.ROOT))
                            }
                        }

                        // OR matches when at least one value is absent from the answer, and AND
                        // only when every value is absent. For "Great App" and ["app", "bad"], OR
                        // matches and AND does not. A null answer fails each single check.
                        SurveyLogicTextCondition.ANSWER_DOES_NOT_CONTAIN -> when (logic.operator) {
                            null -> false
                            SurveyLogicOperator.OR -> logic.values.any { value ->
                                answerValue != null &&
                                    !answerValue.lowercase(Locale.ROOT).contains(value.lowercase(Locale.ROOT))
                            }
                            SurveyLogicOperator.AND -> logic.values.all { value ->
                                answerValue != null &&
                                    !answerValue.lowercase(Locale.ROOT).contains(value.lowercase(Locale.ROOT))
                            }
                        }

                        SurveyLogicTextCondition.QUESTION_IS_ANSWERED -> answerValue != null && answerValue.isNotBlank()
                        SurveyLogicTextCondition.QUESTION_IS_NOT_ANSWERED -> answerValue == null || answerValue.isBlank()
                        SurveyLogicTextCondition.HAS_ANY_VALUE -> true
                    }
                }?.goTo

                c_2(payload!!, destinationId, textPoint.id, 19)
            }
        }

        // With no survey loaded, nothing is saved, no listener is told and no next point is shown.
        if (surveyState.survey != null) {
            // The next point is resolved before the answers are marked, and its maxPath is used
            // for the save below.
            val nextPoint = surveyState.resolveNextPoint(nextResult)
            val answerList = nextResult.X as List<SurveyAnswer>
            if (answerList.isNotEmpty()) {
                // Only the last answer in the list carries the finished flag. It is set when the
                // point is the last in survey.points, for example index 4 of 5 points, or when the
                // result's S value is -1.
                val lastAnswer = answerList[answerList.size - 1]
                val survey = surveyState.survey
                val isLastPoint = survey != null && survey.points.indexOf(surveyPoint) == survey.points.size - 1
                // Finished on the last point or when the logic leads to the end
                lastAnswer.finished = isLastPoint || (nextResult.S as Long?) == -1L

                val answerType = surveyPoint.answerType
                val pointId = surveyPoint.getId()
                // The save path is one more than the next point's maxPath, for example 3 gives 4,
                // and 0 when no next point was resolved.
                val maxPath = if (nextPoint != null) nextPoint.maxPath + 1 else 0
                val currentSurvey = surveyState.survey
                val answersRepository = surveyState.answersRepository

                // Smiley scale answers are sent without content
                if (answerType == "smiley_scale") {
                    // This clears content on the same answer objects that are saved next, so the
                    // saved answers carry no text.
                    for (surveyAnswer in answerList) {
                        surveyAnswer.content = null
                    }
                }
                // A new scope is made for each call and the save is launched without waiting, so
                // the next point is shown before the save ends. The save is not tied to any
                // fragment's lifecycle.
                CoroutineScope(answersRepository.dispatcher).launch {
                    answersRepository.saveAnswers(currentSurvey, maxPath, answerList, pointId)
                }
            }
            surveyState.survey!!.id
            // Listeners are told even when the answer list was empty and nothing was saved.
            ListenerNotifier.notifyAnswered(surveyState.listenerRegistry.listeners)
            // The next point may be null here; this handler passes it on as is.
            surveyState.showPoint(nextPoint)
        }
    }

    companion object {
        /** Returns the fragment already added under [tag], or puts [fragment] into the container. */
        @JvmStatic
        fun attachFragment(
            host: SurveyHostFragment,
            fragment: Fragment,
            containerId: Int,
            tag: String
        ): Fragment {
            // A repeated call with the same tag returns the fragment already there and ignores the
            // fragment argument, so a caller must use the return value, not the fragment it passed
            // in.
            val existing = host.p().findFragmentByTag(tag)
            if (existing != null) {
                return existing
            }
            // replace removes whatever the container held, and the same animation serves for enter
            // and exit. commit only schedules the transaction, so the fragment returned may not be
            // attached yet when the caller wires it up.
            host.p().beginTransaction()
                .setCustomAnimations(R.anim.hack_anim, R.anim.hack_anim)
                .replace(containerId, fragment, tag)
                .commit()
            return fragment
        }
    }
}
