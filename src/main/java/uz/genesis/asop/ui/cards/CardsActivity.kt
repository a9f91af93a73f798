package uz.genesis.asop.ui.cards

import android.nfc.NfcAdapter
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.bridge.InjectableActivity
import app.cards4.CardsContent
import app.cards4.CardsFlowCollector
import cards.CardsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.route.AddCard
import app.route.AddVirtualCard
import app.route.CardList
import app.route.EditCard
import app.nfc.NfcForegroundManager
import cardinput.ScannedCard
import events.ErrorMessage
import util.launchWithLoading
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.myid.android.sdk.capture.MyIdClient
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.c_2
import uz.myid.android.sdk.capture.e_2
import uz.myid.android.sdk.capture.f_2

@AndroidEntryPoint
class CardsActivity : InjectableActivity(27), f_2 {

    // nfc
    var nfcAdapter: NfcAdapter? = null
    @JvmField
    var nfcHelper: NfcForegroundManager? = null
    @JvmField
    val nfcEnabledState = mutableStateOf(false)
    // The card reads for the add-card form and the failed reads, as CardsFlowCollector posts them.
    @JvmField
    val events = Channel<ScannedCard>()
    @JvmField
    val resultState = MutableStateFlow<ErrorMessage?>(null)

    /**
     * Result launchers must be registered before the activity is started, so this one is created
     * as a property. Its empty callback drops the result.
     */
    val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    // view model
    private val cardsViewModel: CardsViewModel by viewModels()

    // myid launcher
    @JvmField val myIdClient = MyIdClient()
    @JvmField val captureLauncher = e_2.c(this, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // enable edge to edge
        enableEdgeToEdge()

        // card from intent
        val paymentCard = when {
            intent.hasExtra("transport_card") -> IntentCompat.getParcelableExtra(
                intent,
                "transport_card",
                TransportCard::class.java
            )

            intent.hasExtra("payment_card") -> IntentCompat.getParcelableExtra(
                intent,
                "payment_card",
                PaymentCard::class.java
            )

            else -> null
        }

        // add card screen (if get add card flow)
        val isAddCard = intent.getBooleanExtra("show_add_card", false)

        // Initial route
        val initialRoute = when {
            // A card in the intent wins over both add flags and opens the edit route.
            paymentCard != null -> EditCard.INSTANCE
            isAddCard -> AddCard.INSTANCE
            // This is read only when there is no card and show_add_card is false.
            intent.getBooleanExtra("show_add_virtual_card", false) -> AddVirtualCard.INSTANCE
            else -> CardList.INSTANCE
        }

        // Initialize NFC
        NfcAdapter.getDefaultAdapter(this)?.let { adapter ->
            nfcAdapter = adapter
            // Without NFC hardware, both fields stay null. enableNfcForeground then reports NFC as
            // disabled, and the dispatch-state watcher below never runs.
            nfcHelper = NfcForegroundManager(this)
        }

        // set compose
        setContent {
            CardsContent(this, isAddCard, paymentCard, initialRoute)
        }

        // watch nfc dispatch state
        lifecycleScope.launch {
            // nfcEnabledState mirrors the helper's dispatch state for the compose UI.
            nfcHelper?.dispatchState?.collect { nfcEnabled ->
                nfcEnabledState.value = nfcEnabled
            }
        }
    }

    override fun onEvent(event: uz.myid.android.sdk.capture.model.e_2) {}

    fun enableNfcForeground() {
        // This does nothing while dispatch is already marked on.
        if (!nfcEnabledState.value) {
            val isEnabled = nfcAdapter?.isEnabled == true
            if (isEnabled) {
                // A throw from enableForegroundDispatch becomes an NFC error. With a null helper
                // the block succeeds, but nothing is enabled and no error is shown.
                val enabled = runCatching {
                    nfcHelper?.let { helper ->
                        helper.adapter.enableForegroundDispatch(
                            helper.activity,
                            helper.pendingIntent,
                            NfcForegroundManager.intentFilters,
                            NfcForegroundManager.techLists
                        )
                        // This is set only after the enable call returns, so a failure leaves the
                        // state false.
                        helper.dispatchState.value = true
                    }
                }
                if (enabled.isFailure) {
                    cardsViewModel.viewModelScope.launch { cardsViewModel.showNfcError() }
                }
            } else {
                cardsViewModel.viewModelScope.launch { cardsViewModel.showNfcDisabled() }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Cards reload every time the screen becomes visible again, not only on first creation.
        cardsViewModel.loadCards()
    }

    /** Whether foreground dispatch was on when the screen paused (the pause clears nfcEnabledState). */
    private var nfcOnAtPause = false

    override fun onResume() {
        super.onResume()
        if (nfcOnAtPause) {
            // Dispatch stopped on pause is switched on again here.
            nfcOnAtPause = false
            enableNfcForeground()
        }
    }

    override fun onPause() {
        super.onPause()
        nfcOnAtPause = nfcEnabledState.value
        if (nfcEnabledState.value) {
            // Foreground dispatch may only be active while the activity is resumed, so it is
            // stopped on pause if it was on.
            nfcHelper?.stopForegroundDispatch()
        }
    }

    override fun s(result: c_2) {
        val code: String = result.b()
        // The code from the result is sent as an add-payment-card request inside the view model's
        // loading wrapper.
        cardsViewModel.launchWithLoading {
            cardsViewModel.addPaymentCardRequest(code)
        }
    }

    override fun v(exception: MyIdException) {
        Toast.makeText(this, exception.b().toString(), Toast.LENGTH_LONG).show()
    }


    fun getViewModel(): CardsViewModel = cardsViewModel

    /** A card read by the NFC reader (a Result of the card's data), as CardsFlowCollector kind 1 handles it. */
    suspend fun handleNfcEvent(event: Any?) = CardsFlowCollector(this, 1).emit(event)

    /** NFC foreground dispatch was switched on or off, as CardsFlowCollector kind 0 handles it. */
    suspend fun handleNfcState(enabled: Boolean) = CardsFlowCollector(this, 0).emit(enabled)

    /** Opens the system NFC settings, where the user can switch NFC on. */
    fun openNfc() = startActivity(android.content.Intent(android.provider.Settings.ACTION_NFC_SETTINGS))

    /** The view model under the name the card result handler reads it by. */
    fun cardsViewModel(): CardsViewModel = cardsViewModel

    companion object {
        /** Read by the screens that open this activity before they start it (a class-init read). */
        @JvmField
        val INITIAL_FLAG: Int = 0
    }
}
