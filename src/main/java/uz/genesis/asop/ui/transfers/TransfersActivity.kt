/*
 * Builds a navigation graph of four destinations for card transfers, driven by the view model's
 * transfer list and its one-off events. The new-transfer and history screens use string routes.
 * Confirmation and TransferSuccess are typed routes whose TransferRequest travels as JSON through
 * JsonNavType. eventsFlow moves a request to confirmation, and a result to success. stateFlow
 * holds the history transfer whose details sheet is open, and dismissing the sheet clears it.
 */
package uz.genesis.asop.ui.transfers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.base.ErrorSnackbar
import app.route.Confirmation
import app.route.TransferSuccess
import app.theme.ProvideTheme
import app.transfer.TransferScreen
import app.transfer.showTransferSheet
import app.ui.bridge.InjectableActivity
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableStateFlow
import transfers.TransferRequestEvent
import transfers.TransferRequestResult
import transfers.TransferViewModel
import transfers.TransfersComposable
import uz.atto.android.core.models.cards.CardTransfer
import uz.atto.android.core.models.cards.TransferRequest
import uz.atto.android.core.models.cards.TransferType
import uz.genesis.asop.ui.cards.CardsActivity

/**
 * Transfers between the user's transport cards: a new transfer (Route.Transfers.NewTransfer, the
 * start), its SMS code (Confirmation) and the transfer made (Success), all TransfersComposable's
 * screens but the first; the history icon opens the outgoing and incoming history (History), where a
 * transfer's details open in a sheet.
 */
@AndroidEntryPoint
class TransfersActivity : InjectableActivity(28) {

    val viewModel: TransferViewModel by viewModels()

    /** The transfer whose details sheet is open, or null. */
    val stateFlow = MutableStateFlow<CardTransfer?>(null)

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Each typed destination whose route holds a TransferRequest must get this map; without
        // it, Navigation has no way to write that argument into the route.
        val requestType = mapOf(typeOf<TransferRequest>() to JsonNavType(TransferRequest::class.java))
        setContent {
            val colors by themeState.themeFlow.collectAsState()
            ProvideTheme(colors) {
                val navController = rememberNavController()
                // The graph starts at the new-transfer route, so it is the bottom of the back
                // stack that popUpTo later returns to.
                NavHost(navController, startDestination = NEW_TRANSFER_ROUTE) {
                    composable(NEW_TRANSFER_ROUTE) {
                        val cards by viewModel.transfersState.collectAsState()
                        // The history icon pushes history on top of the form, so back returns to
                        // the form unchanged.
                        TransferScreen(cards, ::onBackClick, { navController.navigate(HISTORY_ROUTE) }, ::onAddCard,
                            { sender, receiver, amount -> viewModel.transfer(sender!!, receiver!!, amount) })
                    }
                    composable(HISTORY_ROUTE) { entry ->
                        TransfersComposable(this@TransfersActivity, 0).f(this, entry, currentComposer, 0)
                        // The selection is read only inside the history destination, so the
                        // details sheet can appear only while history is shown; onTransferClick
                        // sets it.
                        val transfer by stateFlow.collectAsState()
                        transfer?.let {
                            // Card names are looked up by card number, and a missing number is
                            // passed as an empty string.
                            showTransferSheet(it, viewModel.getCardName(it.sourceCardNumber.orEmpty()),
                                viewModel.getCardName(it.targetCardNumber.orEmpty()), rememberModalBottomSheetState(), { stateFlow.value = null })
                        }
                    }
                    composable<Confirmation>(typeMap = requestType) { entry ->
                        TransfersComposable(this@TransfersActivity, 1).f(this, entry, currentComposer, 0)
                    }
                    composable<TransferSuccess>(typeMap = requestType) { entry ->
                        TransfersComposable(this@TransfersActivity, 2).f(this, entry, currentComposer, 0)
                    }
                }
                // Keyed on Unit, this collector starts once with the content and stays active
                // whichever destination is shown, so events navigate from any screen.
                LaunchedEffect(Unit) {
                    viewModel.eventsFlow.collect { event ->
                        when (event) {
                            is TransferRequestEvent -> navController.navigate(Confirmation(event.transferRequest))
                            is TransferRequestResult -> navController.navigate(TransferSuccess(event.transferRequest)) {
                                // The pop is not inclusive: it removes confirmation and anything
                                // else above the new-transfer screen, so back from success goes to
                                // the form, not to the SMS step.
                                popUpTo(NEW_TRANSFER_ROUTE)
                            }
                        }
                    }
                }
                ErrorSnackbar(viewModel)
            }
        }
        // Both directions are loaded in every onCreate, including after the activity is recreated.
        viewModel.loadTransfers(TransferType.Outgoing)
        viewModel.loadTransfers(TransferType.Incoming)
    }

    fun onBackClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    fun onTransferClick(transfer: CardTransfer) {
        stateFlow.value = transfer
    }

    /** The SMS code typed for [request] confirms the transfer. */
    fun onConfirm(request: TransferRequest, code: String) {
        viewModel.confirmTransfer(request, code)
    }

    fun onAddCard() {
        startActivity(Intent(this, CardsActivity::class.java).putExtra("show_add_card", true))
    }

    /** A route argument of a model class, carried as its JSON. */
    private class JsonNavType<T : Any>(private val type: Class<T>) : NavType<T>(isNullableAllowed = false) {
        /**
         * A missing key gives null rather than throwing.
         */
        override fun get(bundle: Bundle, key: String): T? = bundle.getString(key)?.let { parseValue(it) }
        override fun parseValue(value: String): T = Gson().fromJson(value, type)
        /**
         * The JSON is URI-encoded because it becomes part of the route string, where characters
         * such as slashes or question marks would break the route.
         */
        override fun serializeAsValue(value: T): String = Uri.encode(Gson().toJson(value))
        /**
         * The bundle stores the plain JSON, which matches get, since get parses the string without
         * decoding it.
         */
        override fun put(bundle: Bundle, key: String, value: T) = bundle.putString(key, Gson().toJson(value))
    }

    companion object {
        /** Read by the content lambdas only to initialise this class. */
        @JvmField
        val defaultMode = 0

        @JvmField
        val stability = 0

        @JvmField
        val requestCode = 0

        @JvmField
        val SCREEN_CODE = 0

        /**
         * These strings are the route names; navigate and popUpTo must use exactly the same values
         * to reach these destinations.
         */
        private const val NEW_TRANSFER_ROUTE = "uz.genesis.asop.ui.navigation.Route.Transfers.NewTransfer"
        private const val HISTORY_ROUTE = "uz.genesis.asop.ui.navigation.Route.Transfers.History"
    }
}
