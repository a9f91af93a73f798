package uz.genesis.asop.ui.trip_feedback

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider
import app.coroutines2.ScreenContentLambda
import app.theme.ProvideTheme
import barcode.BarcodeCallback
import feedback.InjectedActivityBase
import feedback.TransportDetailsViewModel
import feedback.collectTripFeedback
import app.coroutines4.EventCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uz.myid.android.sdk.callback10.CallbackAdapter
import uz.genesis.asop.R

/**
 * Rates a trip: the user scans the QR code in the vehicle (or opens a link to it), then gives
 * stars and picks reasons.
 */
class TripFeedbackActivity : InjectedActivityBase(0), BarcodeCallback {

    companion object {
        /** A link to a vehicle's rating page; its regNum parameter is the register number. */
        @JvmField
        val qrUrlRegex = Regex("https?://[^\\s?]+\\?(?:[^\\s#]*&)?regNum=([^&#\\s]+)[^\\s]*")
    }

    val viewModel: TransportDetailsViewModel by viewModels()

    fun viewModel(): TransportDetailsViewModel = viewModel

    val feedbackViewModel: TransportDetailsViewModel get() = viewModel

    fun feedbackViewModel(): TransportDetailsViewModel = viewModel

    val cameraPermission = Manifest.permission.CAMERA

    @JvmField
    val permission = cameraPermission

    /** The link this screen was opened with, until its vehicle is looked up. */
    @JvmField
    var deepLinkUrl: String? = null

    @JvmField
    val scanning = mutableStateOf(false)

    @JvmField
    val loading = mutableStateOf(false)

    @JvmField
    val cameraPermitted = mutableStateOf(false)

    val feedbackAvailable = mutableStateOf(false)

    /** The vehicle found by the scan or the link (EventCollector kind 15 writes it). */
    val transportState = mutableStateOf<Any?>(null)

    @JvmField
    val permissionGranted = mutableStateOf(false)

    val permissionState = MutableStateFlow(false)

    @JvmField
    val permissionDenied = MutableStateFlow(false)

    /** True once the user denied the camera for good: the dialog then opens the app settings. */
    @JvmField
    var permissionBlocked = false

    var pendingCheck: Boolean
        get() = permissionBlocked
        set(value) {
            permissionBlocked = value
        }

    /**
     * Whether the rating sheet shows (the feedback screen's showSheet): set once the scanned
     * vehicle is found (EventCollector).
     */
    val isSubmitting get() = feedbackAvailable

    /** Whether the scanner may read codes (with nothing loading and no sheet shown): the camera is allowed. */
    val isFormValid get() = cameraPermitted

    val isLoading get() = viewModel.loadingState

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        @Suppress("UNCHECKED_CAST")
        (CallbackAdapter(1, this) as ActivityResultCallback<Boolean>),
    )

    val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        requestCameraPermission()
    }

    fun b(): OnBackPressedDispatcher = onBackPressedDispatcher

    fun j(): ViewModelStore = viewModelStore

    fun p(): ViewModelProvider.Factory = defaultViewModelProviderFactory

    fun k(): CreationExtras = defaultViewModelCreationExtras

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val link = intent.data?.toString()
        val match = link?.let { qrUrlRegex.matchEntire(it) }
        if (match != null) {
            deepLinkUrl = link
            viewModel.loadTransport(match.groupValues[1])
        } else {
            requestCameraPermission()
        }
        setContent {
            val colors by themeState.themeFlow.collectAsState()
            ProvideTheme(colors) {
                val dialogHost = rememberScaffoldState()
                val options = viewModel.reasons().collectAsState()
                val denied = permissionDenied.collectAsState()
                // The newest refusal shows in the screen scaffold's snackbar, then leaves the queue.
                val errors = viewModel.errors.collectAsState()
                LaunchedEffect(errors.value) {
                    val error = errors.value.firstOrNull() ?: return@LaunchedEffect
                    dialogHost.snackbarHostState.showSnackbar(error.message ?: getString(R.string.error_happened))
                    viewModel.clearErrors()
                }
                rememberComposableLambda(
                    -225361727,
                    true,
                    ScreenContentLambda(dialogHost, this, options, denied, loading, 16),
                ).invoke(currentComposer, 0)
            }
        }
        lifecycleScope.launch { collectTripFeedback(this@TripFeedbackActivity) }
        // The found vehicle opens the rating sheet (EventCollector kind 15 sets feedbackAvailable).
        lifecycleScope.launch { viewModel.effects.collect(EventCollector(15, this@TripFeedbackActivity, transportState)) }
    }

    /**
     * A code read by the feedback screen's scanner: a vehicle's rating link looks the vehicle up
     * (as a deep link does); other codes and codes read while a vehicle is being rated are ignored.
     */
    override fun onBarcode(value: String) {
        val match = qrUrlRegex.matchEntire(value) ?: return
        if (viewModel.scanResult.value != null) return
        deepLinkUrl = value
        viewModel.loadTransport(match.groupValues[1])
    }

    /** Starts the scanner when the camera is allowed; asks for it otherwise. */
    fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, cameraPermission) == PackageManager.PERMISSION_GRANTED) {
            cameraPermitted.value = true
        } else {
            permissionLauncher.launch(cameraPermission)
        }
    }
}
