package app.flags

/** Supplies one long-valued setting (boxed) each time it is asked. */
interface LongValueProvider {
    fun getLongValue(): Any
}
