/*
 * Hosts the main Compose screen and routes every event from the view model's eventFlow through
 * handleAction. Each event does one of three things: it starts another activity with the card, QR
 * or URL as extras, it writes one of the MutableStateFlow fields, or it goes back to the view
 * model through sendEvent. The screen reads those fields through the getter properties near the
 * end of the class, so writing a field is how a sheet or dialog here gets its data. onStart
 * re-sends the start and refresh events each time the activity becomes visible, and onResume opens
 * a matching deep link once. Results from facePayLauncher and myIdLauncher come back in as a
 * refresh or as a TransportCardCode event.
 */
package uz.genesis.asop.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.bridge.InjectableActivity
import com.google.android.gms.internal.mlkit_vision_face_bundled.sd_2
import app.di.AdsManager
import app.common.hasAllPermissions
import app.common.makeShortToast
import app.cards.CardType
import java.util.Calendar
import app.transit.AbstractCardWrapper
import app.transit.AbstractCardWrapperAlt
import app.transit.AddCardRequested
import app.transit.ApiError
import app.transit.BiometricCleared
import app.transit.BiometricDisabled
import app.transit.CardAdded
import app.transit.CardAmountEvent
import app.transit.CardDeleteRequest
import app.transit.CardNumberAmount
import app.transit.CardQrPaymentType
import app.transit.CardRemoved
import app.transit.CardSelected
import app.transit.CardSelectedEvent
import app.transit.CardSelection
import app.transit.CardTypeEvent
import app.transit.CardsLoaded
import app.transit.CardsLoaded2
import app.transit.Event
import app.transit.FacePayInfoCleared
import app.transit.FacePayInfoRequested
import app.transit.FilterCleared
import app.transit.InAppReviewFlowRequested
import app.transit.InAppReviewRequested
import app.transit.IndexedDestination
import app.transit.MainScreenContent
import app.transit.MainViewModel
import app.transit.NeedInstallHceEvent
import app.transit.PagedDestination
import app.transit.JalreVoCleared
import app.transit.JalreVoInfoRequested
import app.transit.JalreVoRefreshRequested
import app.transit.PalmTransportCardCleared
import app.transit.PaymentCleared
import app.transit.QrScanned
import app.transit.ReversalCall
import app.transit.ScanRequested
import app.transit.ScreenRefreshed
import app.transit.ScreenStarted
import app.transit.ScreenState
import app.transit.SheetItemAction
import app.transit.StationsRequested
import app.transit.TariffRepository
import app.transit.TerminalsRequested
import app.transit.TicketsRequested
import app.transit.TransferPairCleared
import app.transit.TransfersRequested
import app.transit.TransportCardCleared
import app.transit.TransportCardCode
import app.transit.TransportCardHolder
import app.transit.TransportCardSelection
import app.transit.TransportCardWithAmount
import app.transit.TransportCardWithRegion
import app.transit.TransportCardWrapper
import app.transit.TripDetected
import app.transit.TripSelected
import app.transit.UriDestination
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import wallet.cards.actions.EffectCollector
import app.jalrevo.ui.JalreVoUi
import app.dispatch4.Scanner
import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.face_pay.FacePayInfo
import uz.atto.android.core.models.fares.FareRegion
import uz.atto.android.core.models.palm_pay.JalreVoInfo
import uz.genesis.asop.R
import uz.genesis.asop.ui.BrowserActivity
import uz.genesis.asop.ui.cards.CardHistoryActivity
import uz.genesis.asop.ui.face_pay.FacePayActivity
import uz.genesis.asop.ui.fares.FaresActivity
import uz.genesis.asop.ui.main.terminals.TerminalsActivity
import uz.genesis.asop.ui.payment.qr.QrPaymentActivity
import uz.genesis.asop.ui.tickets.TicketsActivity
import uz.genesis.asop.ui.top_up.TopUpActivity
import uz.genesis.asop.ui.transfers.TransfersActivity
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity
import uz.myid.android.sdk.capture.MyIdClient
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.c_2
import uz.myid.android.sdk.capture.e_2
import uz.myid.android.sdk.capture.f_2

