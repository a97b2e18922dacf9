/*
 * Holds the bar-width tables and the mod-10 check digit logic shared by the barcode readers. A
 * static block builds the tables once, when the class loads: ten left-hand digit patterns, then a
 * twenty-entry table whose entries 10 to 19 are those patterns reversed. isValidChecksum takes off
 * the last character and compares it with what computeChecksum gives for the rest.
 */
package app.barcode;

import app.cycle.CycleFactory;

import com.google.zxing.FormatException;

public abstract class EanUpcBase extends CycleFactory {

    public static final int[] startGuard;
    public static final int[] centerGuard;
    public static final int[] extensionGuard;
    public static final int[][] leftPatterns;
    public static final int[][] allPatterns;

    public static boolean isValidChecksum(CharSequence content)
            throws FormatException {
        int length = content.length();
        if (length == 0) {
            return false;
        }
        int end = length - 1;
        // Character.digit returns -1 for a non-digit, which never equals a computed checksum of 0
        // to 9, so a bad last character gives false rather than an exception.
        int check = Character.digit(content.charAt(end), 10);
        return computeChecksum(content.subSequence(0, end)) == check;
    }

    public static int computeChecksum(CharSequence content)
            throws FormatException {
        int res;
        int charAt;
        int sum = 0;
        // Starting at the rightmost character, every second digit is weighted 3; the second loop
        // adds the others at weight 1. For "123": (3+1)*3 = 12, plus 2 gives 14, and (1000-14)%10
        // = 6.
        for (res = content.length() - 1; res >= 0; res -= 2) {
            // Subtracting 48, the code of '0', maps '0' to '9' onto 0 to 9; any other character
            // throws FormatException.
            charAt = content.charAt(res) - 48;
            if (charAt < 0 || charAt > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += charAt;
        }
        sum *= 3;
        for (res = content.length() - 2; res >= 0; res -= 2) {
            charAt = content.charAt(res) - 48;
            if (charAt < 0 || charAt > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += charAt;
        }
        return (1000 - sum) % 10;
    }

    static {
        startGuard = new int[]{1, 1, 1};
        centerGuard = new int[]{1, 1, 1, 1, 1};
        extensionGuard = new int[]{1, 1, 1, 1, 1, 1};
        leftPatterns = new int[][]{new int[]{3, 2, 1, 1}, new int[]{2, 2, 2, 1}, new int[]{2, 1, 2, 2}, new int[]{1, 4, 1, 1}, new int[]{1, 1, 3, 2}, new int[]{1, 2, 3, 1}, new int[]{1, 1, 1, 4}, new int[]{1, 3, 1, 2}, new int[]{1, 2, 1, 3}, new int[]{3, 1, 1, 2}};
        allPatterns = new int[20][];
        System.arraycopy(leftPatterns, 0, EanUpcBase.allPatterns, 0, 10);
        // The second half holds the mirrored patterns.
        for (int res = 10; res < 20; ++res) {
            final int[] array = EanUpcBase.leftPatterns[res - 10];
            final int[] copy = new int[array.length];
            for (int i = 0; i < array.length; ++i) {
                copy[i] = array[array.length - i - 1];
            }
            EanUpcBase.allPatterns[res] = copy;
        }
    }
}
