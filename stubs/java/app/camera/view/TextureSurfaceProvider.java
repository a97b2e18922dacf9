// Stand-in for camera-view's internal TextureViewImplementation (camera-view is not on the build): the surface request it answers.
package app.camera.view;

import androidx.camera.core.SurfaceRequest;

public final class TextureSurfaceProvider {
    public SurfaceRequest surfaceRequest;
}
