package combiners

/** Combining steps of form streams. */
object CombinerLambdas {

    /** The form is complete while both fields are. */
    @JvmField
    val fieldStateCombiner: (Any?, Any?) -> Any? = { first, second -> first as Boolean && second as Boolean }
}
