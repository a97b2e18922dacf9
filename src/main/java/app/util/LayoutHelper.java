package app.util;

/**
 * toString and hashCode steps shared by the value classes.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    /** Starts a log line: the next message goes under tag, and the text begins with prefix. */
    public static StringBuilder taggedMessage(logging.Logger2 logger, String tag, String prefix) {
        logger.tag(tag);
        return new StringBuilder(prefix);
    }

    /**
     * Appends the flag and the closing character and returns the text.
     */
    public static String appendFlag(StringBuilder sb, boolean flag, char end) {
        sb.append(flag);
        sb.append(end);
        return sb.toString();
    }

    /**
     * One hashCode step: (hash + text.hashCode()) * multiplier.
     */
    public static int hashWith(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** Kotlin's String.format(format, *args): the first count arguments formatted into format. */
    public static String formatArgs(Object[] args, int count, String format, String message) {
        String text = String.format(format, java.util.Arrays.copyOf(args, count));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, message);
        return text;
    }

    /** The navigator extras of a navigate call; the stand-in navigator takes none, so nothing is read from them. */
    public static void checkExtras(Object extras) {
    }

    /** The same as formatArgs, under the name the cycle report row calls it by. */
    public static String format(Object[] args, int count, String format, String message) {
        return formatArgs(args, count, format, message);
    }
}
