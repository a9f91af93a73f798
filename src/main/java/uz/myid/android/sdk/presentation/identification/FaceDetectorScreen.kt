/*
 * Runs the face-capture step of identification: it styles the system bars and insets, obtains
 * camera permission, and then binds a camera controller with preview, capture and analysis outputs
 * to a preview view. Frames go to a FrameAnalyzer on the main executor only after a FaceTracker
 * drawing into graphicView has been created. The screen registers itself as the camera listener on
 * graphicView and implements showMessage, hideCheck and takePhoto. The capturing flag is shared by
 * these callbacks, so once a photo is requested, later shots and message updates are ignored.
 * finishWithResult ends the screen with an error stored in ResultHolder.
 */
package uz.myid.android.sdk.presentation.identification

import android.app.UiModeManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout

import uz.genesis.asop.R
import uz.myid.android.sdk.BarStyle
import uz.myid.android.sdk.BaseActivity
import uz.myid.android.sdk.BuildMode
import uz.myid.android.sdk.CaptureCallback
import uz.myid.android.sdk.Contexts
import uz.myid.android.sdk.DarkModeCheck
import uz.myid.android.sdk.ErrorMessages
import uz.myid.android.sdk.FaceCameraController
import uz.myid.android.sdk.FaceCameraListener
import uz.myid.android.sdk.FaceTracker
import uz.myid.android.sdk.FileExtensions
import uz.myid.android.sdk.FrameAnalyzer
import uz.myid.android.sdk.FrameShape
import uz.myid.android.sdk.IdentificationError
import uz.myid.android.sdk.InsetsControllerApi20
import uz.myid.android.sdk.InsetsControllerApi23
import uz.myid.android.sdk.InsetsControllerApi26
import uz.myid.android.sdk.InsetsControllerApi30
import uz.myid.android.sdk.InsetsControllerApi35
import uz.myid.android.sdk.InsetsControllerImpl
import uz.myid.android.sdk.KeyboardController
import uz.myid.android.sdk.Language
import uz.myid.android.sdk.LensSelector
import uz.myid.android.sdk.LensSelectorProvider
import uz.myid.android.sdk.PermissionLauncher
import uz.myid.android.sdk.PermissionResultCallback
import uz.myid.android.sdk.ResultHolder
import uz.myid.android.sdk.Results
import uz.myid.android.sdk.ScreenUtils
import uz.myid.android.sdk.SdkConfig
import uz.myid.android.sdk.SystemBars
import uz.myid.android.sdk.TargetSize
import uz.myid.android.sdk.TextRules
import uz.myid.android.sdk.Threads
import uz.myid.android.sdk.onClick
import uz.myid.android.sdk.setVisible
import uz.myid.android.sdk.ui.component.FaceGraphicView
import uz.myid.android.sdk.ui.component.LoadingView

/**
 * The screen is itself the FaceCameraListener handed to graphicView, and the same instance is
 * passed to the permission callback, analyzer and capture callback.
 */
class FaceDetectorScreen : BaseActivity(), FaceCameraListener {

