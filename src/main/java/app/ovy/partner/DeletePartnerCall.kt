package app.ovy.partner

import bj.ObservableSource

import com.telreto.android.protobuf.Cycle

import g5.await
import app.logging.AppConfig

class DeletePartnerCall(
  private val request: Cycle.DeletePartnerRequest
) {
  suspend operator fun invoke(): Cycle.DeletePartnerResponse {
    // Despite the variable name, this awaits the delete response.
    val addPartner: ObservableSource<Cycle.DeletePartnerResponse> =
      AppConfig.config.api().deletePartner(request)

    return addPartner.await()
  }
}
