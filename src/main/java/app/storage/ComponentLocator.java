package app.storage;

import android.content.Context;
import java.io.File;

/** The folder ovulation test photos are saved in, as app.helpers.ComponentLocator gives it. */
public final class ComponentLocator {
    private ComponentLocator() {
    }

    public static File getOutputDirectory(Context context) {
        return app.helpers.ComponentLocator.getMediaDirectory(context);
    }
}
