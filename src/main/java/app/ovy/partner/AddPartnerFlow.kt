/*
 * Adds a partner through the view model, then clears the name input and shares an invite text that
 * ends with the returned URL.
 */
package app.ovy.partner

import android.widget.EditText

import com.telreto.android.R
import com.telreto.android.feature.settings.partner.OvyPartnerActivity

class AddPartnerFlow(private val activity: OvyPartnerActivity, private val partnerName: String) {
  suspend operator fun invoke() {
    val url: String? = activity.viewModel.addPartner(partnerName)

    // Null means no id came back, so show the already-exists message and stop.
    if (url == null) {
      activity.components.messenger.value.show(R.string.partner_already_exists)
      return
    }

    (activity.binding.nameInput as EditText).setText("")

    activity.components
      .sharer()
      .shareText(
        activity.getString(R.string.partner_invite_subject),
        activity.getString(R.string.partner_invite_text) + " " + url
      )
  }
}
