package uz.genesis.asop.ui.transfers

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.transfer.TransfersScreenKt
import app.ui.bridge.InjectableActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import transfers.TransferViewModel
import uz.atto.android.core.models.cards.CardTransfer
import uz.atto.android.core.models.cards.TransferType
import uz.genesis.asop.ui.cards.CardsActivity

/**
 * Transfers between the user's transport cards: the outgoing and incoming history, paged.
 */
@AndroidEntryPoint
class TransfersActivity : InjectableActivity(28) {

    val viewModel: TransferViewModel by viewModels()

    /** The transfer whose details sheet is open, or null. */
    val stateFlow = MutableStateFlow<CardTransfer?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            TransfersScreenKt.TransfersScreen(
                viewModel.outgoingState, viewModel.incomingState,
                viewModel.outgoingLoadingState, viewModel.incomingLoadingState,
                ::onBackClick, ::onTransferClick, { viewModel.loadTransfers(it as TransferType) }, { it },
                null, currentComposer, 0
            )
        }
        viewModel.loadTransfers(TransferType.Outgoing)
        viewModel.loadTransfers(TransferType.Incoming)
    }

    fun onBackClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    fun onTransferClick(transfer: CardTransfer) {
        stateFlow.value = transfer
    }

    fun onAddCard() {
        startActivity(Intent(this, CardsActivity::class.java).putExtra("show_add_card", true))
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
    }
}
