package app.bytes;

/**
 * Byte lookup tables for byte tracing: {@link #table} holds the hexadecimal digits as ASCII bytes,
 * indexed by a nibble's value.
 */
public final class ByteTables {
    public static final byte[] table = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    private ByteTables() {
    }
}