/**
 * Passes itself twice to e_2.c to build myIdLauncher, and implements the f_2 callbacks s, onEvent
 * and v further down.
 */
class MainActivity : InjectableActivity(11), f_2 {
    val viewModel: MainViewModel by viewModels()
    /**
     * Set to true only by NeedInstallHceEvent, on a device with the NFC feature whose adapter is
     * missing or turned off. The screen reads it as loggedInState.
     */
    val nfcPromptState = MutableStateFlow(false)

    /**
     * CardRemoved stores its card here rather than clearing it, and TransportCardCleared sets it
     * back to null.
     */
    private val selectedTransportCard = MutableStateFlow<TransportCard?>(null)
    private val messageState = MutableStateFlow<String?>(null)

    /**
     * Set by AbstractCardWrapper and cleared by TariffRepository. Because onStart re-sends
     * CardSelectedEvent while this holds a PaymentCard, a selection is announced to the view model
     * again after the activity returns to the foreground.
     */
    private val currentPaymentCard = MutableStateFlow<AbstractCard?>(null)
    /**
     * Set by CardSelection. Both CardDeleteRequest and SheetItemAction clear it.
     */
    private val scannedQrState = MutableStateFlow<AbstractCard?>(null)
    val biometricTransportCard = MutableStateFlow<TransportCard?>(null)
    /**
     * Set by CardTypeEvent and cleared by BiometricCleared. It is also cleared when a face card
     * (TransportCardWrapper) or a palm card (TransportCardHolder) is chosen.
     */
    private val biometricInfoState = MutableStateFlow<CardType?>(null)
    val faceTransportCard = MutableStateFlow<TransportCard?>(null)
    val facePayInfoState = MutableStateFlow<FacePayInfo?>(null)
    val palmTransportCard = MutableStateFlow<TransportCard?>(null)
    val jalreVoInfoState = MutableStateFlow<JalreVoInfo?>(null)
    /**
     * Starts as an empty map, not null. FilterCleared also resets it to an empty map, while
     * CardsLoaded replaces it with whatever map the event carries.
     */
    private val filterState = MutableStateFlow<Map<*, *>?>(emptyMap<Any, Any>())
    private val extraParamsMap = MutableStateFlow<Map<*, *>>(emptyMap<Any, Any>())
    private val paymentState = MutableStateFlow<Any?>(null)
    /**
     * Holds the first and second values from IndexedDestination. TransferPairCleared sets it to
     * null.
     */
    private val transferPairState = MutableStateFlow<Pair<Int, Int>?>(null)
    /**
     * Starts at the current month and year. Calendar.MONTH is zero-based, so in March this holds 2
     * paired with the year. PagedDestination later overwrites it with from to to.
     */
    private val monthYearState = MutableStateFlow(Calendar.getInstance().let { it[Calendar.MONTH] to it[Calendar.YEAR] })
    val pendingRefresh = MutableStateFlow<Any?>(null)
    /**
     * A Channel with default capacity is a rendezvous channel, so send suspends until something
     * receives. That is why onResume sends from a launched coroutine instead of inline.
     */
    val eventChannel = Channel<Unit>()
    val biometricEnabledState = MutableStateFlow(false)
    val navigationChannel = Channel<Unit>()
    /**
     * Reading it, directly or through adManager, before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stateHolder: AdsManager

    /**
     * This is registered while the activity is being constructed, because
     * registerForActivityResult must be called before the activity is started. The callback is
     * empty, so granting or denying the permission changes nothing here.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
    }

    /**
     * Ensures the intent's data is acted on once, not on every resume. It is set only when the app
     * is not locked, so a link that arrives while the app is locked is tried again on a later
     * onResume.
     */
    var handledDeepLink = false

