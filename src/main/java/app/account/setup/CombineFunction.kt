package app.account.setup

/**
 * Combines the premium status with a timer tick by keeping the status; the tick only delays the
 * answer.
 */
object CombineFunction : (Any?, Any?) -> Any? {
    override fun invoke(status: Any?, tick: Any?): Any? = status
}
