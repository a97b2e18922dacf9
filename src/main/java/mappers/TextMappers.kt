package mappers

/** Steps of the registration form's field streams: the typed text as a string. */
object TextMappers {

    @JvmField
    val emailMapper: (Any?) -> Any? = { text -> text.toString() }

    @JvmField
    val passwordMapper: (Any?) -> Any? = { text -> text.toString() }
}
