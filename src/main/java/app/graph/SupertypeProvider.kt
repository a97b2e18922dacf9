package app.graph

/** The neighbours of a type node in a supertype walk: the node's direct supertypes. */
interface SupertypeProvider {
    fun supertypesOf(node: Any?): Iterable<*>
}
