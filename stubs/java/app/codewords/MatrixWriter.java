// Adapter: zxing's PDF417 codeword table (PDF417.CODEWORD_TABLE, private) and its encodeChar bar writer, under the
// names ComponentLocator's inlined PDF417 writer uses.
package app.codewords;

import app.matrix.MatrixBuilder;

import java.lang.reflect.Field;

public final class MatrixWriter {
    public static final int[][] codewordTable = table();

    private MatrixWriter() {
    }

    private static int[][] table() {
        try {
            Field field = Class.forName("com.google.zxing.pdf417.encoder.PDF417").getDeclaredField("CODEWORD_TABLE");
            field.setAccessible(true);
            return (int[][]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the len low bits of pattern, most significant first, as runs of bars and spaces. */
    public static void encodeChar(int pattern, int len, MatrixBuilder.Row row) {
        int map = 1 << (len - 1);
        boolean last = (pattern & map) != 0;
        int width = 0;
        for (int i = 0; i < len; i++) {
            boolean black = (pattern & map) != 0;
            if (last == black) {
                width++;
            } else {
                row.addBar(last, width);
                last = black;
                width = 1;
            }
            map >>= 1;
        }
        row.addBar(last, width);
    }
}
