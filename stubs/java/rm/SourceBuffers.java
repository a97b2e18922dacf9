// Adapter for okio's Okio.buffer(Source) (Kotlin: Source.buffer()) under the name the merged decoders call it by.
package rm;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class SourceBuffers {
    private SourceBuffers() {
    }

    public static BufferedSource buffer(Source source) {
        return Okio.buffer(source);
    }
}
