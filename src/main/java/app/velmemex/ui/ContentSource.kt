package app.velmemex.ui

/** Content together with its extras; DispatchLambda2's case 0 is the lazy that copies both into a [ContentSnapshot]. */
interface ContentSource {
    val content: Any?
    val extras: Any?
}

/** The content and extras of a [ContentSource], as they were when the snapshot was taken. */
class ContentSnapshot(val content: Any?, val extras: Any?)
