/*
 * Acts both as a stream transformer that switch-maps each event through a fixed routing lambda and
 * as an image-available listener that takes the next image from a queue and closes it at once,
 * logging it rather than using it.
 */
package app.account.state;

import android.util.Log;

import androidx.annotation.NonNull;

import app.dailylog.view.SwitchLambda;
import app.dispatch2.FunctionAdapter;

import camera.ImageAvailableListener;
import camera.ImageQueue;

import checks.Intrinsics;

import streams.EventStream;
import streams.Flowable2;
import streams.StreamTransformer;

public final class ImageCaptureDiscarder implements StreamTransformer, ImageAvailableListener {

    @Override
    public void discardImageProxy(
            @NonNull final ImageQueue image) {

        try {
            // Try-with-resources closes the acquired image after the log line; an
            // IllegalStateException raised while acquiring or closing is logged and swallowed.
            try (final AutoCloseable acquired = image.acquireImage()) {
                Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + acquired);
            }
            catch (IllegalStateException error) {
                Log.e("ImageCapture", "Failed to acquire latest image.", error);
            }
        }
        catch (Throwable thrown) {
            // Every other throwable leaves the method as it was thrown, not wrapped in another
            // exception.
            throw rethrowUnchecked(thrown);
        }
    }

    @NonNull
    @Override
    public Flowable2 apply(
            @NonNull final EventStream events) {

        Intrinsics.checkNotNullParameter(events, "events");
        final SwitchLambda route = SwitchLambda.ROUTE_23;
        return events
            .switchMap(new FunctionAdapter(4, route));
    }

    // rethrows the checked exception from close() without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
