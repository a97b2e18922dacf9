/*
 * Adapts an Android Image to the image handle interface. Planes and image info are built once in
 * the constructor, and the other accessors read the wrapped image while holding this object's
 * lock.
 */
package app.camera;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import cameraimpl.TagBundle;

public final class ImageProxy implements ImageHandle {
    public final Image image;
    public final PlaneWrapper[] planes;

    public final FixedImageInfo imageInfo;

    public ImageProxy(Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        // getPlanes may return null, and then an empty plane array is stored instead, so callers
        // never see null.
        if (planes != null) {
            this.planes = new PlaneWrapper[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new PlaneWrapper(1, planes[i]);
            }
        } else {
            this.planes = new PlaneWrapper[0];
        }
        // Image info is fixed at construction from an empty tag bundle, the image's timestamp, 0
        // and a new identity Matrix.
        this.imageInfo = new FixedImageInfo(TagBundle.EMPTY, image.getTimestamp(), 0,
                new Matrix());
    }

    @Override
    public final synchronized Rect getCropRect() {
        return image.getCropRect();
    }

    @Override
    public final synchronized int getFormat() {
        return image.getFormat();
    }

    @Override
    public final synchronized int getHeight() {
        return image.getHeight();
    }

    @Override
    public final synchronized int getWidth() {
        return image.getWidth();
    }

    @Override
    public final synchronized void close() {
        image.close();
    }

    /**
     * Returns the same stored array on each call, not a copy.
     */
    @Override
    public final synchronized PlaneWrapper[] getPlanes() {
        return planes;
    }

    /**
     * Needs no lock because imageInfo is a final field set in the constructor.
     */
    @Override
    public final ImageInfo getImageInfo() {
        return imageInfo;
    }

    @Override
    public final synchronized Image getImage() {
        return image;
    }
}
