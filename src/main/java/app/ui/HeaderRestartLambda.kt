package app.ui

import androidx.compose.runtime.Composer
import app.railways.BusAndTrainTicketsViewModel
import app.ui.flow.BackHeader

/**
 * The tickets screen's header restart (kind 13: BackHeader again with its click, view model and
 * modifier, the changed flags marked forced). No other kind is built.
 */
class HeaderRestartLambda(
    private val changed: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        BackHeader(first as () -> Unit, second as BusAndTrainTicketsViewModel, third as n3.q_2, composer, b3.c_2.K(changed or 1))
    }
}
