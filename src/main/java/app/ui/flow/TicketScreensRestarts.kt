package app.ui.flow

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.railways.TicketsUiState

// The recompose blocks of TicketScreensKt's composables: each calls its function again with the
// arguments it was given, the changed flags marked forced (bit 0).

/** ConfirmationDialog's restart. */
class HiddenDefaultContinuation(
    private val onDismissRequest: () -> Unit,
    private val onConfirm: () -> Unit,
    private val modifier: n3.q_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ConfirmationDialog(onDismissRequest, onConfirm, modifier, composer, b3.c_2.K(changed or 1))
    }
}

/** DateChips' restart (kind 2). */
class ChipsBlock(
    private val ticketsState: TicketsUiState,
    private val onDateSelected: (String) -> Unit,
    private val onDateChipSelected: (String) -> Unit,
    private val modifier: n3.q_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        DateChips(ticketsState, onDateSelected, onDateChipSelected, modifier, composer, b3.c_2.K(changed or 1))
    }
}

/**
 * app.components.BackButton in the compiled form BackHeader calls: the tint and a background
 * colour as packed values, the composer, the changed flags and the default mask (bit 2: the tint
 * takes the content colour, bit 3: no background).
 */
fun BackButton(onClick: () -> Unit, modifier: Modifier, tint: Long, background: Long, composer: Composer, changed: Int, mask: Int) {
    val button: @Composable () -> Unit = {
        val tintColor = if (mask and 4 == 0) Color(tint.toULong()) else LocalContentColor.current
        val backed = if (mask and 8 == 0) modifier.background(Color(background.toULong())) else modifier
        app.components.BackButton(onClick, backed, tintColor)
    }
    (button as (Composer, Int) -> Unit)(composer, 0)
}
