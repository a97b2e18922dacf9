// Adapter: Dagger's dagger.internal.Preconditions.checkNotNullFromProvides under the name app/logging/ServiceProvider.java calls.
package util;

import dagger.internal.Preconditions;

public final class DateUtils {
    private DateUtils() {
    }

    public static <T> T requireNonNull(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    /** The same check under the name app/di5/ProviderFactory calls it by. */
    public static <T> T requireNotNull(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
