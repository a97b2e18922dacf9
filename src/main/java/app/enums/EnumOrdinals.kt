package app.enums

/**
 * The case a `when` over an unboxed enum takes: R8 stores an enum value as its ordinal + 1 (0 =
 * null), so PDF417 compaction AUTO = 1 gives 0 (the automatic branch), TEXT 1, BYTE 2, NUMERIC 3.
 */
object EnumOrdinals {
    @JvmStatic
    fun ordinal(unboxed: Int): Int = unboxed - 1

    /** The unboxed values (ordinal + 1) of an enum with [count] constants, in order. */
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
