package app.ui.flow

import androidx.compose.runtime.Composer
import app.dispatch2.ComposeUtils
import app.fenrafen.InfoRow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.Modifier

/**
 * The restart block of the ticket details screen's [InfoRow] (kind 1): it reruns the row with the
 * original changed flags, bit 0 set.
 */
class ReadableState(
    private val icon: Painter,
    private val label: String,
    private val value: String,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArgument: Int) {
        InfoRow(icon, label, value, modifier, composer, ComposeUtils.updateChangedFlags(changed or 1))
    }
}
