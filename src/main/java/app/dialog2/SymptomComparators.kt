package app.dialog2

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

// Dialog listing the symptoms to pick from; the picked one is shown selected, and refresh rebuilds
// the list while keeping the selection.
class SymptomComparators : DialogFragment() {
    var symptoms: List<String> = emptyList()
    var selectedSymptom: String? = null
    var contentDialog: Dialog? = null
    private var rows: List<TextView> = emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(buildContentView(true))
        contentDialog = dialog
        return dialog
    }

    /** One row per symptom; a tap on a row shows that symptom. Rows start unselected. */
    fun buildContentView(firstShow: Boolean): View {
        val context = requireContext()
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        rows = symptoms.map { symptom ->
            val row = TextView(context)
            row.text = symptom
            row.setOnClickListener { showSymptom(symptom) }
            list.addView(row)
            row
        }
        return list
    }

    fun showSymptom(symptom: String) {
        selectedSymptom = symptom
        rows.forEach { it.isSelected = it.text == symptom }
    }

    fun refresh() {
        contentDialog?.setContentView(buildContentView(false))
        selectedSymptom?.let { showSymptom(it) }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
