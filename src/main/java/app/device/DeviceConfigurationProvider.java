package app.device;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

/**
 * Describes this device and app install to the server (model, OS, version, language, device id).
 * Only what the callers in the build use so far: the DI builds it from the Application.
 */
public final class DeviceConfigurationProvider {
    public final Application application;

    public DeviceConfigurationProvider(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }
}
