/*
 * Runs capture requests one at a time from a first-in, first-out queue, limited by how many
 * acquired images are still open. processQueue starts the next request only when none is current
 * and fewer than maxImages images are open. It then tells the listener and tracks the request's
 * future, whose callback runs on a background executor. Closing an image frees a slot and retries
 * the queue, while failAll empties everything with one error. In this class the shared fields are
 * only read and written under lock.
 */
package app.camera;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

import adapters.CollectionsKt;
import callbacks.RequestCallback;
import completion.CompleterFuture;
import dispatch.DispatchAction;
import executors.BackgroundExecutors;
import futures.FutureHelpers;
import listeners.RequestListener;
import logging.AppLogger;
import app.onboarding.nav.CallbackHandler;

public final class ImageRequestQueue implements ImageCloseListener {
    public final ArrayDeque pending = new ArrayDeque();
    public final Object lock;
    /**
     * At most two acquired images may be open before processQueue stops starting new requests.
     */
    public final int maxImages;
    public final DispatchAction owner;
    public final RequestListener listener;
    public CaptureRequest current = null;
    public CompleterFuture future = null;
    /**
     * Count of images still open; onImageClosed lowers it by one.
     */
    public int openCount = 0;

    public ImageRequestQueue(DispatchAction owner, RequestListener listener) {
        this.maxImages = 2;
        this.lock = new Object();
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onImageClosed(ImageHandle image) {
        synchronized (this.lock) {
            // The decrement and the retry happen under the same lock, so no other thread can take
            // the freed slot between them; processQueue takes the lock again, which Java monitors
            // allow.
            this.openCount--;
            processQueue();
        }
    }

    public final void failAll(RuntimeException runtimeException) {
        CaptureRequest current;
        CompleterFuture future;
        ArrayList pending;
        // The current request, its future and the pending requests are taken and cleared under the
        // lock, and are failed only after it is released, so the fail calls run without holding
        // it.
        synchronized(lock) {
            current = this.current;
            this.current = null;
            future = this.future;
            this.future = null;
            pending = new ArrayList(this.pending);
            this.pending.clear();
        }
        // The in-flight request is failed and its future cancelled only when both were set; each
        // pending request is then failed with the same error code, message and cause.
        if (current != null && future != null) {
            current.fail(CaptureDispatcher.errorCodeOf(runtimeException), runtimeException.getMessage(), runtimeException);
            future.cancel(true);
        }
        Iterator it = pending.iterator();
        while(it.hasNext()) {
            CaptureRequest request = (CaptureRequest) it.next();
            request.fail(CaptureDispatcher.errorCodeOf(runtimeException), runtimeException.getMessage(), runtimeException);
        }
    }

    public final void processQueue() {
        synchronized (lock) {
            if (this.current != null) {
                return;
            }
            // Example: with maxImages 2 and openCount 2 it logs and returns, leaving the request
            // queued until an image is closed.
            if (this.openCount >= this.maxImages) {
                AppLogger.log("ImageCapture", "Too many acquire images. Close image to be able to process next.");
                return;
            }
            CaptureRequest request = (CaptureRequest) this.pending.poll();
            if (request == null) {
                return;
            }
            // The request becomes current before the listener runs, so a nested call to
            // processQueue sees it and returns at the first check.
            this.current = request;
            RequestListener listener = this.listener;
            if (listener != null) {
                listener.onRequestStarted(request);
            }
            CaptureDispatcher captureDispatcher = (CaptureDispatcher) this.owner.target;
            CameraConfigs configs = CaptureDispatcher.DEFAULT_CONFIGS;
            // getClass() throws a NullPointerException if the owner's target is null, before the
            // request's future is created.
            captureDispatcher.getClass();
            this.future = CollectionsKt.getFuture(
                    new CallbackHandler(3, captureDispatcher, request));
            FutureHelpers.addCallback(this.future, new RequestCallback(this, request, 4),
                    BackgroundExecutors.get());
        }
    }
}
