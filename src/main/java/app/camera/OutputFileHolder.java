/*
 * Holds the output targets (a file, a content resolver with its URI and values, and a stream)
 * together with the runner that orders their tasks.
 */
package app.camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;
import java.io.OutputStream;

public final class OutputFileHolder {
    public final File file;
    public final ContentResolver resolver;
    public final Uri uri;
    public final ContentValues values;
    public final OutputStream stream;
    public SequentialTaskRunner executor;

    public OutputFileHolder(File file, ContentResolver resolver, Uri uri, ContentValues values,
                           OutputStream stream, SequentialTaskRunner executor) {
        this.file = file;
        this.resolver = resolver;
        this.uri = uri;
        this.values = values;
        this.stream = stream;
        // A null runner is replaced by one built with mode 0, which SequentialTaskRunner's
        // constructor leaves ungated, so drain runs queued tasks at once.
        this.executor = executor != null ? executor : new SequentialTaskRunner(0);
    }
}
