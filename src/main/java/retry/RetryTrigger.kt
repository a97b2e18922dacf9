package retry

import app.account2.OfflineInteractor
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * Drives the retries of the day sync: each failure is retried after [RETRY_DELAY_SECONDS], up to
 * [MAX_RETRIES] times; the next failure ends the chain with that error.
 */
class RetryTrigger(val kind: Int, val repository: OfflineInteractor) : (Flowable<Throwable>) -> Publisher<*> {

    override fun invoke(errors: Flowable<Throwable>): Publisher<*> =
        errors.zipWith(Flowable.range(1, MAX_RETRIES + 1), { error: Throwable, attempt: Int -> Pair(error, attempt) })
            .flatMap { (error, attempt) ->
                if (attempt > MAX_RETRIES) Flowable.error<Long>(error)
                else Flowable.timer(RETRY_DELAY_SECONDS, TimeUnit.SECONDS, Schedulers.computation())
            }

    companion object {
        const val MAX_RETRIES = 3
        const val RETRY_DELAY_SECONDS = 30L
    }
}
