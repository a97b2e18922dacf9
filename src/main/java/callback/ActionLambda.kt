package callback

/** A click or step action without arguments; Java callers see kotlin.jvm.functions.Function0. */
typealias ActionLambda = () -> Unit
