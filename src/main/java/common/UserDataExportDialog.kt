package common

import android.os.Bundle
import androidx.fragment.app.DialogFragment

// Dialog confirming the export of the user's data; confirming hands the request to the screen
// that opened it as a fragment result.
class UserDataExportDialog : DialogFragment() {
    fun exportData() {
        parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle())
    }

    companion object {
        const val REQUEST_KEY = "userDataExport"
    }
}
