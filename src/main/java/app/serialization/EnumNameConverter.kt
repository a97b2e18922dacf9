package app.serialization

/** Converts enum constants to and from the names they are stored under. */
interface EnumNameConverter {
    fun toName(entries: Any?): String

    fun fromName(name: Any?): Any
}
