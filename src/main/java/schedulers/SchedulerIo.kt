package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The scheduler of short background waits such as the first-name editor's minimum delay. */
object SchedulerIo {
    @JvmField
    val io: Scheduler = Schedulers.io()
}
