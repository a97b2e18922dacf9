package app.actionbar

import android.view.View
import androidx.appcompat.app.ActionBar
import com.telreto.android.R

/** Shows the screen's action bar. */
fun ActionBarHelper.show() = actionBar.show()

/** The action bar's own toolbar row (title text and skip button, layout toolbar_onboarding). */
fun ActionBarHelper.toolbar(): ActionBarToolbar = ActionBarToolbar(actionBar)

class ActionBarToolbar(private val actionBar: ActionBar) {

    fun hideBackButton() = actionBar.setDisplayHomeAsUpEnabled(false)

    fun hideTitle() = actionBar.setDisplayShowTitleEnabled(false)

    /** The toolbar row, set as the action bar's custom view on first use. */
    fun view(): View {
        if (actionBar.customView == null) {
            actionBar.setCustomView(R.layout.toolbar_onboarding)
        }
        return actionBar.customView
    }

    fun show() = actionBar.setDisplayShowCustomEnabled(true)
}
