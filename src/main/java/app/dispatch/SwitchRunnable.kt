/*
 * Defers one of eight kinds of work behind a single Runnable: four untyped arguments are stored at
 * construction, and operatorType picks the branch that casts them and acts on them when run is
 * called. The branches cover several jobs: releasing a pending request and waiting on two futures,
 * forwarding camera capture callbacks, starting a picture capture, and reporting an image save
 * error. The rest release a preview surface, run an on-device event prediction for a view, and
 * hand an event batch to a transport backend. The instance keeps no state beyond its five
 * constructor fields.
 */
package app.dispatch

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import androidx.camera.core.ImageCaptureException
import app.camera.CameraControl
import app.camera.ImageSaver
import app.camera.OutputFileHolder
import app.camera.PreviewSurfaceListener
import app.camera.SaveErrorType
import app.ovulation.CaptureErrorHandler
import backend.TransportBackend
import binding.ViewBinder
import concurrent.CallbackGroup
import core.AppContextHolder
import core.PredictionStore
import executor.SerialExecutor
import executors.BackgroundExecutors
import futures.FutureCombiner
import logging.AppLogger
import model.ModelRegistry
import model.ModelType
import prediction.EventPredictionManager
import prediction.PredictionLogger
import preview.SurfaceRequestHandle
import preview.TextureViewImpl
import result.ResultHolder
import scheduling.EventScheduler
import sdk.SdkInitializer
import session.CaptureCallbackWrapper
import task.TaskCallback
import transport.EventBatch
import transport.TransportContext
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Executor
import org.json.JSONObject

