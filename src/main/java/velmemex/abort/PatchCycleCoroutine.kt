/*
 * Sends a cycle patch for uid through the interactor, cast to CycleRepository, and suspends in
 * SdkInitializer.await until the call finishes. The day passed is the first of the current cycle's
 * days, so first() throws if that list is empty.
 */
package velmemex.abort

import app.account2.CycleRepository
import app.dates.CurrentCycleProvider
import app.logging.AppConfig
import app.sdk.SdkInitializer
import com.telreto.android.io.model.CurrentCycle
import com.telreto.android.protobuf.Cycle

class PatchCycleCoroutine(private val patchCycle: Cycle.PatchCycleRequest, private val uid: String, private val localCurrentCycleProvider: CurrentCycleProvider) : suspend () -> Unit {
    override suspend fun invoke() {
        val interactor = AppConfig.config.velmemexInteractor()
        val day = (localCurrentCycleProvider.get() as CurrentCycle).days.first()
        SdkInitializer.await((interactor as CycleRepository).patchCycle(patchCycle, uid, day))
    }
}
