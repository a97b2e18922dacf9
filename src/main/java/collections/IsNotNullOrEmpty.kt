package collections

/**
 * True when the collection exists and has at least one element; null and empty both give false.
 */
fun Collection<*>?.isNotNullOrEmpty(): Boolean = this != null && !this.isEmpty()
