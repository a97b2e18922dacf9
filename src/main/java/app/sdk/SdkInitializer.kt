package app.sdk

import io.reactivex.CompletableSource
import io.reactivex.Scheduler
import app.logging.ServiceProvider
import javax.inject.Provider
import kotlinx.coroutines.rx2.await

/**
 * Static factory of the component (the main-thread scheduler) and the coroutine bridge that waits for
 * a Completable.
 */
object SdkInitializer {
    @JvmField
    val MAIN_SCHEDULER_FACTORY: Provider<Scheduler> = ServiceProvider(11) as Provider<Scheduler>

    suspend fun await(completable: CompletableSource) = completable.await()
}
