package combine

import io.reactivex.functions.BiFunction

/**
 * Two-value combiners for combineLatest, chosen by [kind]: 5 = the user settings and the ovulation
 * test items as one Pair.
 */
class CombineFunctions(val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(first: Any, second: Any): Any = Pair(first, second)
}
