/*
 * Builds a survey form from the fields of a SurveyFormSurveyPoint read from the fragment
 * arguments, adding one tinted view per field to a vertical container. Confirmation fields become
 * ConfirmationFieldView, security_info fields become SecurityInfoFieldView, and every other type
 * becomes a MicroTalsanoTextInput. bindViews must run before buildFields so that formContainer is
 * set, and setColorScheme must also run first because the lateinit colorScheme is read while
 * building. validateFields and collectAnswers walk the same field list and pair each field with
 * the container child at the same index, so views must be added in field order, one per field.
 */
package jalnenia

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.velmemex.ui.BaseSurveyFragment
import app.tasks.Pdf417Tables
import com.telreto.android.R
import com.talsano.surveys.entities.attributes.MicroTalsanoSelectionType
import com.talsano.surveys.entities.attributes.MicroTalsanoTextInputStyle
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.views.AnswerableView
import com.talsano.surveys.entities.views.ValidationView
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.widgets.MicroTalsanoTextInput
import app.velmemex.binding.ConfirmationFieldView
import app.velmemex.binding.SecurityInfoFieldView
import app.util.ValidationRules
import forms.InputRules
import java.util.ArrayList
import kotlin.math.roundToInt

class JalneNiaFormFragment : BaseSurveyFragment<MicroColorScheme>() {

