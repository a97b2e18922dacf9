package rx

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/** The do-nothing callbacks for streams whose side channels nobody watches. */
object SchedulerProvider {
    @JvmField
    val DEFAULT_CONSUMER: Consumer<Any?> = Functions.emptyConsumer()

    @JvmField
    val DEFAULT_ACTION: Action = Functions.EMPTY_ACTION
}
