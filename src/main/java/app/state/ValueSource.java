package app.state;

// A source whose current value can be read synchronously.
public interface ValueSource {
    /**
     * Returns the current value; callers must not assume it stays the same between calls.
     */
    Object getValue();
}
