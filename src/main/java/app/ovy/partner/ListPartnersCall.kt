package app.ovy.partner

import bj.ObservableSource

import com.telreto.android.protobuf.Cycle

import g5.await
import app.logging.AppConfig

/**
 * Fetches every partner in one request, with no paging arguments.
 */
class ListPartnersCall {
  suspend operator fun invoke(): Cycle.ListPartnersResponse {
    val addPartner: ObservableSource<Cycle.ListPartnersResponse> =
      AppConfig.config.api().listPartners()

    return addPartner.await()
  }
}
