package helpers;

/**
 * Small shared helpers of the generated equals/hashCode/toString code.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    /** Starts a log line: the next message goes under tag, and the text begins with prefix. */
    public static StringBuilder startLog(logging.Logger2 logger, String tag, String prefix) {
        logger.startTrace(tag);
        return new StringBuilder(prefix);
    }

    /** The billing library's cast of a purchase-flow entry to SkuDetails. */
    public static com.android.billingclient.api.SkuDetails castSkuDetails(Object skuDetails) {
        return (com.android.billingclient.api.SkuDetails) skuDetails;
    }

    /** One step of a field-by-field hash: (hash + value.hashCode()) * factor. */
    public static int hashStep(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Finishes a data class's toString text: appends the last value and the closing text. */
    public static String appendAndBuild(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The same for an int last value, under the name LayoutMetricsResult calls it by (DataClassHelper.closeWithInt). */
    public static String appendWithSuffix(StringBuilder builder, int value, char end) {
        return DataClassHelper.closeWithInt(builder, value, end);
    }

    /** Finishes a data class's toString text: appends the last value and the closing text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The two texts joined, as the generated string concatenation builds them. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** A PDF417 compaction hint by its name, unboxed as R8 keeps enums (ordinal + 1). */
    public static int parseCompaction(String name) {
        return com.google.zxing.pdf417.encoder.Compaction.valueOf(name).ordinal() + 1;
    }

    /** A PDF417 dimensions hint as the encoder reads it; any other value throws ClassCastException. */
    public static com.google.zxing.pdf417.encoder.Dimensions toDimensions(Object hint) {
        return (com.google.zxing.pdf417.encoder.Dimensions) hint;
    }
}
