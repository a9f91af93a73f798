/*
 * Runs a camera screen that scans a passport photo page, a driver's license or the QR code on an
 * ID card, chosen by ScreenConfig.mode. onCreate sets the localized prompt and overlay and
 * finishes with code 103 if any client credential in ScreenConfig is empty. Otherwise it gets a
 * DocumentViewModel that loads the camera provider once and publishes it through
 * MutableStateLiveData, which this screen observes. bindCamera rebinds a preview use case and a
 * frame-analysis use case whose scanner depends on the mode, and startIdentification hands pinfl
 * and date of birth to IdentificationScreen. onPause and onDestroy unbind the camera and stop the
 * scanner.
 */
package uz.myid.android.sdk.presentation.document

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import uz.genesis.asop.R
import uz.myid.android.sdk.ActivityHelper
import uz.myid.android.sdk.ActivityLauncher
import uz.myid.android.sdk.AnalysisConfig
import uz.myid.android.sdk.AnalyzerCallback
import uz.myid.android.sdk.BaseActivity
import uz.myid.android.sdk.CameraBinder
import uz.myid.android.sdk.CameraPreview
import uz.myid.android.sdk.CameraProviderLoader
import uz.myid.android.sdk.ConfigValidation
import uz.myid.android.sdk.DefaultsProvider
import uz.myid.android.sdk.DeferredAction
import uz.myid.android.sdk.DocumentScanner
import uz.myid.android.sdk.DocumentViewModel
import uz.myid.android.sdk.FrameAnalysis
import uz.myid.android.sdk.ImageScanner
import uz.myid.android.sdk.LensSelector
import uz.myid.android.sdk.LogoAnimator
import uz.myid.android.sdk.MainExecutors
import uz.myid.android.sdk.MutableStateLiveData
import uz.myid.android.sdk.ObserverAdapter
import uz.myid.android.sdk.OptionsSnapshot
import uz.myid.android.sdk.QrCodeScanner
import uz.myid.android.sdk.RatioStrategy
import uz.myid.android.sdk.ResolutionConfig
import uz.myid.android.sdk.ResultCallback
import uz.myid.android.sdk.ResultContract
import uz.myid.android.sdk.ScreenCallback
import uz.myid.android.sdk.ScreenConfig
import uz.myid.android.sdk.ScreenContract
import uz.myid.android.sdk.ScreenResult
import uz.myid.android.sdk.UseCaseBuilder
import uz.myid.android.sdk.UseCaseOptions
import uz.myid.android.sdk.ViewModelFactory
import uz.myid.android.sdk.ViewModelResolver
import uz.myid.android.sdk.hide
import uz.myid.android.sdk.onClick
import uz.myid.android.sdk.presentation.identification.IdentificationScreen
import uz.myid.android.sdk.show

internal class DocumentDetectionScreen : BaseActivity(), ScreenContract {

    /**
     * The current use cases, provider and scanner are kept here so that a later bindCamera can
     * unbind the old ones before building new ones, and so that the lifecycle methods can stop
     * them.
     */
    var preview: CameraPreview? = null
    var imageAnalysis: FrameAnalysis? = null
    var cameraProvider: CameraBinder? = null
    var imageScanner: ImageScanner? = null
    /**
     * Set only in startIdentification and never cleared in this class, so identification launches
     * at most once per activity instance.
     */
    var identificationStarted = false

