package u

/** The variants of a FancyImageButtonRound, unboxed as R8 stores an enum (ordinal + 1). */
typealias ButtonVariantMapper = app.enums.EnumOrdinals
