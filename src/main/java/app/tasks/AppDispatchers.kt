package app.tasks

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** Schedulers of the settings screen's background work. */
object AppDispatchers {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()
}
