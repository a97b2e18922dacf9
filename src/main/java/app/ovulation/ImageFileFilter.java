/*
 * Accepts a file when its extension, upper-cased with the root locale, is found in
 * MediaFormats.EXTENSIONS. Both switch branches run the same test, so filterType never changes the
 * result.
 */
package app.ovulation;

import app.media.MediaFormats;
import app.util.ArrayUtils;
import app.util.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

public final class ImageFileFilter implements FileFilter {
    public final int filterType;

    public ImageFileFilter(int i) {
        this.filterType = i;
    }

    @Override
    public final boolean accept(File file) {
        String[] extensions = MediaFormats.EXTENSIONS;
        switch (this.filterType) {
            case 0: {
                String extension = FileUtils.extension(file);
                Locale locale = Locale.ROOT;
                // Upper-casing lets "jpg" and "JPG" match the same entry. Locale.ROOT keeps the
                // mapping independent of the device language; under a Turkish locale, for example,
                // "tif" would otherwise become "TİF".
                String upperCase = extension.toUpperCase(locale);
                return ArrayUtils.contains(upperCase, extensions);
            }
            default: {
                String extension2 = FileUtils.extension(file);
                Locale locale2 = Locale.ROOT;
                String upperCase2 = extension2.toUpperCase(locale2);
                return ArrayUtils.contains(upperCase2, extensions);
            }
        }
    }
}
