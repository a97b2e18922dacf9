package app.media;

/** The photo file extensions the ovulation test gallery lists (upper case). */
public final class MediaFormats {
    private MediaFormats() {
    }

    public static final String[] EXTENSIONS = {"JPG"};
}
