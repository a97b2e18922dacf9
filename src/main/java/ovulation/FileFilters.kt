package ovulation

import app.ovulation.ImageFileFilter
import java.io.FileFilter

/** The ovulation test gallery's photo filters: the first listing and the re-listing of the media folder. */
object FileFilters {
    @JvmField
    val initialFilter: FileFilter = ImageFileFilter(1)

    @JvmField
    val mediaFilter: FileFilter = ImageFileFilter(0)
}
