// Adapter: Kotlin stdlib's kotlin.io.CloseableKt.closeFinally (the close step of `use`) under the name the image save calls it by.
package app.util;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
