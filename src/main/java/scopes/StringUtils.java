package scopes;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Coroutine scopes of the view models: work runs on the main thread, one failed job does not cancel the others.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static ContextScope createScope() {
        return (ContextScope) CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    public static void cancelScope(ContextScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
