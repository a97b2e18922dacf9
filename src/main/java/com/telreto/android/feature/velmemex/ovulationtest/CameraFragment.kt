package com.telreto.android.feature.velmemex.ovulationtest

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.ActionOnlyNavDirections
import com.telreto.android.R
import databinding.ActionButtonViewBinding
import databinding.ActivityBiomarkerPainBinding
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import nav.NavigationHelper
import permissions.RequiredPermissions
import timber.log.Timber
import util.CoroutineHelper
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationPhotoActivity as OvulationPhotoActivity

class CameraFragment : Fragment() {

    private var binding: ActionButtonViewBinding? = null
    private var controlsBinding: ActivityBiomarkerPainBinding? = null

    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var broadcastManager: LocalBroadcastManager

    private var displayId: Int = -1
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    private var outputDirectory: File? = null

    companion object {

        /** Creates a JPEG file named after [fileName] inside [base] */
        fun createPhotoFile(base: File?, fileName: String): File {
            // A null base gives a path relative to the working directory, e.g. fileName "abc"
            // becomes "abc.jpg".
            return File(base, "$fileName.jpg")
        }
    }

    private val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    private val displayListener =
        object : DisplayManager.DisplayListener {
            override fun onDisplayAdded(displayId: Int) = Unit
            override fun onDisplayRemoved(displayId: Int) = Unit
            // Only the display showing this view updates capture rotation. displayId is -1 until
            // the viewfinder is laid out, so earlier changes are ignored. With no view, this does
            // nothing.
            override fun onDisplayChanged(displayId: Int) = view?.let { view ->
                if (displayId == this@CameraFragment.displayId) {
                    with(imageCapture) {
                        this?.run { setTargetRotation(view.display.rotation) }
                    }
                }
            } ?: Unit
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_ovulation_camera, container, false)
        binding = ActionButtonViewBinding.bind(view)

