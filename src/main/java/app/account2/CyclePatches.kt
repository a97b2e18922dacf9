package app.account2

import com.telreto.android.io.model.CurrentCycle
import com.telreto.android.protobuf.Cycle
import kotlinx.coroutines.rx2.await

/**
 * Sends the cycle patch for the given current cycle and waits for it; its first day goes with the
 * patch (as in velmemex.abort.PatchCycleCoroutine).
 */
suspend fun VelmemexInteractor.patchCycle(request: Cycle.PatchCycleRequest, idempotenceId: String, cycle: CurrentCycle) {
    patchCycle(request, idempotenceId, cycle.days.first()).await()
}
