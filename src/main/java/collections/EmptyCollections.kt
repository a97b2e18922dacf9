package collections

/** The shared empty list handed out where a list property has no entries. */
object EmptyCollections {
    @JvmField
    val EMPTY_LIST: List<Nothing> = emptyList()

    /** The same empty list, under the name the Kotlin screens read. */
    @JvmField
    val EMPTY: List<Nothing> = EMPTY_LIST
}
