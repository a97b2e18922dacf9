package app.ovy.partner

import com.telreto.android.feature.settings.partner.OvyPartnerActivity

/**
 * Refreshes the shared partner list held by the activity's view model.
 */
class ListPartnersFlow(private val activity: OvyPartnerActivity) : suspend () -> Unit {
  /** The form the activity starts it with; the second argument (a completion) is not used. */
  constructor(activity: OvyPartnerActivity, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(activity)

  override suspend fun invoke() {
    activity.viewModel.listPartners()
  }
}
