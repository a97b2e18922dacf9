/*
 * Fetches the partner list from the configured API and suspends until it arrives; any error is
 * rethrown by await.
 */
package app.ovy.partner

import io.reactivex.Single

import com.telreto.android.protobuf.Cycle

import kotlinx.coroutines.rx2.await
import app.logging.AppConfig

class ListPartnersCall {
  suspend operator fun invoke(): Cycle.ListPartnersResponse {
    val addPartner: Single<Cycle.ListPartnersResponse> =
      AppConfig.config.api().listPartners()

    return addPartner.await()
  }
}
