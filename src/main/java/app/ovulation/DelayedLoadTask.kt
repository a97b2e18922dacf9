/*
 * Waits 800 milliseconds without blocking a thread, then has the activity load its entries on the
 * main dispatcher.
 */
package app.ovulation

import com.telreto.android.feature.velmemex.ovulationtest.OvyVelmemexOvulationTestActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedLoadTask(
  private val view: OvyVelmemexOvulationTestActivity
) {

  suspend fun run() {
    delay(800)

    withContext(Dispatchers.Main) {
      view.loadEntries()
    }
  }
}
