// Stand-in for camera-camera2's internal CapturePipeline (not on the build): the still-capture pipeline a submitted request belongs to.
package app.camera.pipeline;

public final class CapturePipeline {
}