    /**
     * Set by bindViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var formContainer: LinearLayout
    private lateinit var colorScheme: MicroColorScheme
    /**
     * Null until buildFields runs; while null, validateFields returns true and collectAnswers
     * returns an empty list, because neither loop runs.
     */
    private var surveyPoint: SurveyFormSurveyPoint? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_micro_form, container, false)
    }

    override fun setColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun bindViews(view: View) {
        formContainer = view.findViewById(R.id.fragment_micro_form_forms)
    }

    override fun buildFields(savedInstanceState: Bundle?) {
        // When the SURVEY_POINT argument is missing, surveyPoint stays null and no fields are
        // built.
        surveyPoint = arguments?.getParcelable("SURVEY_POINT")

        // Dispatch is on the raw fieldType string: "confirmation" and "security_info" get
        // dedicated views, and any other value, including unknown ones, gets a text input.
        surveyPoint?.allFields?.forEach { field ->
            when (field.fieldType) {
                "confirmation" -> {
                    // When the fragment has no context, no view is added for this field.
                    context?.let { context ->
                        val confirmationFieldView = ConfirmationFieldView(context).apply {
                            setInputLabel(field.label)

                            // Answer color with the answer background opacity applied
                            val answerColor = colorScheme.answer
                            // Alpha is derived from the opacity fraction: an opacityValue of 0.2
                            // gives 255 × 0.2 = 51. SRC_IN keeps the background's shape but fills
                            // it with the answer colour at that alpha.
                            val opacityValue = MicroColorControlOpacity.AnswerBackground.opacityValue
                            backgroundView.background.setColorFilter(
                                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                    Color.argb(
                                        (255 * opacityValue).roundToInt(),
                                        Color.red(answerColor),
                                        Color.green(answerColor),
                                        Color.blue(answerColor)
                                    ),
                                    BlendModeCompat.SRC_IN
                                )
                            )

                            labelView.setTextColor(colorScheme.answer)

                            // The checkbox background comes from Pdf417Tables.buildRipple using
                            // the current scheme.
                            val checkboxBgDrawable = Pdf417Tables.buildRipple(colorScheme)

                            val checkboxButtonDrawable = ContextCompat.getDrawable(
                                context,
                                MicroTalsanoSelectionType.Checkbox.drawableRes
                            )?.apply {
                                // SRC_ATOP tints the checkbox graphic with the full answer colour;
                                // if getDrawable returns null, buttonDrawable is set to null.
                                colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                    colorScheme.answer,
                                    BlendModeCompat.SRC_ATOP
                                )
                            }

                            checkBox.background = checkboxBgDrawable
                            checkBox.buttonDrawable = checkboxButtonDrawable

                            // Inside this branch fieldType is always "confirmation", so the
                            // confirmation error message and CHECKBOX_CONFIRMATION are always
                            // chosen.
                            bindValidation(
                                when (field.fieldType) {
                                    "email" -> context.getString(R.string.talsano_micro_error_invalid_email)
                                    "confirmation" -> context.getString(R.string.talsano_micro_error_invalid_confirmation_state)
                                    else -> ""
                                },
                                when (field.fieldType) {
                                    "confirmation" -> ValidationRules.CHECKBOX_CONFIRMATION
                                    else -> ValidationRules.CHECKBOX_DEFAULT
                                }
                            )
                        }

                        confirmationFieldView.let { formContainer.addView(it) }
                    }
                }
                "security_info" -> {
                    context?.let { context ->
                        val securityInfoFieldView = SecurityInfoFieldView(context).apply {
                            // Answer color with the answer background opacity applied
                            val answerColor = colorScheme.answer
                            val opacityValue = MicroColorControlOpacity.AnswerBackground.opacityValue
                            // Same translucent answer-colour background as the confirmation view,
                            // using the same alpha calculation.
                            backgroundView.background.setColorFilter(
                                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                    Color.argb(
                                        (255 * opacityValue).roundToInt(),
                                        Color.red(answerColor),
                                        Color.green(answerColor),
                                        Color.blue(answerColor)
                                    ),
                                    BlendModeCompat.SRC_IN
                                )
                            )
                            // The icon gets the answer colour at full opacity, unlike the
                            // translucent background.
                            iconView.setColorFilter(
                                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                    colorScheme.answer,
                                    BlendModeCompat.SRC_IN
                                )
                            )
                            labelView.setTextColor(colorScheme.answer)
                            setDisclaimerLabel(field.label)
                        }

                        securityInfoFieldView.let { formContainer.addView(it) }
                    }
                }
                else -> {
                    val inputField = context?.let { context ->
                        MicroTalsanoTextInput(context).apply {
                            setInputStyle(MicroTalsanoTextInputStyle.FORM)
                            setInputType(toInputType(field.fieldType))
                            a(colorScheme)
                            // The trailing lambda given to b reads surveyPoint when it runs and
                            // calls tryDismiss on it, doing nothing if it is null.
                            b(
                                "",
                                false
                            ) {
                                surveyPoint?.tryDismiss()
                            }
                            // Required fields get an asterisk appended, so a label "Name" becomes
                            // "Name*".
                            setInputLabel(field.label.let { "$it${if (field.required) "*" else ""}" })
                            // Only required fields get validation rules and g0; optional text
                            // fields are built without them.
                            if (field.required) {
                                // Confirmation and security_info are handled above, so here
                                // "email" gets INPUT_EMAIL with the email error message, and every
                                // other type gets INPUT_REQUIRED with an empty message.
                                bindValidation(
                                    when (field.fieldType) {
                                        "email" -> context.getString(R.string.talsano_micro_error_invalid_email)
                                        "confirmation" -> context.getString(R.string.talsano_micro_error_invalid_confirmation_state)
                                        else -> ""
                                    },
                                    when (field.fieldType) {
                                        "security_info" -> ValidationRules.INPUT_CONFIRMATION
                                        "email" -> ValidationRules.INPUT_EMAIL
                                        "confirmation" -> ValidationRules.INPUT_CONFIRMATION
                                        else -> ValidationRules.INPUT_REQUIRED
                                    }
                                )
                                // In this branch fieldType is never "confirmation" or
                                // "security_info", so g0 always becomes
                                // ValidationRules.INPUT_TEXT.
                                g0 = when (field.fieldType) {
                                    "confirmation" -> InputRules.CONFIRMATION
                                    "security_info" -> InputRules.CONFIRMATION
                                    else -> ValidationRules.INPUT_TEXT
                                }
                            }
                        }
                    }

                    // A labelled lambda invoked at once; it builds full-width, wrap-height params
                    // with the xs spacing as the bottom margin.
                    val layoutParams = profile@ {
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )

                        params.bottomMargin =
                            resources.getDimensionPixelSize(R.dimen.talsano_micro_space_xs)

                        params
                    }.invoke()

                    // Only text inputs get these params; the other field views are added with the
                    // container's default layout params.
                    inputField?.let { formContainer.addView(it, layoutParams) }
                }
            }
        }
    }

    /**
     * Returns true only when every ValidationView child paired with a field passes its own
     * validate().
     */
    override fun validateFields(): Boolean {
        var hasViewsNotValid = false
        surveyPoint?.allFields?.forEachIndexed { index, _ ->
            val view = formContainer.getChildAt(index)

            if (view is ValidationView) {
                // validate() is placed before the || so it runs on every view even after an
                // earlier failure; the opposite order would short-circuit and skip the remaining
                // views.
                hasViewsNotValid = !view.validate() || hasViewsNotValid
            }
        }

        return !hasViewsNotValid
    }

    override fun collectAnswers(): List<SurveyAnswer> {
        val results = ArrayList<SurveyAnswer>()

        // Produces one SurveyAnswer per AnswerableView child, carrying the field's type and id
        // with the view's answer; children that are not AnswerableView produce nothing.
        surveyPoint?.allFields?.forEachIndexed { index, fieldCore ->
            val view = formContainer.getChildAt(index)

            if (view is AnswerableView) {
                val surveyAnswer = SurveyAnswer()
                surveyAnswer.answerType = fieldCore.fieldType
                surveyAnswer.content = view.getAnswer()
                surveyAnswer.answerId = fieldCore.id
                results.add(surveyAnswer)
            }
        }

        return results
    }
}
