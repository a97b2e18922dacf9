// Stand-in for Coil's ExifOrientationPolicy: whether a decoder applies the EXIF orientation (never, for the supported MIME types only, always).
package q3;

public enum ExifOrientationPolicy {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL
}
