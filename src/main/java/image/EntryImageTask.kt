package image

import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationTestEntry

/**
 * Shows an ovulation test photo (a file path) in its entry once the entry's views are laid out; the
 * kind argument of the merged class is not used.
 */
class EntryImageTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val image: String?,
    private val entry: OvyOvulationTestEntry
) : Runnable {
    override fun run() {
        entry.showImage(image, null)
    }
}
