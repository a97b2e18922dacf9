// Stands in for the lock object of androidx.core.content.ContextCompat (its sLock is private): R8 left a read of
// it in callers that resolve drawables.
package content;

public final class ContentCompat {
    public static final Object LOCK = new Object();

    private ContentCompat() {
    }
}
