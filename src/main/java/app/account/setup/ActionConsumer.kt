package app.account.setup

import com.telreto.android.feature.velmemex.intercourse.OvyVelmemexIntercourseActivity
import com.telreto.android.feature.velmemex.medication.OvyVelmemexMedicationActivity
import io.reactivex.functions.Consumer

/**
 * Shared consumer of the entry screens; [kind] selects what a value does.
 * 11 and 12 are the save errors of the intercourse and medication screens, handed to the screen's
 * error handler; 15 passes the value to a callback (the basal temperature time picker).
 */
class ActionConsumer(private val kind: Int, private val target: Any) : Consumer<Any?> {

    /** Passes each value to [callback] (kind 15). */
    constructor(callback: (Any?) -> Any?) : this(15, callback)

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            11 -> (target as OvyVelmemexIntercourseActivity).dayInteractor.handle(value as Throwable)
            12 -> (target as OvyVelmemexMedicationActivity).dayInteractor.handle(value as Throwable)
            15 -> (target as Function1<Any?, Any?>).invoke(value)
            else -> throw IllegalArgumentException("ActionConsumer kind $kind")
        }
    }
}