    /**
     * These views are looked up lazily and the first lookup is cached, so they must not be read
     * before setContentView runs in onCreate.
     */
    private val btnBack by lazy { findViewById<ImageButton>(R.id.btnBack) }
    private val imgOrgLogo by lazy { findViewById<ImageView>(R.id.imgOrgLogo) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tvMessage) }
    private val previewView by lazy { findViewById<PreviewView>(R.id.previewView) }
    private val graphicView by lazy { findViewById<FaceGraphicView>(R.id.graphicView) }
    private val imgCheck by lazy { findViewById<ImageView>(R.id.imgCheck) }
    private val contentPreview by lazy { findViewById<ConstraintLayout>(R.id.contentPreview) }
    private val contentLoading by lazy { findViewById<LoadingView>(R.id.contentLoading) }
    private val imgDebug by lazy { findViewById<ImageView>(R.id.imgDebug) }

    /**
     * The controller is created on its first use in startCamera and is bound to this activity as
     * its lifecycle owner.
     */
    private val cameraController by lazy { FaceCameraController(this) }

    private val lensSelector: LensSelector by lazy(LensSelectorProvider.INSTANCE)

    /**
     * Holds the current tracker. Each startCamera replaces it, onDestroy closes it and clears it
     * to null.
     */
    @JvmField
    var faceTracker: FaceTracker? = null

    /**
     * Set by takePhoto and reset by startCamera. While it is true, takePhoto and showMessage
     * return early.
     */
    @JvmField
    var capturing = false

    // create permission launcher
    private val permissionLauncher: PermissionLauncher =
        ScreenUtils.registerPermissionLauncher(this, PermissionResultCallback(28, this))


    /**
     * The layout is set first because every lazy view below depends on it. Camera setup comes
     * last, after the window has been prepared.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.myid_identification)

        // The orientation comes from the SDK configuration, not from the manifest.
        val orientation = SdkConfig.screenOrientation()
        requestedOrientation = orientation

        SystemBars.enable(
            this,
            BarStyle(Color.WHITE, Color.WHITE, UiModeManager.MODE_NIGHT_NO, DarkModeCheck.DEFAULT),
            BarStyle(Color.WHITE, Color.WHITE, UiModeManager.MODE_NIGHT_NO, DarkModeCheck.DEFAULT)
        )

        val window = window
        val keyboardController = KeyboardController(window.decorView)
        // insets controller implementation depends on the API level
        val insetsController: InsetsControllerImpl = when {
            // Branches are checked from the highest API level down, so a device on API 33 matches
            // the ">= 30" branch and gets InsetsControllerApi30.
            Build.VERSION.SDK_INT >= 35 -> InsetsControllerApi35(window, keyboardController)
            Build.VERSION.SDK_INT >= 30 -> InsetsControllerApi30(window, keyboardController)
            Build.VERSION.SDK_INT >= 26 -> InsetsControllerApi26(window, keyboardController)
            Build.VERSION.SDK_INT >= 23 -> InsetsControllerApi23(window, keyboardController)
            else -> InsetsControllerApi20(window, keyboardController)
        }
        // Requests dark bar icons so that they stay visible on the white bars configured above.
        insetsController.apply {
            setLightStatusBars(true)
            setLightNavigationBars(true)
        }

        ScreenUtils.prepareWindow(this)
        ScreenUtils.prepareContent(this)

        // debug image is shown only in debug mode
        imgDebug.setVisible(SdkConfig.buildMode == BuildMode.Debug)
        // check camera permission
        if (Contexts.checkPermission(
                this,
                "android.permission.CAMERA"
            ) != PackageManager.PERMISSION_GRANTED
        ) { // not permission -> launch permission request

            // The camera is not started on this path; the outcome of the request goes to the
            // PermissionResultCallback registered in the field above.
            permissionLauncher.launch("android.permission.CAMERA")
        } else { // has permission -> start camera
            startCamera()
        }
    }

    /**
     * The tracker is closed before super.onDestroy and cleared, so the field no longer points at a
     * closed tracker.
     */
    override fun onDestroy() {
        faceTracker?.close()
        faceTracker = null
        super.onDestroy()
    }

    /**
     * Runs on the main thread only, which checkMainThread enforces. Besides the call in onCreate,
     * it is public for callers outside this class.
     */
    fun startCamera() {
        with(cameraController) {
            Threads.checkMainThread()
            lifecycleOwner = this@FaceDetectorScreen
            // The controller is started first; the lens and sizes set afterwards take effect
            // through updateOutputs.
            start(null)
            setLensSelector(lensSelector)
            setPreviewSize(TargetSize(3))
            setCaptureSize(TargetSize(3))
            setAnalysisSize(TargetSize(SdkConfig.analysisSize(this@FaceDetectorScreen)))
            updateOutputs()
        }
        cameraController.apply {
            Threads.checkMainThread()
            gesturesEnabled = false
            setEnabledUseCases(3)
        }
        // Closes any tracker left from an earlier call before a new one is built.
        faceTracker?.close()
        // the analyzer is attached only when the tracker could be created
        val tracker = try {
            // If the constructor throws, tracker stays null and no analyzer is attached, while
            // preview and capture are still set up.
            FaceTracker(graphicView)
        } catch (e: Throwable) {
            null
        }
        if (tracker != null) {
            faceTracker = tracker
            cameraController.apply {
                // Any earlier analyzer is removed before the new FrameAnalyzer is attached.
                clearAnalyzer()
                setAnalyzer(
                    Contexts.mainExecutor(this@FaceDetectorScreen),
                    FrameAnalyzer(25, this@FaceDetectorScreen)
                )
            }
        }
        previewView.setController(cameraController)
        // Organization logo stays hidden
        imgOrgLogo.setVisible(false)
        // Close Button
        btnBack.onClick { finish() }
        // Re-enables takePhoto and showMessage for the new session.
        capturing = false
        // Graphic View
        graphicView.setCameraListener(this)
        contentLoading.visibility = View.GONE
        contentPreview.visibility = View.VISIBLE
        // With FrameShape.Ellipse the ratio is "3:4"; any other shape gives "1:1". The same ratio
        // is set on both views so that the overlay lines up with the preview.
        val ratio = if (SdkConfig.frameShape == FrameShape.Ellipse) "3:4" else "1:1"

        (previewView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio

        (graphicView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
    }

    /**
     * Hides the check mark that takePhoto shows.
     */
    override fun hideCheck() {
        imgCheck.visibility = View.GONE
    }

    /**
     * The capturing check stops a second capture while the first is pending; the check mark is
     * shown as soon as capture starts.
     */
    override fun takePhoto() {
        if (capturing) return
        capturing = true
        imgCheck.visibility = View.VISIBLE
        // file name
        val file = "IMG_${System.currentTimeMillis()}.${FileExtensions.of(SdkConfig.imageFormat())}"
        // capture
        cameraController.takePicture(
            Contexts.mainExecutor(this),
            CaptureCallback(this, file, 1)
        )
    }


    /**
     * Guidance text is frozen once capture has begun.
     */
    override fun showMessage(message: String) {
        if (capturing) return
        tvMessage.text = message
    }


    companion object {
        /**
         * Ends the screen with a failure: it removes the captured file, builds an error message
         * and records the result before finishing.
         */
        @JvmStatic
        fun finishWithResult(context: FaceDetectorScreen, imageMarkedFile: String, cause: String?) {

            // runCatching swallows any exception from the deletion, so the result is still
            // recorded.
            runCatching { context.deleteFile(imageMarkedFile) }
            // A null cause becomes an empty string. The message is replaced through ErrorMessages
            // only when TextRules accepts it.
            var message = cause ?: ""
            if (TextRules.matches(message)) {
                message = ErrorMessages.resolve(cause)
            }
            // fall back to a localized message
            if (message.isEmpty()) {
                // An empty message is replaced with a fixed text for the configured language, with
                // one branch per Language value.
                message = when (SdkConfig.language) {
                    Language.Uzbek -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 71 5550100 raqam orqali bog'laning."
                    Language.UzbekCyrillic -> "Барча керакли параметрлар сўровда юборилмади. 71 5550100 рақам орқали боғланинг."
                    Language.Karakalpak -> "Natuwrı soraw. 71 5550100 nomerine telefon etińiz."
                    Language.Tajik -> "Дархости беэътибор. Ба рақами 71 5550100 занг занед."
                    Language.English -> "Invalid request. Call the number 71 5550100."
                    Language.Russian -> "В запросе не переданы необходимые параметры. Обратитесь по номер 71 5550100."
                }
            }
            // store the error result
            ResultHolder.result = Results.failure(IdentificationError(message, 103, null))
            // The error is stored in ResultHolder before the activity result is set and the screen
            // finishes, and the Intent carries no extras.
            context.setResult(103, Intent())
            context.finish()
        }
    }
}
