package app.util;

import org.threeten.bp.LocalDateTime;

/**
 * When the last throttled call ran (or is scheduled to run); SubscriptionInteractor keeps plan
 * requests at least 1100 ms apart with it. Null until the first call.
 */
public final class CallDelayer {
    public static LocalDateTime lastCallTime;

    private CallDelayer() {
    }
}
