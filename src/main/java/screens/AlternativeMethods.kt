package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import pinlock.PinLockUiState

/** PinLockScreen's call of the other sign-in ways screen, with the composer it is drawn in. */
fun showAlternativeMethods(
    changed: Int,
    composer: Composer,
    onChangeState: (Boolean) -> Unit,
    onSave: () -> Unit,
    modifier: Modifier?,
    uiState: PinLockUiState,
) {
    val content: @Composable () -> Unit = {
        app.core2.showAlternativeMethods(uiState, onChangeState, onSave, modifier ?: Modifier)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}
