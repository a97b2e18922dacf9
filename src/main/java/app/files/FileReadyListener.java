package app.files;

import java.io.File;

/** Told when a file has been written and can be read. */
public interface FileReadyListener {
    void onFileReady(File file);
}
