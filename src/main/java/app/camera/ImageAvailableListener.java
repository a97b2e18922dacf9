/*
 * Reacts to each image-available signal from an ImageReader by posting a DispatchCall, built from
 * the handler and the callback, onto the given executor.
 */
package app.camera;

import android.media.ImageReader;

import cameraimpl.ReaderCallback;

import com.google.android.gms.internal.measurement.l3_2;

import dispatch.DispatchCall;

import java.util.concurrent.Executor;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final l3_2 handler;
    public final Executor executor;
    public final ReaderCallback callback;

    public ImageAvailableListener(l3_2 handler, Executor executor, ReaderCallback callback) {
        this.handler = handler;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        // getClass() throws a NullPointerException here if handler is null, before anything is
        // queued.
        this.handler.getClass();
        // The reader passed in is not used; the call carries only the handler and the callback.
        DispatchCall call = new DispatchCall(8, this.handler, this.callback);
        this.executor.execute(call);
    }
}
