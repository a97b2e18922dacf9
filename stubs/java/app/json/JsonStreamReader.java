// Adapter: Lottie's com.airbnb.lottie.parser.moshi.JsonReader under the name ComponentLocator's point parser reads;
// peekToken() is the token as R8 switched on it (the Token ordinal plus one, so 1 = BEGIN_ARRAY).
package app.json;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class JsonStreamReader {
    public final JsonReader reader;

    public JsonStreamReader(JsonReader reader) {
        this.reader = reader;
    }

    public int peekToken() throws IOException {
        return reader.peek().ordinal() + 1;
    }

    public void beginArray() throws IOException {
        reader.beginArray();
    }

    public void endArray() throws IOException {
        reader.endArray();
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public void skipValue() throws IOException {
        reader.skipValue();
    }
}
