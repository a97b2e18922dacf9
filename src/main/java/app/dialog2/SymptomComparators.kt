package app.dialog2

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * Dialog listing symptoms; a tapped symptom is selected and shown under the list. The content view
 * is rebuilt on refresh (ClickDispatcher kind 0) and when a dialog button asks for it
 * (DialogClickListener kind 0), which then shows the selected symptom again.
 */
class SymptomComparators : DialogFragment() {

    /** The symptoms listed, set by whoever shows the dialog. */
    var symptoms: List<String> = emptyList()

    /** The dialog the content view is set on, once created. */
    var contentDialog: Dialog? = null

    var selectedSymptom: String? = null

    private var detailView: TextView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(buildContentView(true))
        contentDialog = dialog
        return dialog
    }

    /** One row per symptom and the detail line below; with showSelection the selected one is shown. */
    fun buildContentView(showSelection: Boolean): View {
        val context = requireContext()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        for (symptom in symptoms) {
            val row = TextView(context)
            row.text = symptom
            row.setOnClickListener { showSymptom(symptom) }
            layout.addView(row)
        }
        val detail = TextView(context)
        layout.addView(detail)
        detailView = detail
        if (showSelection) selectedSymptom?.let { detail.text = it }
        return layout
    }

    fun showSymptom(symptom: String) {
        selectedSymptom = symptom
        detailView?.text = symptom
    }

    /** Rebuilds the content view, keeping the selection shown. */
    fun refresh() {
        contentDialog?.setContentView(buildContentView(true))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
