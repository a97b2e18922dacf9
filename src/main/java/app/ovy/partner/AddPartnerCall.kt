/*
 * Sends one add-partner request through the configured API, passing the request id as a string,
 * and suspends until the response arrives.
 */
package app.ovy.partner

import io.reactivex.Single

import com.telreto.android.protobuf.Cycle

import kotlinx.coroutines.rx2.await
import app.logging.AppConfig

import java.util.UUID

class AddPartnerCall(
  private val request: Cycle.AddPartnerRequest,
  private val requestId: UUID
) {
  suspend operator fun invoke(): Cycle.AddPartnerResponse {
    val addPartner: Single<Cycle.AddPartnerResponse> =
      AppConfig.config.api().addPartner(request, requestId.toString())

    return addPartner.await()
  }
}
