package textmatch

import java.util.regex.Matcher

/** The current match of [matcher] in [input]; [range] holds its first and last char index. */
class RegexMatch(private val matcher: Matcher, private val input: CharSequence) {

    val range: IntRange
        get() = matcher.start() until matcher.end()
}
