/*
 * Formats a log record as its raw message only, with no level, time, newline or parameter
 * substitution; a null record throws.
 */
package app.logging;

import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public final class LogMessageFormatter extends Formatter {
    @Override
    public final String format(LogRecord record) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        return record.getMessage();
    }
}
