package app.checks;

/**
 * Null check of the component's provider methods: a binding that is not marked nullable must not
 * hand out null.
 */
public final class Guard {
    private Guard() {
    }

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
