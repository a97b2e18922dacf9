package app.ovy.partner

import com.telreto.android.feature.settings.partner.OvyPartnerActivity

/**
 * Refreshes the shared partner list held by the activity's view model.
 */
class ListPartnersFlow(private val activity: OvyPartnerActivity) {
  suspend operator fun invoke() {
    activity.viewModel.listPartners()
  }
}
