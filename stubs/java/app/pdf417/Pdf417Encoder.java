// Adapter: zxing's PDF417HighLevelEncoder text, byte and numeric compaction (private there) under the names
// ComponentLocator's inlined PDF417 writer calls.
package app.pdf417;

import com.google.zxing.WriterException;
import com.google.zxing.common.ECIInput;
import com.google.zxing.common.MinimalECIInput;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Pdf417Encoder {
    private static final String ENCODER = "com.google.zxing.pdf417.encoder.PDF417HighLevelEncoder";

    public static final Charset defaultEncoding = StandardCharsets.ISO_8859_1;

    private Pdf417Encoder() {
    }

    private static ECIInput input(String msg) {
        return new MinimalECIInput(msg, defaultEncoding, -1);
    }

    public static int encodeText(String msg, int startpos, int count, StringBuilder sb, int initialSubmode) throws WriterException {
        return (Integer) Zxing.call(ENCODER, "encodeText", new Class<?>[] {ECIInput.class, int.class, int.class, StringBuilder.class, int.class},
                input(msg), startpos, count, sb, initialSubmode);
    }

    public static void encodeBinary(byte[] bytes, int count, int startmode, StringBuilder sb) throws WriterException {
        // zxing's start position is fixed at 0 here, so count bytes are always read from the start
        // of bytes.
        Zxing.call(ENCODER, "encodeBinary", new Class<?>[] {byte[].class, int.class, int.class, int.class, StringBuilder.class},
                bytes, 0, count, startmode, sb);
    }

    public static void encodeNumeric(int startpos, int count, String msg, StringBuilder sb) throws WriterException {
        Zxing.call(ENCODER, "encodeNumeric", new Class<?>[] {ECIInput.class, int.class, int.class, StringBuilder.class},
                input(msg), startpos, count, sb);
    }
}