        return binding!!.root
    }

    private val broadcastReceiver = object : BroadcastReceiver() {

        /** Simulates a shutter click when a volume down key event is broadcast. */
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra falls back to KEYCODE_UNKNOWN, which matches no branch
            // and is ignored.
            when (intent.getIntExtra("key_event_extra", KeyEvent.KEYCODE_UNKNOWN)) {
                // When the volume down button is pressed, simulate a shutter button click
                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    val shutter = controlsBinding?.backButton
                    shutter?.let { button ->
                        button.performClick()
                        // The pressed state is set after the click and cleared 50 ms later, so the
                        // button visibly flashes like a real tap.
                        button.isPressed = true
                        button.invalidate()
                        button.postDelayed({
                            button.invalidate()
                            button.isPressed = false
                        }, 50L)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Every required permission must be granted. A single missing one sends the user to the
        // permissions screen on each resume.
        val hasPermissions = RequiredPermissions.permissions.all { permission ->
            ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
        }

        if (!hasPermissions) {
            NavigationHelper.findNavController(requireActivity()).navigate(
                ActionOnlyNavDirections(R.id.action_camera_to_permissions)
            )
        }
    }

    override fun onDestroyView() {
        // cameraExecutor and broadcastManager are lateinit and set in onViewCreated, so teardown
        // here assumes that method has run.
        binding = null
        super.onDestroyView()

        // Shut down our background executor
        cameraExecutor.shutdown()

        // Pairs with the registration in onViewCreated, so key broadcasts stop reaching this
        // destroyed view.
        broadcastManager.unregisterReceiver(broadcastReceiver)

        // Unregister the broadcast receivers and listeners
        displayManager.unregisterDisplayListener(displayListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize our background executor
        cameraExecutor = Executors.newSingleThreadExecutor()

        // broadcast registration
        broadcastManager = LocalBroadcastManager.getInstance(view.context)
        // Senders must use this action and put the key code under "key_event_extra".
        val filter = IntentFilter().apply { addAction("key_event_action") }
        broadcastManager.registerReceiver(broadcastReceiver, filter)

        // Every time the orientation of device changes, update rotation for use cases
        displayManager.registerDisplayListener(displayListener, null)

        // The camera's controls: the shutter takes the picture
        controlsBinding = ActivityBiomarkerPainBinding.bind(view)
        controlsBinding!!.backButton.setOnClickListener { takePhoto() }

        outputDirectory = OvulationPhotoActivity.Companion.getOutputDirectory(
            requireContext())

        // Wait for the views to be properly laid out
        binding!!.viewFinder.post {
            // Keep track of the display in which this view is attached
            displayId = binding!!.viewFinder.display.displayId

            // Set up the camera and its use cases
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

            // The listener runs on the main executor because it touches views and binds to the
            // fragment lifecycle. get() returns at once because the future has completed.
            cameraProviderFuture.addListener(
                {
                    // The provider must be stored before bindCameraUseCases, which throws
                    // IllegalStateException while it is null.
                    cameraProvider = cameraProviderFuture.get()
                    updateCameraSwitchButton()
                    bindCameraUseCases()
                },
                ContextCompat.getMainExecutor(requireContext())
            )
        }
    }

    /**
     * Relies on cameraProvider already being set; otherwise bindCameraUseCases throws
     * IllegalStateException.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebind the camera with the updated display metrics
        bindCameraUseCases()

        // Enable or disable switching between cameras
        updateCameraSwitchButton()
    }

    /** Declare and bind preview and capture use cases */
    private fun bindCameraUseCases() {

        // Get screen metrics used to setup camera for full screen resolution
        val metrics = CoroutineHelper.screenSize(requireActivity())
        val width = metrics.width
        val height = metrics.height

        // Pick the supported aspect ratio closest to the screen's
        val previewRatio = max(width, height).toDouble() / min(width, height)
        // Orientation does not matter because the long side is divided by the short side. A tie
        // picks 4:3. Example: 1080x2340 gives 2.167, which is 0.389 from 16:9 and 0.833 from 4:3,
        // so 16:9. 1536x2048 gives 1.333, so 4:3.
        val screenAspectRatio =
            if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
                AspectRatio.RATIO_4_3
            } else {
                AspectRatio.RATIO_16_9
            }

        // Both use cases start with the viewfinder display's current rotation. Later changes come
        // through displayListener.
        val rotation = binding!!.viewFinder.display.rotation
        // The local copy allows a smart cast, since the property is mutable and nullable.
        val cameraProvider = cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")

        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // Preview
        preview = Preview.Builder()
            // We request aspect ratio but no resolution
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        // ImageCapture
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            // We request aspect ratio but no resolution to match preview config, but letting
            // CameraX optimize for whatever specific resolution best fits requested capture mode.
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()


        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll()

        // Binding failures are only logged. The preview then gets no surface provider, and camera
        // keeps its previous value.
        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)

            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(binding!!.viewFinder.surfaceProvider)
        } catch (exc: Exception) {
            Timber.tag("CameraXBasic").d(exc, "Use case binding failed")
        }
    }

    /**
     * Saves the picture into the test's file in the camera's folder (the name the entry screen asked for), then
     * shows it on the preview.
     */
    private fun takePhoto() {
        val imageCapture = imageCapture ?: return
        val photoFile = createPhotoFile(outputDirectory, (requireActivity() as OvulationPhotoActivity).fileName)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.takePicture(outputOptions, cameraExecutor, object : ImageCapture.OnImageSavedCallback {
            override fun onError(exc: ImageCaptureException) {
                Timber.tag("CameraXBasic").e(exc, "Photo capture failed")
            }

            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                view?.post { showPreview() }
            }
        })
    }

    /** Opens the preview on the camera's folder, where the picture was saved. */
    fun showPreview() {
        NavigationHelper.findNavController(requireActivity()).navigate(
            R.id.action_camera_to_preview, bundleOf("root_directory" to outputDirectory!!.absolutePath)
        )
    }

    /** Returns true if the device has an available back camera. False otherwise */
    private fun hasBackCamera(): Boolean {
        // Without a provider this reports no camera, so the switch stays disabled.
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    /** Returns true if the device has an available front camera. False otherwise */
    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /** Enabled or disabled a button to switch cameras depending on the available cameras */
    private fun updateCameraSwitchButton() {
        try {
            // Switching is offered only when both a back and a front camera exist. If camera info
            // is unavailable, the switch is disabled.
            controlsBinding?.previewImg?.isEnabled = hasBackCamera() && hasFrontCamera()
        } catch (exception: CameraInfoUnavailableException) {
            controlsBinding?.previewImg?.isEnabled = false
        }
    }
}
