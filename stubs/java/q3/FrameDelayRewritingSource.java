// Stand-in for Coil's internal FrameDelayRewritingSource (coil-gif): raises GIF frame delays below 2 (20 ms) to the default 10 (100 ms).
package q3;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

public final class FrameDelayRewritingSource implements Source {
    private static final int MINIMUM_FRAME_DELAY = 2;
    private static final int DEFAULT_FRAME_DELAY = 10;

    private final BufferedSource delegate;
    private Buffer rewritten;

    public FrameDelayRewritingSource(BufferedSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (rewritten == null) {
            // Reads the whole delegate into memory on the first call and rewrites it at once,
            // whereas Coil's source rewrites the stream piece by piece as it is read.
            byte[] bytes = delegate.readByteArray();
            // Graphic control extension: 0x21 0xF9 0x04, packed byte, then the delay (little endian).
            for (int i = 0; i + 5 < bytes.length; i++) {
                if (bytes[i] == 0x21 && bytes[i + 1] == (byte) 0xF9 && bytes[i + 2] == 0x04) {
                    int delay = (bytes[i + 4] & 0xFF) | ((bytes[i + 5] & 0xFF) << 8);
                    if (delay < MINIMUM_FRAME_DELAY) {
                        bytes[i + 4] = DEFAULT_FRAME_DELAY;
                        bytes[i + 5] = 0;
                    }
                }
            }
            rewritten = new Buffer().write(bytes);
        }
        return rewritten.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
