package dg

/**
 * Look of a FancyButtonRound, as given by its fancyButtonType attribute.
 */
enum class ButtonStyle {
    DEFAULT,
    SECONDARY;

    companion object {
        /**
         * The style with the given attribute value (its ordinal), or null for an unknown or
         * missing value.
         */
        @JvmStatic
        fun parseButtonStyle(value: Int): ButtonStyle? = values().firstOrNull { it.ordinal == value }
    }
}
