package app.sdk

import io.reactivex.CompletableSource
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Provider
import kotlinx.coroutines.rx2.await

/**
 * Static factory of the component (the main-thread scheduler) and the coroutine bridge that waits for
 * a Completable.
 */
object SdkInitializer {
    @JvmField
    val MAIN_SCHEDULER_FACTORY: Provider<Scheduler> = Provider { AndroidSchedulers.mainThread() }

    suspend fun await(completable: CompletableSource) = completable.await()
}
