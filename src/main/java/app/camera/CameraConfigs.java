/*
 * Builds one shared capture configuration when the class loads: a builder's options get a priority
 * of 4 and an aspect ratio of 0, and are then frozen into the public configs value that every
 * reader shares.
 */
package app.camera;

import cameraimpl.CaptureConfig;
import cameraimpl.ImmutableOptions;
import cameraimpl.OutputOptions;
import cameraimpl.UseCaseOptions;

public final class CameraConfigs {
    public static final CaptureConfig configs;

    static {
        ConfigBuilder builder = new ConfigBuilder(0);
        builder.options.insert(UseCaseOptions.PRIORITY, 4);
        builder.options.insert(OutputOptions.ASPECT_RATIO, 0);
        configs = new CaptureConfig(ImmutableOptions.from(builder.options));
    }
}