/** Runs one of several deferred tasks; [operatorType] selects which one and how the arguments are read. */
class SwitchRunnable(
    @JvmField val switchValue: Any?,
    @JvmField val caseMap: Any?,
    @JvmField val mergeResult: Any?,
    @JvmField val onComplete: Any?,
    @JvmField val operatorType: Int
) : Runnable {

    /**
     * Each branch first casts the four fields to the types it expects, so arguments passed in the
     * wrong order or of the wrong type throw ClassCastException before that branch does its work.
     */
    override fun run() {
        when (operatorType) {
            0 -> {
                val pendingRequests = switchValue as PendingRequests
                val requestKey = caseMap as RequestKey
                val resultHolder = mergeResult as ResultHolder
                val runnable = onComplete as Runnable

                // The key is removed from the pending map before its future is released, so the
                // request no longer counts as pending while the futures below are combined.
                pendingRequests.requests.remove(requestKey)

                val appFuture = pendingRequests.release(requestKey)
                // The holder is closed before its future is read, and the callback below waits on
                // that future together with the released request future.
                resultHolder.close()
                val metadataFuture = resultHolder.future()

                val futuresList = Arrays.asList(appFuture, metadataFuture)
                // The runnable is added as a listener on the combination of both futures, so it
                // fires only after the request future and the metadata future have settled.
                FutureCombiner(ArrayList(futuresList), false, BackgroundExecutors.directExecutor())
                    .addListener(runnable, BackgroundExecutors.directExecutor())
            }
            1 -> {
                val rawWrapper = switchValue as CaptureCallbackWrapper
                val camera = caseMap as CameraCaptureSession
                val strictRequest = mergeResult as CaptureRequest
                val strictResult = onComplete as CaptureResult
                // Branches 1 to 3 pass the same session and request to the wrapped callback and
                // differ only in the result type: a partial result, a total result or a failure.
                rawWrapper.callback.onCaptureProgressed(camera, strictRequest, strictResult)
            }
            2 -> {
                val wrapper = switchValue as CaptureCallbackWrapper
                val session = caseMap as CameraCaptureSession
                val request = mergeResult as CaptureRequest
                val result = onComplete as TotalCaptureResult
                wrapper.callback.onCaptureCompleted(session, request, result)
            }
            3 -> {
                val wrapper = switchValue as CaptureCallbackWrapper
                val session = caseMap as CameraCaptureSession
                val request = mergeResult as CaptureRequest
                val result = onComplete as CaptureFailure
                wrapper.callback.onCaptureFailed(session, request, result)
            }
            4 -> {
                val controller = switchValue as CameraControl
                val fileHolder = caseMap as OutputFileHolder
                val executor = mergeResult as Executor
                val errorHandler = onComplete as CaptureErrorHandler
                // The file holder, executor and error handler are passed unchanged to takePicture,
                // which receives the executor and handler as its own arguments.
                controller.takePicture(fileHolder, executor, errorHandler)
            }
            5 -> {
                val imageSaver = switchValue as ImageSaver
                val saveError = caseMap as SaveErrorType
                val message = mergeResult as String
                val throwable = onComplete as Throwable
                val imageSaveConfig = imageSaver.settings
                // The first error type maps to capture error 1, every other one to 0
                val captureError = if (saveError.ordinal != 0) 0 else 1
                // The error goes to the handler stored as the saver's settings target rather than
                // being returned, and a target of any other type throws ClassCastException here.
                val errorHandler = imageSaveConfig.target as CaptureErrorHandler
                errorHandler.onError(
                    ImageCaptureException(captureError, message, throwable)
                )
            }
            6 -> {
                val textureView = switchValue as TextureViewImpl
                val surface = caseMap as Surface
                val surfaceCallback = mergeResult as CallbackGroup
                val previewListener = onComplete as PreviewSurfaceListener

                AppLogger.debug("TextureViewImpl", "Safe to release surface.")
                val surfaceRequestHandle = textureView.requestHandle
                // A pending surface request is completed once and then cleared, so a later release
                // of the same view cannot complete it again.
                if (surfaceRequestHandle != null) {
                    surfaceRequestHandle.complete()
                    textureView.requestHandle = null
                }

                // The surface is released only after the request handle is completed.
                surface.release()

                // Identity checks clear the group and listener only if they are still the ones
                // this task was built with, so replacements set in the meantime are kept.
                if (textureView.callbackGroup === surfaceCallback) {
                    textureView.callbackGroup = null
                }
                if (textureView.surfaceListener === previewListener) {
                    textureView.surfaceListener = null
                }
            }
            7 -> {
                val viewData = switchValue as JSONObject
                val buttonText = caseMap as String
                val manager = mergeResult as EventPredictionManager
                val pathID = onComplete as String

                try {
                    // Every failure in the prediction path is caught and dropped, so an error
                    // leaves no log record and no stored prediction.
                    val context = AppContextHolder.getApplicationContext()
                    var appName: String? = null
                    // The name comes from applicationName, then from the label resource, or from
                    // nonLocalizedLabel when labelRes is 0; any exception sets an empty name.
                    try {
                        SdkInitializer.ensureInitialized()
                        appName = AppContextHolder.applicationName
                        if (appName == null) {
                            val appInfo = context.applicationInfo
                            val stringId = appInfo.labelRes
                            appName = if (stringId == 0) {
                                appInfo.nonLocalizedLabel.toString()
                            } else {
                                context.getString(stringId)
                            }
                        }
                    } catch (e: Exception) {
                        appName = ""
                    }

                    // The name is lowercased with the default locale, so "My App" becomes "my app"
                    // before it is used in both feature builders.
                    val pkgName = appName!!.lowercase(Locale.getDefault())
                    val dense = ViewBinder.denseFeatures(pkgName, viewData)
                    val updatedText = ViewBinder.textFeature(buttonText, manager.screenName, pkgName)
                    // If no dense features are produced, nothing is predicted or recorded.
                    if (dense != null) {
                        val predicts = ModelRegistry.predict(
                            ModelType.MTML_APP_EVENT_PREDICTION,
                            arrayOf(dense),
                            arrayOf(updatedText)
                        )
                        // With one input row only the first prediction is read; it is always
                        // recorded against pathID, but "other" is not passed to the prediction
                        // store.
                        if (predicts != null) {
                            val eventName = predicts[0]
                            PredictionLogger.record(pathID, eventName)
                            if (eventName != "other") {
                                PredictionStore.handlePrediction(
                                    eventName,
                                    buttonText,
                                    dense
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                // Every operatorType outside 0 to 7 lands in this branch.
                val scheduler = switchValue as EventScheduler
                val transportContext = caseMap as TransportContext
                val taskCallback = mergeResult as TaskCallback
                val eventBatch = onComplete as EventBatch

                val logger = EventScheduler.logger
                try {
                    // The backend is looked up by the context's backend name in the scheduler's
                    // backends map.
                    val transport = scheduler.backends.get(transportContext.backendName)
                    // For an unregistered name such as "x", the warning "Transport backend 'x' is
                    // not registered" is logged, the callback gets an IllegalArgumentException,
                    // and no task is submitted.
                    if (transport == null) {
                        val errorMessage = String.format(
                            "Transport backend '%s' is not registered",
                            transportContext.backendName
                        )
                        logger.warning(errorMessage)
                        taskCallback.finish(IllegalArgumentException(errorMessage))
                    } else {
                        // The batch is prepared by the backend, then wrapped with the scheduler
                        // and transport context into a task that runs on the scheduler's serial
                        // guard executor.
                        val context = (transport as TransportBackend).prepare(eventBatch)
                        val executor = scheduler.guard
                        val task = SurfaceRequestHandle(
                            scheduler,
                            transportContext,
                            context,
                            3
                        )
                        (executor as SerialExecutor).submit(task)
                        // Success is reported as soon as submit returns, without waiting on any
                        // result from the task.
                        taskCallback.finish(null)
                    }
                } catch (e: Exception) {
                    // Failures in the lookup, prepare or submit steps are logged with their
                    // message and passed to the callback.
                    logger.warning("Error scheduling event " + e.message)
                    taskCallback.finish(e)
                }
            }
        }
    }
}
