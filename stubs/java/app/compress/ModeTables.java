// Adapter: zxing's Aztec HighLevelEncoder tables (package-private there: LATCH_TABLE, SHIFT_TABLE, MODE_NAMES) under the names PathNode reads.
package app.compress;

import java.lang.reflect.Field;

final class ModeTables {
    /**
     * These are the encoder's own arrays, not copies, so changing one changes HighLevelEncoder's
     * tables.
     */
    static final int[][] switchCodes = (int[][]) staticField("LATCH_TABLE");
    static final int[][] shiftCodes = (int[][]) staticField("SHIFT_TABLE");
    static final String[] names = (String[]) staticField("MODE_NAMES");

    private ModeTables() {
    }

    private static Object staticField(String name) {
        try {
            Field field = com.google.zxing.aztec.encoder.HighLevelEncoder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
