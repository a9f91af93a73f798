package app.ui.flow

import androidx.compose.runtime.Composer
import app.railways.PaymentUiState
import app.railways.PaymentViewModel

// The recompose blocks of the ticket screen's composables: each calls its function again with
// the arguments it was given, the changed flags marked forced (bit 0).

class OrderDetailsRestartLambda(
    private val uiState: PaymentUiState,
    private val onFirstClick: () -> Unit,
    private val onSecondClick: () -> Unit,
    private val modifier: n3.q_2,
    private val changed: Int,
    private val defaultBits: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        OrderDetailsContent(uiState, onFirstClick, onSecondClick, modifier, composer, b3.c_2.K(changed or 1), defaultBits)
    }
}

class TicketScreenRestartLambda(
    private val viewModel: PaymentViewModel,
    private val navController: c8.g0,
    private val modifier: n3.q_2?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        TicketScreen(viewModel, navController, modifier, composer, b3.c_2.K(changed or 1))
    }
}
