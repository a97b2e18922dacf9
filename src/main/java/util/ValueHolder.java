package util;

/**
 * A mutable box for one value, so a lambda or a transaction body can hand a result back to the
 * method that created it.
 */
public final class ValueHolder {
    public Object value;
}
