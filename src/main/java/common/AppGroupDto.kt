package common

/**
 * Item id selectors for the diff callbacks of the care lists: two items of a list are the same
 * item when these return equal values.
 */
object AppGroupDto {

    /** Categories are enum constants: each is its own id. */
    @JvmField
    val extractValue: (Any?) -> Any? = { it }

    /** Teasers are told apart by their string form. */
    @JvmField
    val toStringValue: (Any?) -> Any? = { it.toString() }
}
