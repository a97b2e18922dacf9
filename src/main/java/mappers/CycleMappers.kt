package mappers

import app.account.state.InteractorLambda

/** Mappers of the algorithm's results used by the cycle report. */
object CycleMappers {
    /** The current cycle's ranges; an empty list when there is no current cycle. */
    @JvmField
    val algorithmResult: (Any?) -> Any? = InteractorLambda.INSTANCE_5
}
