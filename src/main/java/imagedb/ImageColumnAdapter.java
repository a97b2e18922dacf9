package imagedb;

import app.cash.sqldelight.ColumnAdapter;

/**
 * Column adapter of the ImageSyncQueue table: the Int id (the image text is stored as it is).
 */
public final class ImageColumnAdapter {
    public final ColumnAdapter idAdapter;

    public ImageColumnAdapter(ColumnAdapter idAdapter) {
        this.idAdapter = idAdapter;
    }
}
