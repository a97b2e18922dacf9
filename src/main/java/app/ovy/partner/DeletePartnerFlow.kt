package app.ovy.partner

import com.telreto.android.feature.settings.partner.OvyPartnerActivity

/**
 * Deletes by the given value, which the view model sends as the partner id.
 */
class DeletePartnerFlow(private val activity: OvyPartnerActivity, private val partnerName: String) : suspend () -> Unit {
  /** The form the delete dialog starts it with; the third argument (a completion) is not used. */
  constructor(activity: OvyPartnerActivity, partnerName: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(activity, partnerName)

  override suspend fun invoke() {
    activity.viewModel.deletePartner(partnerName)
  }
}
