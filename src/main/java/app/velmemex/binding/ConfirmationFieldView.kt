/*
 * A confirmation field built in code. A background view fills the frame, and above it sits a
 * vertical column holding the checkbox and label row over the error text. bindValidation sets the
 * error message and the rule. validate then checks getAnswer against that rule and shows or hides
 * the error text.
 */
package app.velmemex.binding

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import app.util.ValidationRules
import com.talsano.surveys.entities.views.AnswerableView
import com.talsano.surveys.entities.views.ValidationView

/**
 * A micro form's confirmation field: a checkbox with its label on a tinted background; its answer is
 * "true" or "false", and it is valid when its rule accepts that (else the error text shows).
 */
class ConfirmationFieldView(context: Context) : FrameLayout(context), ValidationView, AnswerableView {
    val backgroundView: View = View(context).apply { background = GradientDrawable() }
    val checkBox: AppCompatCheckBox = AppCompatCheckBox(context)
    val labelView: TextView = TextView(context)
    val errorView: TextView = TextView(context).apply { visibility = View.GONE }
    /**
     * Until bindValidation runs, validate uses CHECKBOX_DEFAULT.
     */
    private var rule: ValidationRules = ValidationRules.CHECKBOX_DEFAULT

    init {
        // Added first, so it lies beneath the content row and fills the whole frame.
        addView(backgroundView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val row = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val line = LinearLayout(context)
        line.addView(checkBox)
        line.addView(labelView)
        row.addView(line)
        row.addView(errorView)
        addView(row)
    }

    fun setInputLabel(label: String?) {
        labelView.text = label
    }

    fun bindValidation(errorText: String, rule: ValidationRules) {
        errorView.text = errorText
        this.rule = rule
    }

    override fun getAnswer(): String = checkBox.isChecked.toString()

    override fun validate(): Boolean {
        val valid = rule.isValid(getAnswer())
        // A later successful validate hides an error shown by an earlier failed one.
        errorView.visibility = if (valid) View.GONE else View.VISIBLE
        return valid
    }
}
