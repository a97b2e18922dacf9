/*
 * Sends one delete-partner request through the configured API and suspends until its response
 * arrives.
 */
package app.ovy.partner

import io.reactivex.Single

import com.telreto.android.protobuf.Cycle

import kotlinx.coroutines.rx2.await
import app.logging.AppConfig

class DeletePartnerCall(
  private val request: Cycle.DeletePartnerRequest
) {
  /**
   * An error from the Single is rethrown here by await.
   */
  suspend operator fun invoke(): Cycle.DeletePartnerResponse {
    val addPartner: Single<Cycle.DeletePartnerResponse> =
      AppConfig.config.api().deletePartner(request)

    return addPartner.await()
  }
}
