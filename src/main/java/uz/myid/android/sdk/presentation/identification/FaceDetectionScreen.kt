/*
 * An activity that shows a front-camera preview, sends analysis frames to a FaceDetector that
 * draws on FaceGraphicView, and takes one photo once a face is detected. onCreate sets up the
 * window, the frame ratio and the logos, then checks the camera permission. If the permission is
 * missing, it asks for it and returns. A grant recreates the activity, so onCreate runs again and
 * this time starts the camera. FaceGraphicView reports back through the CameraListener methods.
 * The detectionDone flag freezes the message text and allows only one capture, whose result goes
 * to setResultOk.
 */
package uz.myid.android.sdk.presentation.identification

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import uz.genesis.asop.R
import uz.myid.android.sdk.AnalyzerCallback
import uz.myid.android.sdk.BaseActivity
import uz.myid.android.sdk.CameraController
import uz.myid.android.sdk.CameraListener
import uz.myid.android.sdk.CameraSelector
import uz.myid.android.sdk.ContextCompat
import uz.myid.android.sdk.FaceDetector
import uz.myid.android.sdk.FrameShape
import uz.myid.android.sdk.IntConfig
import uz.myid.android.sdk.LogoAnimator
import uz.myid.android.sdk.ResultCallback
import uz.myid.android.sdk.ScreenConfig
import uz.myid.android.sdk.ThreadUtils
import uz.myid.android.sdk.disableScreenshot
import uz.myid.android.sdk.registerPermissionLauncher
import uz.myid.android.sdk.setNavigationBarColor
import uz.myid.android.sdk.setOnClickListener
import uz.myid.android.sdk.setStatusBarColor
import uz.myid.android.sdk.showIf
import uz.myid.android.sdk.showInvisible
import uz.myid.android.sdk.showVisible
import uz.myid.android.sdk.ui.component.FaceGraphicView

internal class FaceDetectionScreen : BaseActivity(), CameraListener {

    private val btnBack by lazy { findViewById<ImageButton>(R.id.btn_back) }
    private val imgOrgLogo by lazy { findViewById<ImageView>(R.id.img_logo_org) }
    private val imgPoweredBy by lazy { findViewById<ImageView>(R.id.img_powered_by) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_title) }
    private val previewView by lazy { findViewById<PreviewView>(R.id.previewView) }
    private val graphicView by lazy { findViewById<FaceGraphicView>(R.id.graphicView) }
    private val imgCheck by lazy { findViewById<ImageView>(R.id.img_check) }
    private val contentPreview by lazy { findViewById<ConstraintLayout>(R.id.content_preview) }
    private val cameraController by lazy { CameraController(this) }

    private val cameraSelector by lazy {
        CameraSelector.DEFAULT_FRONT_CAMERA
    }

    private val orgLogoRes: Int? by lazy {
        ScreenConfig.orgLogo
    }

    /**
     * On a grant, recreate() reruns onCreate so the camera setup it skipped now runs. On a denial
     * nothing happens, and the screen stays without a camera.
     */
    private val permissionLauncher =
        registerPermissionLauncher { isGranted -> if (isGranted) recreate() }

    private var faceDetector: FaceDetector? = null

    private var detectionDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.myid_face_detection)
        disableScreenshot()
        requestedOrientation = ScreenConfig.screenOrientation()
        setStatusBarColor()
        setNavigationBarColor()
        // For example, an ELLIPSE frame gives "3:4" and any other shape gives "1:1". The same
        // ratio goes to both the preview and the overlay, so they cover the same area.
        val ratio = if (ScreenConfig.frameShape == FrameShape.ELLIPSE) "3:4" else "1:1"
        (previewView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
        (graphicView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
        // Reset on every onCreate, including the one that follows recreate(), so detection can
        // succeed once more.
        detectionDone = false
        graphicView.setCameraListener(this)
        showVisible(contentPreview)
        setOnClickListener(btnBack) {
            finish()
        }
        LogoAnimator.animate(imgPoweredBy)
        imgOrgLogo.showIf(orgLogoRes != null)
        orgLogoRes?.let {
            imgOrgLogo.setImageResource(it)
        }

        val permissions = listOf(Manifest.permission.CAMERA)
        val isAllGranted = permissions.all {
            ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
        }

        // Returns early so no camera use case is set up without the permission.
        if (!isAllGranted) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }

        // The selector and the three target sizes are set first, and then the use cases and the
        // camera are refreshed so they take effect.
        cameraController.apply {
            ThreadUtils.checkMainThread()
            lifecycleOwner = this@FaceDetectionScreen
            startCamera(null)
            setCameraSelector(cameraSelector)
            setPreviewTargetSize(IntConfig(3))
            setImageCaptureTargetSize(IntConfig(3))
            setImageAnalysisTargetSize(IntConfig(ScreenConfig.analysisTargetSize(this@FaceDetectionScreen)))
            refreshUseCases()
            refreshCamera()
        }
        // The analyzer is attached only after the controller is configured, and the preview gets
        // the controller last.
        bindCamera()

        previewView.controller = cameraController
    }

    override fun onDestroy() {
        // The detector is released before the activity is torn down.
        faceDetector?.release()
        super.onDestroy()
    }

    fun bindCamera() {
        // Releases any earlier detector before making a new one, so repeated calls don't leave two
        // detectors running.
        faceDetector?.release()
        faceDetector = runCatching {
            FaceDetector(graphicView)
        }.getOrElse {
            return
        }
        cameraController.clearImageAnalysisAnalyzer()
        val controller = cameraController
        // Frames are analyzed on the main thread, the same thread that runs the UI callbacks.
        val executor = ContextCompat.getMainExecutor(this)
        val analyzer = AnalyzerCallback { image -> faceDetector?.analyze(image) }
        ThreadUtils.checkMainThread()
        // Replace the analyzer only when it or its executor changed
        val oldAnalyzer = controller.analysisAnalyzer
        if (oldAnalyzer !== analyzer || controller.analysisExecutor !== executor) {
            controller.analysisExecutor = executor
            controller.analysisAnalyzer = analyzer
            controller.imageAnalysis.setAnalyzer(executor, analyzer)
            // Restarts the camera only if the new analyzer needs a different resolution from the
            // old one.
            controller.restartCameraIfAnalyzerResolutionChanged(oldAnalyzer, analyzer)
        }
    }

    // Listeners implementation
    override fun onDetectionReset() {
        showInvisible(imgCheck)
    }

    override fun showMessage(message: String) {
        // After a success the message is no longer updated, so the text shown at capture time
        // stays on screen.
        if (detectionDone) {
            return
        }
        tvMessage.text = message
    }

    override fun onDetectionSuccess() {
        // Guards against repeated success callbacks, so only one picture is ever taken per
        // detection round.
        if (detectionDone) {
            return
        }
        detectionDone = true
        showVisible(imgCheck)
        // The capture result is delivered on the main executor and handed straight to setResultOk.
        cameraController.takePicture(ContextCompat.getMainExecutor(this), ResultCallback { result ->
            setResultOk(result)
        })
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
