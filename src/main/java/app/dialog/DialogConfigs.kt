package app.dialog

/**
 * The config of an image popup such as the newsletter one: the background image fills the
 * dialog, [tag] is the preference key its "show again" state is kept under, the margins give
 * its width-to-height and height ratios, [smallText] is the note under the button and [support]
 * aligns the content to the bottom.
 */
fun DialogConfig(
    title: Int,
    body: Int,
    tag: String?,
    positiveButtonText: Int,
    background: Int,
    horizontalMargin: Float,
    verticalMargin: Float,
    smallText: Int,
    support: Boolean
): DialogConfig = DialogConfig(
    title, body, 0, 0, null, tag, null, positiveButtonText, true,
    ConfigKind.SIMPLE, background, true, horizontalMargin, verticalMargin, smallText, support
)
