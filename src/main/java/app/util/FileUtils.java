package app.util;

import java.io.File;

/** Kotlin's File.extension: the part of the name after the last dot, or "". */
public final class FileUtils {
    private FileUtils() {
    }

    public static String extension(File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }
}
