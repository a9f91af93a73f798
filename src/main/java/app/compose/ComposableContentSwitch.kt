@file:Suppress("UNCHECKED_CAST")

package app.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import uz.genesis.asop.R

/**
 * The merged content lambdas of the ticket screens' fixed composables (TicketScreensKt's
 * switchCase2..27 and chooseButtonContent, app.fares.Defaults.DEFAULT_SETTINGS), chosen by kind;
 * invoked as a button's row content (RowScope, composer, changed).
 * Kind 28 is the label of TrainInfoCard's choose button. The other kinds are built into singletons
 * that nothing draws, and the first commit holds no body for them.
 */
class ComposableContentSwitch(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val composer = second as Composer
        when (kind) {
            28 -> {
                val label: @Composable () -> Unit = { Text(stringResource(R.string.choose)) }
                (label as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> throw IllegalStateException("no content for kind $kind")
        }
        return Unit
    }
}
