/*
 * Runs the face pay enrolment screen, which reads a transport card and a face pay id from the
 * intent, shows a Compose screen and drives the camera. Camera permission is tracked by
 * resultState and cameraPermissionDenied, which are rechecked on every onStart. The camera
 * provider is fetched asynchronously into cameraProvider. Frames flow through imageAnalysis to the
 * view model's analyze on a single-thread executor. A saved capture is shown and uploaded through
 * photoSavedCallback, and the executor is shut down in onDestroy.
 */
package uz.genesis.asop.ui.face_pay

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.face.FaceDetection
import common.hasAllPermissions
import common.reportError
import dagger.hilt.android.AndroidEntryPoint
import app.ui.bridge.InjectableActivity
import app.compose.FacePayPathProvider
import app.compose.FacePayViewModel
import app.compose.FacePayScreenLambda
import app.compose.FacePayStartLambda
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uz.atto.android.core.models.cards.TransportCard
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@AndroidEntryPoint
class FacePayActivity : InjectableActivity(2) {

    val viewModel: FacePayViewModel by viewModels()
    /**
     * Set in onCreate; if the extra is missing, the activity finishes before anything else is set
     * up.
     */
    private lateinit var transportCard: TransportCard
    /**
     * Stays -1 when the intent has no face_pay_id extra, and that value is passed to the upload as
     * is.
     */
    private var facePayId: Long = -1L
    private val previewView by lazy { PreviewView(this) }
    private val faceDetector by lazy { FaceDetection.getClient() }
    /**
     * Lazy, so executor and faceAnalyzer, which are declared further down, are already initialised
     * when this is first read.
     */
    val imageAnalysis by lazy { ImageAnalysis.Builder().build().apply { setAnalyzer(executor, faceAnalyzer) } }
    /**
     * With a single thread, frames are analysed one at a time and in arrival order.
     */
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    /**
     * Set once the system dialog reports a refusal; it is not saved in the bundle, so a recreated
     * activity asks again.
     */
    private var cameraPermissionDenied = false
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {}
    private val resultState = mutableStateOf(false)
    /** Camera permission granted: the screen's preview box reads it under this name. */
    val cameraGranted get() = resultState
    /** The photo taken for enrolment; null until one is taken or after an upload error. */
    val capturedPhoto = mutableStateOf<Uri?>(null)
    /** Set once the camera is bound: a capture before that is ignored. */
    val isCameraBound = mutableStateOf(false)
    val photoFile = lazy { FacePayPathProvider(this, 0).invoke() as File }
    val imageCapture = lazy { FacePayPathProvider(this, 2).invoke() as ImageCapture }
    /**
     * Reading this creates the shared executor if it does not exist yet.
     */
    val cameraExecutor: Lazy<ExecutorService> get() = lazyOf(executor)
    /** A saved photo is shown in place of the preview. */
    val photoSavedCallback = object : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            // The Uri points at the file that was just written, so the screen can show that photo.
            capturedPhoto.value = Uri.fromFile(photoFile.value)
            viewModel.uploadPhoto(facePayId, photoFile.value)
        }

        override fun onError(exception: ImageCaptureException) {
            // Failures are only reported, and capturedPhoto is left unchanged.
            exception.reportError()
        }
    }
    private val cameraProvider = mutableStateOf<ProcessCameraProvider?>(null)
    private val faceAnalyzer = ImageAnalysis.Analyzer { image -> viewModel.analyze(image) }
    private val cameraPermissionLauncher =
        registerForActivityResult(RequestPermission()) { granted ->
            if (granted) resultState.value = true else cameraPermissionDenied = true
        }

    /**
     * Suspends until the provider future completes; the listener runs on the main executor after
     * completion, so future.get() returns without waiting.
     */
    suspend fun getCameraProvider(): ProcessCameraProvider = suspendCoroutine { continuation ->
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({ continuation.resume(future.get()) }, ContextCompat.getMainExecutor(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // return finish() ends onCreate early, so without a card no content, start coroutine or
        // camera provider is set up.
        transportCard = IntentCompat.getParcelableExtra(intent, "transport_card", TransportCard::class.java)
            ?: return finish()

        facePayId = intent.getLongExtra("face_pay_id", -1L)

        // The face pay screen (preview or photo, capture button, permission dialog, loading and
        // errors); its events close it once the photo is uploaded.
        setContent {
            FacePayScreenLambda(this, 1).invoke(currentComposer, 0)
        }
        // Launched in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = FacePayStartLambda(this, null) as suspend CoroutineScope.() -> Unit)

        lifecycleScope.launch {
            // Stays null until the provider is ready.
            cameraProvider.value = getCameraProvider()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the analysis thread end; if the executor was never used, the lazy property creates
        // it here only to shut it down.
        executor.shutdown()
    }

    override fun onStart() {
        super.onStart()

        // Granted permission is checked first; if it is not granted and was never refused, the
        // system dialog is shown; after a refusal, nothing is requested automatically.
        when {
            hasAllPermissions(Manifest.permission.CAMERA) -> resultState.value = true
            !cameraPermissionDenied -> requestCameraPermission()
        }
    }

    fun requestCameraPermission(): Unit =
        if (!cameraPermissionDenied) cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        else try {
            // Opens this app's details page in the system settings, where the camera permission
            // can be granted by hand.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null),
            )
            settingsLauncher.launch(
                intent
            )
        } catch (e: Exception) {
            // A failure to launch the settings, such as no activity handling the intent, is
            // reported instead of thrown.
            e.reportError()
        }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
