/*
 * Keeps the partner list in LiveData and runs the add, delete and list requests through
 * runRequest. Add and delete both fetch the list again afterwards, so observers see the server's
 * partners.
 */
package app.ovy.partner

import state.runRequest
import kotlin.text.isBlank
import state.StateEmitter

import androidx.lifecycle.MutableLiveData

import com.telreto.android.protobuf.Cycle

import kotlinx.coroutines.CoroutineScope

import java.util.UUID

class PartnerViewModel(scope: CoroutineScope) :
  StateEmitter(scope) {
  val partners: MutableLiveData<List<Cycle.Partner>> = MutableLiveData()

  init {
    // Starts as an empty list rather than null until the first fetch.
    partners.value = ArrayList()
  }

  suspend fun addPartner(partnerName: String): String? {
    val request = Cycle.AddPartnerRequest.newBuilder().setName(partnerName).build()
    val requestId: UUID = UUID.randomUUID()
    val response: Cycle.AddPartnerResponse = runRequest(2) { AddPartnerCall(request, requestId).invoke() }
    listPartners()

    // A blank id means the partner was not added
    val error: String = response.id
    // For example, id "p1" returns the URL, while an id of "" or "  " returns null.
    if (!error.isBlank()) {
      return response.url
    } else {
      return null
    }
  }

  suspend fun deletePartner(partnerName: String) {
    // The partner name is sent in the id field.
    val request = Cycle.DeletePartnerRequest.newBuilder().setId(partnerName).build()
    runRequest(2) { DeletePartnerCall(request).invoke() }
    listPartners()
  }

  suspend fun listPartners() {
    val response: Cycle.ListPartnersResponse = runRequest(2) { ListPartnersCall().invoke() }
    partners.value = response.partnersList
  }

  /** The screen's state: this view model with its partners list. */
  val state: PartnerViewModel
    get() = this
}
