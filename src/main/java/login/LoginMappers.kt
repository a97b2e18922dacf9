package login

/**
 * Steps of the login streams: the password (and forgot-password e-mail) text as a string, and the login trigger's force flag,
 * false for a tap on done and true for a retry pushed into the screen's progress subject.
 */
object LoginMappers {

    @JvmField
    val passwordTextMapper: (Any?) -> Any? = { text -> text.toString() }

    @JvmField
    val forgotPasswordTextMapper: (Any?) -> Any? = { text -> text.toString() }

    @JvmField
    val clickMapper: (Any?) -> Any? = { false }

    @JvmField
    val progressMapper: (Any?) -> Any? = { true }
}
