/*
 * Wraps an image so that close reaches the underlying image only once.
 */
package app.camera;

public final class SingleCloseImage extends ForwardingImage {
    public boolean closed = false;

    public SingleCloseImage(ImageHandle image) {
        super(image);
    }

    /**
     * The check and set happen under the lock, so any repeated or concurrent call after the first
     * does nothing.
     */
    @Override
    public final synchronized void close() {
        if (!this.closed) {
            this.closed = true;
            super.close();
        }
    }
}
