package lambdas

/**
 * Steps of the login form's field streams: text to string, and a field counts as filled (its
 * state, and its part of the done button's state) while it holds any text. There is no format
 * check.
 */
object FieldLambdas {

    @JvmField
    val emailTextMapper: (Any?) -> Any? = { text -> text.toString() }

    @JvmField
    val emailStateMapper: (Any?) -> Any? = { email -> (email as String).isNotEmpty() }

    @JvmField
    val passwordStateMapper: (Any?) -> Any? = { password -> (password as String).isNotEmpty() }

    /** The password field shows no state. */
    @JvmField
    val passwordConsumer: (Any?) -> Unit = { }

    @JvmField
    val emailValidMapper: (Any?) -> Any? = { email -> (email as String).isNotEmpty() }

    @JvmField
    val passwordValidMapper: (Any?) -> Any? = { password -> (password as String).isNotEmpty() }
}