    /**
     * These lazy lookups resolve on first access, so they must not be read before setContentView
     * in onCreate.
     */
    val btnBack: ImageButton by lazy { findViewById<ImageButton>(R.id.btnBack) }
    val tvMessage: TextView by lazy { findViewById<TextView>(R.id.tvMessage) }
    val imgDocument: ImageView by lazy { findViewById<ImageView>(R.id.imgDocument) }
    val imgPoweredBy: ImageView by lazy { findViewById<ImageView>(R.id.imgPoweredBy) }
    val previewView: PreviewView by lazy { findViewById<PreviewView>(R.id.previewView) }
    val qrFrame: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.qrFrame) }
    val cameraSelector: LensSelector by lazy(DefaultsProvider.lensSelector)

    /**
     * Launchers are registered in field initializers because AndroidX requires registration before
     * the activity reaches STARTED.
     */
    val identificationLauncher: ActivityLauncher = registerForActivityResult(
        ResultCallback(ScreenCallback(this, 1), 0),
        ResultContract(2)
    )

    val cameraPermissionLauncher: ActivityLauncher = ActivityHelper.registerPermissionRequest(
        this,
        ScreenCallback(this, 0)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.prepare(this)
        setContentView(R.layout.myid_document_detection)
        requestedOrientation = ScreenConfig.requestedOrientation()
        ActivityHelper.setupWindow(this)
        ActivityHelper.setupInsets(this)
        // Ordinal 0 shows the QR frame, and 1 and 2 show a document outline. Any other ordinal
        // leaves the layout's default text and visibility. In each branch "ru" and "en" get their
        // own text, and every other language falls back to the third string.
        when (ScreenConfig.mode.ordinal) {
            // Passport
            1 -> {
                tvMessage.text = when (ScreenConfig.locale.language) {
                    "ru" -> "Наведите камеру к странице паспорта с фотографией"
                    "en" -> "Point your camera at the passport photo page"
                    else -> "Telefoningiz kamerasini pasportingizning rasm sahifasiga olib keling"
                }
                imgDocument.setImageResource(R.drawable.myid_icon_passport)
                imgDocument.show()
                qrFrame.hide()
            }
            // Driver's license
            2 -> {
                tvMessage.text = when (ScreenConfig.locale.language) {
                    "ru" -> "Наведите камеру телефона на водительское удостоверение"
                    "en" -> "Point the camera at the driver's license"
                    else -> "Telefoningiz kamerasini haydovchilik guvohnomasiga olib keling"
                }
                imgDocument.setImageResource(R.drawable.myid_icon_driver_license_frame)
                imgDocument.show()
                qrFrame.hide()
            }
            // QR code on the ID card
            0 -> {
                tvMessage.text = when (ScreenConfig.locale.language) {
                    "ru" -> "Наведите камеру на QR-код"
                    "en" -> "Point your camera at the QR code"
                    else -> "Telefoningiz kamerasini ID kartangizning QR kod tomoniga olib keling"
                }
                imgDocument.hide()
                qrFrame.show()
            }
        }
        LogoAnimator.bind(imgPoweredBy)
        // The three credential checks run in order, and the first empty one wins. It stores a
        // localized message with code 103 and finishes before any view model or camera setup. For
        // example, with clientId "abc", an empty clientHash and English locale, the result message
        // is "Client Hash should not be empty".
        if (ScreenConfig.clientId.isEmpty()) {
            val message = when (ScreenConfig.locale.language) {
                "ru" -> "Укажите идентификатор клиента"
                "en" -> "Client ID should not be empty"
                else -> "Mijoz identifikatorini kiriting"
            }
            ScreenConfig.result = ScreenResult(message, 103)
            setResult(103, Intent())
            finish()
            return
        }
        if (ScreenConfig.clientHash.isEmpty()) {
            val message = when (ScreenConfig.locale.language) {
                "ru" -> "Укажите Client Hash"
                "en" -> "Client Hash should not be empty"
                else -> "Client Hash-ni kiriting"
            }
            ScreenConfig.result = ScreenResult(message, 103)
            setResult(103, Intent())
            finish()
            return
        }
        if (ScreenConfig.clientHashId.isEmpty()) {
            val message = when (ScreenConfig.locale.language) {
                "ru" -> "Укажите Client Hash Id"
                "en" -> "Client Hash ID should not be empty"
                else -> "Client Hash ID-ni kiriting"
            }
            ScreenConfig.result = ScreenResult(message, 103)
            setResult(103, Intent())
            finish()
            return
        }
        btnBack.onClick { onBackPressed() }

        val app: Application = application
        // One factory instance is created lazily and reused by later onCreate calls.
        if (ViewModelFactory.instance == null) {
            ViewModelFactory.instance = ViewModelFactory(app)
        }
        val factory = ViewModelFactory.instance!!
        // The key repeats ViewModelProvider's default-key format, so the same DocumentViewModel is
        // returned across configuration changes. A class without a qualified name, such as a local
        // or anonymous one, is rejected.
        val provider = ViewModelResolver(modelStore(), factory, creationExtras())
        val modelClass = DocumentViewModel::class
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val viewModel: DocumentViewModel =
            provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$className")
        // Load the camera provider once and publish it when ready
        if (viewModel.cameraProviderData == null) {
            viewModel.cameraProviderData = MutableStateLiveData()
            val viewModelApplication = viewModel.getApplication<Application>()
            val future = CameraProviderLoader.load(viewModelApplication)
            val onLoaded = DeferredAction(20, viewModel, future)
            future.addListener(onLoaded, MainExecutors.of(viewModelApplication))
        }
        // The observer is tied to this activity's lifecycle, so it detaches when the activity is
        // destroyed.
        viewModel.cameraProviderData?.observe(this, ObserverAdapter(ScreenCallback(this, 2)))
    }

    fun startIdentification(pinfl: String, dob: String) {
        // Stopping the scanner before launching keeps further frames from repeating the hand-off.
        // Any repeated call returns early.
        if (identificationStarted) return

        identificationStarted = true
        imageScanner?.stop()
        ScreenConfig.pinfl = pinfl
        ScreenConfig.dateOfBirth = dob
        identificationLauncher.launch(Intent(this, IdentificationScreen::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Permission is requested on every resume, not just once, and the result goes to
        // ScreenCallback(this, 0).
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    override fun onDestroy() {
        // onPause already unbinds. This call covers a destroy that arrives with use cases still
        // bound.
        cameraProvider?.unbindAll()
        imageScanner?.stop()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Unbinding on pause releases the camera while the screen is not in the foreground.
        cameraProvider?.unbindAll()
        imageScanner?.stop()
    }

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun bindCamera(screen: DocumentDetectionScreen) {
            val currentProvider = screen.cameraProvider ?: return

            currentProvider.unbindAll()
            val cameraProvider = screen.cameraProvider ?: return
            val aspectRatio = RatioStrategy.DEFAULT

            // Preview use case
            screen.preview?.let { cameraProvider.unbind(it) }
            val previewBuilder = UseCaseBuilder(2)
            previewBuilder.options.insert(
                UseCaseOptions.RESOLUTION_SELECTOR,
                ResolutionConfig(aspectRatio, null, null)
            )
            val preview = previewBuilder.buildPreview()
            screen.preview = preview
            preview.setSurfaceProvider(screen.previewView.surfaceProvider)
            // runCatching swallows a bind failure, so the analysis use case is still attempted
            // after the preview fails.
            runCatching { screen.cameraProvider?.bind(screen, screen.cameraSelector, preview) }

            // Analysis use case
            val analysisProvider = screen.cameraProvider ?: return
            // The previous analyzer and scanner are dropped before a new scanner is made. If
            // createImageScanner returns null, the function returns with only the preview bound.
            screen.imageAnalysis?.let { analysisProvider.unbind(it) }
            screen.imageScanner?.stop()
            val imageScanner = screen.createImageScanner() ?: return
            screen.imageScanner = imageScanner
            val analysisBuilder = UseCaseBuilder(0)
            val analysisOptions = analysisBuilder.options
            analysisOptions.insert(
                UseCaseOptions.RESOLUTION_SELECTOR,
                ResolutionConfig(aspectRatio, null, null)
            )
            // The options are snapshotted into the config and passed to ConfigValidation before
            // FrameAnalysis is built from them.
            val analysisConfig = AnalysisConfig(OptionsSnapshot.from(analysisOptions))
            ConfigValidation.validate(analysisConfig)
            val imageAnalysis = FrameAnalysis(analysisConfig)
            screen.imageAnalysis = imageAnalysis
            // Analysis callbacks run on the activity's main executor, so scanner work triggered
            // from them runs on the main thread.
            imageAnalysis.setAnalyzer(MainExecutors.of(screen), AnalyzerCallback(17, screen))
            runCatching {
                screen.cameraProvider?.bind(screen, screen.cameraSelector, imageAnalysis)
            }
        }

        /**
         * Ordinal 0 gives QrCodeScanner, 1 gives DocumentScanner(this, 1) and 2 gives
         * DocumentScanner(this, 0). Any other ordinal, or a constructor that throws, becomes null
         * through getOrNull.
         */
        private fun DocumentDetectionScreen.createImageScanner(): ImageScanner? {
            return runCatching {
                when (ScreenConfig.mode.ordinal) {
                    0 -> QrCodeScanner(this)
                    1 -> DocumentScanner(this, 1)
                    2 -> DocumentScanner(this, 0)
                    else -> throw NoWhenBranchMatchedException()
                }
            }.getOrNull()
        }
    }
}
