package app.ovy.partner

import com.telreto.android.feature.settings.partner.OvyPartnerActivity

/**
 * Deletes by the given value, which the view model sends as the partner id.
 */
class DeletePartnerFlow(private val activity: OvyPartnerActivity, private val partnerName: String) {
  suspend operator fun invoke() {
    activity.viewModel.deletePartner(partnerName)
  }
}
