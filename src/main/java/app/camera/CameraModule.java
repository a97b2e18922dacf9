package app.camera;

import app.photo.CameraHelper;
import javax.inject.Provider;

/**
 * The camera module's binding: a new CameraHelper per get (the injectors scope it themselves).
 */
public final class CameraModule {
    public static final Provider<CameraHelper> provider = CameraHelper::new;

    private CameraModule() {
    }
}
