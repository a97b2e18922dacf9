// Stand-in for Coil's Size: target width and height, each a pixel count or undefined (null); ORIGINAL leaves both undefined.
package q3;

public final class ImageSize {
    public static final ImageSize ORIGINAL = new ImageSize(null, null);

    public final Integer width;
    public final Integer height;

    public ImageSize(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }
}