    /**
     * The result code and data are ignored. Any return from FacePayActivity, whether completed or
     * cancelled, triggers viewModel.refresh.
     */
    private val facePayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refresh()
    }

    /**
     * Created on first use, which is the first JalreVoRefreshRequested.
     */
    private val myIdClient: MyIdClient by lazy {
        MyIdClient()
    }

    /**
     * Built during construction like the registered launchers. It is launched only from
     * JalreVoRefreshRequested, with the intent that myIdClient builds.
     */
    private val myIdLauncher: ActivityResultLauncher<Intent> = e_2.c(this, this)

    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    /**
     * Reads the hardware features once and passes them to MainScreenContent. NFC counts only if
     * both plain NFC and host card emulation are present, so a phone with NFC but no HCE gets
     * hasNfc false.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val hasCamera = this.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        val hasNfc = this.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC) &&
                this.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)

        setContent {
            MainScreenContent(this, hasCamera, hasNfc)
        }

        // Tied to lifecycleScope, so it runs until the activity is destroyed, not only while it is
        // started. Every emitted event goes through handleAction, then the view model's effects
        // through handleEffects (EffectCollector kind 1: the browser, SMS info, toasts...).
        lifecycleScope.launch {
            // The collection is sequential: the next event waits until the current event's
            // handleAction and emit have both returned.
            viewModel.eventFlow.collect {
                handleAction(it)
                // A new EffectCollector is built for each event. It runs only after handleAction
                // has finished, including any forwarding through sendEvent, so the state flows are
                // already updated when the effects run.
                EffectCollector(this@MainActivity, 1).emit(it)
            }
        }

        // Request POST_NOTIFICATIONS permission on Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The SDK check is needed because POST_NOTIFICATIONS exists only from API 33. The
            // permission check avoids prompting again once the permission has been granted.
            if (!hasAllPermissions(Manifest.permission.POST_NOTIFICATIONS)) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * The deep link is handled only while appLock's lockStateFlow is false. Data that does not
     * match TripFeedbackActivity.qrUrlRegex is still marked as handled and then ignored.
     */
    final override fun onResume() {
        super.onResume()
        val isLocked = appLock.lockStateFlow.value
        val data = intent.data

        if (!isLocked && data != null && !handledDeepLink) {
            handledDeepLink = true

            if (data.toString().matches(TripFeedbackActivity.qrUrlRegex)) {
                // This only queues the send. handleAction below runs at once and does not wait for
                // a receiver of eventChannel.
                lifecycleScope.launch {
                    eventChannel.send(Unit)
                }
                handleAction(UriDestination(data))
            }
        }
    }

    /**
     * Runs on every return to the foreground, including coming back from any activity started by
     * handleAction. Each time, it sends ScreenStarted, then ScreenRefreshed, then calls refresh,
     * in that order.
     */
    override fun onStart() {
        super.onStart()
        viewModel.sendEvent(ScreenStarted)
        viewModel.sendEvent(ScreenRefreshed)
        viewModel.refresh()
        (currentPaymentCard.value as? PaymentCard)?.let { viewModel.sendEvent(CardSelectedEvent(it)) }
    }

    /**
     * Kotlin's when takes the first matching is-branch, so an event type that also matches an
     * earlier branch is handled there. Types with no branch fall through to viewModel.sendEvent.
     * NeedInstallHceEvent, when NFC is on, and CardDeleteRequest are also forwarded after their
     * local work.
     */
    fun handleAction(action: Event) {
        when (action) {
            is CardAdded -> {
                messageState.value = action.message

            }
            is CardQrPaymentType -> {
                // The card goes in as transport_card or payment_card depending on its class. Any
                // other AbstractCard starts QrPaymentActivity with only qr_payment_type.
                val card = action.card
                val qrPaymentType = action.qrPaymentType

                val intent = Intent(this, QrPaymentActivity::class.java)

                when (card) {
                    is TransportCard -> {
                        intent.putExtra("transport_card", card)
                    }

                    is PaymentCard -> {
                        intent.putExtra("payment_card", card)
                    }
                }

                intent.putExtra("qr_payment_type", qrPaymentType.value)
                startActivity(intent)
            }

            is ApiError -> messageState.value = null

            is NeedInstallHceEvent -> {
                // There are three outcomes. Without the NFC feature, a toast is shown. With the
                // feature but no adapter, or an adapter that is off, the prompt flag is set. Only
                // with an enabled adapter is the event forwarded.
                val hasNfc = this.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)



                if (hasNfc) {
                    val adapter = NfcAdapter.getDefaultAdapter(this)

                    if (adapter == null || !adapter.isEnabled) {
                        nfcPromptState.value = true
                    } else {
                        viewModel.sendEvent(action)
                    }
                } else {
                    makeShortToast(R.string.your_device_has_no_nfc).show()
                }
            }

            is AddCardRequested -> {
                Scanner.start(this, null, 10)
            }

            is ScanRequested -> {
                Scanner.start(this, null, 6)
            }

            is TransportCardSelection -> {
                val selectedCard = action.transportCard
                val intent = Intent(this, TopUpActivity::class.java)
                intent.putExtra("transport_card", selectedCard)
                startActivity(intent)
            }

            is AbstractCardWrapperAlt -> {
                val card = action.card

                // Uses the same transport_card or payment_card extra split as CardQrPaymentType
                // above.
                val intent = Intent(this, CardHistoryActivity::class.java)

                when (card) {
                    is TransportCard -> {
                        intent.putExtra("transport_card", card)
                    }

                    is PaymentCard -> {
                        intent.putExtra("payment_card", card)
                    }
                }
                startActivity(intent)
            }

            is CardRemoved -> {
                // Stores the card from the event, which the screen reads as updateDialogState.
                selectedTransportCard.value = action.transportCard
            }

            is TransportCardWithRegion -> {
                val intent = Intent(this, FaresActivity::class.java)
                intent.putExtra("transport_card", action.transportCard)
                // FaresActivity receives both the card and the FareRegion from the event.
                intent.putExtra("fare_region", action.region)
                startActivity(intent)
            }

            is TransportCardCleared -> {
                selectedTransportCard.value = null
            }

            is TransfersRequested -> {
                startActivity(Intent(this, TransfersActivity::class.java))
            }

            is StationsRequested -> {
                startActivity(Intent(this, StationsActivity::class.java))
            }

            is TerminalsRequested -> {
                startActivity(Intent(this, TerminalsActivity::class.java))
            }

            is TicketsRequested -> {
                startActivity(Intent(this, TicketsActivity::class.java))
            }

            is UriDestination -> {
                val uri = action.uri
                val intent = Intent(this, TripFeedbackActivity::class.java)
                // The URI is passed through unchanged as the intent data. It comes either from
                // onResume or from the view model.
                intent.data = uri
                startActivity(intent)
            }

            is InAppReviewRequested -> sd_2.a(this).inAppReview()

            is InAppReviewFlowRequested -> sd_2.a(this).inAppReviewFlow()

            is AbstractCardWrapper -> {
                currentPaymentCard.value = action.card
            }

            is CardSelected -> {
                // Of the three Scanner.start calls, only this one passes a card; AddCardRequested
                // and ScanRequested pass null. Each call also passes its own number.
                Scanner.start(this, action.card, 12)
            }

            is CardSelection -> {
                scannedQrState.value = action.card
            }

            is CardDeleteRequest -> {
                // The local selection is cleared first, then the event goes to the view model.
                scannedQrState.value = null
                viewModel.sendEvent(action)
            }

            is SheetItemAction -> {
                scannedQrState.value = null
            }

            is TariffRepository -> {
                currentPaymentCard.value = null
            }

            is CardsLoaded -> {
                filterState.value = action.cardsMap
            }

            is CardsLoaded2 -> {
                extraParamsMap.value = action.cardsMap
            }

            is FilterCleared -> {
                filterState.value = emptyMap<Any, Any>()
            }

            is app.ui.flow.RepaymentNoticeClosed -> {
                // Only ever written false here; this class never sets it to true.
                snackbarState.value = false
            }

            is ReversalCall -> {
                paymentState.value = action.selection
            }

            is PaymentCleared -> {
                paymentState.value = null
            }

            is QrScanned -> {
                val qr = action.qrInfo
                // QrPaymentDetailsActivity reads qr_info back and finishes at once if the extra is
                // missing.
                val intent = Intent(this@MainActivity, QrPaymentDetailsActivity::class.java)
                intent.putExtra("qr_info", qr)
                startActivity(intent)
            }

            is IndexedDestination -> {
                transferPairState.value = action.first to action.second
            }

            is PagedDestination -> {
                monthYearState.value = action.from to action.to
            }

            is TransferPairCleared -> {
                transferPairState.value = null
            }

            // A trip picked in the trip history (or null: its details closed) is the trip whose
            // details MainScreen shows (flowTripDetails).
            is TripSelected -> {
                selectedTabState.value = action.trip
            }

            is TripDetected -> {
                // Nothing happens for a trip without a fiscalQr. Otherwise, its fiscal QR link
                // opens in BrowserActivity with a fixed title.
                val detectedTrip = action.trip
                val fiscalQr = detectedTrip.fiscalQr

                if (fiscalQr != null) {
                    val title = getString(R.string.fiscal_qr_code)
                    val intent = Intent(this@MainActivity, BrowserActivity::class.java)
                    intent.putExtra("start_url", fiscalQr)
                    title?.let { intent.putExtra("title", it) }
                    startActivity(intent)
                }
            }

            is BiometricDisabled -> {
                biometricEnabledState.value = false
            }

            is CardTypeEvent -> {
                // The preference is written before the sheet's inputs are published. The type and
                // the card are set together, so the screen sees both.
                getLocalePrefs().putBoolean(false, "SHOW_BIOMETRIC_PAY_INFO_ON_CLICK")

                biometricInfoState.value = action.type
                biometricTransportCard.value = action.transportCard
            }

            is BiometricCleared -> {
                biometricInfoState.value = null
                biometricTransportCard.value = null
            }

            is CardAmountEvent -> {
                // Built from the event's amount and card number. The screen reads it as
                // nfcDialogState.
                facePayInfoState.value = FacePayInfo(
                    action.amount,
                    action.transportCardNumber,
                )
            }

            is FacePayInfoCleared -> {
                facePayInfoState.value = null
            }

            is TransportCardWrapper -> {
                // Choosing a face card clears the biometric info first.
                biometricInfoState.value = null
                faceTransportCard.value = action.transportCard
            }

            is ScreenState -> {
                faceTransportCard.value = null
            }

            is TransportCardWithAmount -> {
                val transportCard = action.transportCard
                // The event's amount is sent as the face_pay_id extra. Launching through
                // facePayLauncher makes the return trigger a refresh.
                val facePayId = action.amount

                val intent = Intent(this, FacePayActivity::class.java)
                intent.putExtra("transport_card", transportCard)
                intent.putExtra("face_pay_id", facePayId)

                facePayLauncher.launch(intent)
            }

            is FacePayInfoRequested -> {
                // The link comes from stored preferences. If it is absent, the event does nothing.
                val url = getLocalePrefs().getPrefs().getString(
                    "face_pay_info_link",
                    null
                )

                if (url != null) {
                    val title = getString(R.string.information_about_face_pay)
                    val intent = Intent(this, BrowserActivity::class.java)
                    intent.putExtra("start_url", url)
                    title?.let { intent.putExtra("title", it) }
                    startActivity(intent)
                }
            }
            is TransportCardHolder -> {
                biometricInfoState.value = null
                // s reads this later and drops its result if the value is null.
                palmTransportCard.value = action.transportCard
            }

            is PalmTransportCardCleared -> {
                palmTransportCard.value = null
            }

            is CardNumberAmount -> {
                jalreVoInfoState.value = JalreVoInfo(
                    action.amount,
                    action.transportCardNumber
                )
            }

            is JalreVoCleared -> {
                jalreVoInfoState.value = null
            }

            is JalreVoRefreshRequested -> {
                // The first time this branch runs, it creates myIdClient. The config is built from
                // the current locale in getLocalePrefs.
                val intent = myIdClient.b(
                    this,
                    JalreVoUi.buildMyIdConfig(getLocalePrefs().getLocale())
                )

                myIdLauncher.launch(intent)
            }

            is JalreVoInfoRequested -> {
                // Same flow as FacePayInfoRequested, but uses the palm_pay_info_link key and the
                // palm pay title.
                val url = getLocalePrefs().getPrefs().getString(
                    "palm_pay_info_link",
                    null
                )

                if (url != null) {
                    val title = getString(R.string.information_about_palm_pay)
                    val intent = Intent(this, BrowserActivity::class.java)
                    intent.putExtra("start_url", url)
                    title?.let { intent.putExtra("title", it) }
                    startActivity(intent)
                }
            }
            else -> {
                // Events not handled locally are passed back to the view model unchanged.
                viewModel.sendEvent(action)
            }
        }
    }

    /**
     * Returns without doing anything if no palm card has been chosen. Otherwise, it sends
     * TransportCardCode pairing that card with result.b().
     */
    override fun s(result: c_2) {
        val transportCard = palmTransportCard.value ?: return

        viewModel.sendEvent(
            TransportCardCode(
                transportCard,
                result.b(),
            )
        )
    }

    override fun onEvent(event: uz.myid.android.sdk.capture.model.e_2) {
    }

    override fun v(exception: MyIdException) {
        // Shows exception.b() as text in a long toast; a null value shows as "null".
        Toast.makeText(this, exception.b().toString(), Toast.LENGTH_LONG).show()
    }

    // The screen's inputs under the names MainScreenContent reads them by, in MainScreen's order:
    // the NFC prompt, the card to buy a fare for, to pay by QR, the selected card, the card to
    // delete, the biometric-payment info (card and type), face pay (card, info), palm pay (card,
    // info), the history cards and filter, the trip shown, the date pick and the picked date, the
    // selected ticket, the repayment notice and the menu signal.
    val appSettings get() = localePrefs
    val themeHolder get() = themeState
    val homeViewModel get() = viewModel
    val loggedInState get() = nfcPromptState
    val updateDialogState get() = selectedTransportCard
    val permissionDialogState get() = paymentState
    val ratingDialogState get() = currentPaymentCard
    val logoutDialogState get() = scannedQrState
    val languageDialogState get() = biometricTransportCard
    val errorDialogState get() = biometricInfoState
    val paymentResultState get() = faceTransportCard
    val nfcDialogState get() = facePayInfoState
    val locationDialogState get() = palmTransportCard
    val notificationState get() = jalreVoInfoState
    val maintenanceState get() = extraParamsMap
    val biometricDialogState get() = filterState
    /**
     * Unlike its neighbours, this is a field, not a getter. TripSelected writes the chosen trip,
     * or null, into it.
     */
    val selectedTabState = MutableStateFlow<Trip?>(null)
    val forceUpdateState get() = transferPairState
    val promoDialogState get() = monthYearState
    val surveyDialogState get() = pendingRefresh
    val snackbarState = MutableStateFlow(false)
    val screenEvents get() = navigationChannel
    val featureFlags get() = appLock
    /**
     * Returns the lateinit stateHolder, so the same uninitialised-access rule applies.
     */
    val adManager get() = stateHolder

    companion object {
        /** R8's class-initialisation markers, read by the lambdas it moved out of this class. */
        @JvmField
        val initMarker: Int = 0

        @JvmField
        val DEFAULT_VERSION: Int = 0
    }
}
