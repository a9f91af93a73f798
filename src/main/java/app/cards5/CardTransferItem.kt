@file:Suppress("UNCHECKED_CAST", "FunctionName")

package app.cards5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.colors.ColorsProvider
import app.hybrid.Formatters
import uz.atto.android.core.models.cards.CardTransfer

/**
 * One row of the transfers history, called with the Composer: the day of [transfer] above it when
 * [isNewDay] (the first row, or the first of another day), with extra space before it when
 * [spaceBefore] (a new day after earlier rows), and a divider above it when [sameDayAsPrevious];
 * then the name of the user's card of the transfer ([sourceName] for an [outgoing] transfer,
 * [targetName] for an incoming one) and its time, and the amount, with a minus for an outgoing
 * transfer. A click runs [onClick]. The default mask's bits 6, 7 and 8 leave [modifier],
 * [sourceName] and [targetName] at their defaults (none).
 */
fun TransitComposablesKt.CardTransferItem(
    transfer: CardTransfer,
    outgoing: Boolean,
    sameDayAsPrevious: Boolean,
    spaceBefore: Boolean,
    isNewDay: Boolean,
    onClick: () -> Unit,
    modifier: Modifier?,
    sourceName: String?,
    targetName: String?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val row: @Composable () -> Unit = {
        val colors = ColorsProvider.current.colors
        Column((if (defaults and 64 == 0 && modifier != null) modifier else Modifier).fillMaxWidth()) {
            if (isNewDay) {
                if (spaceBefore) Spacer(Modifier.height(16.dp))
                Text(
                    Formatters.formatDateLong(transfer.date) ?: transfer.date.orEmpty().take(10),
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = colors.textSecondary,
                    style = MaterialTheme.typography.labelLarge,
                )
            } else if (sameDayAsPrevious) {
                HorizontalDivider(Modifier.padding(horizontal = 16.dp), color = colors.divider)
            }
            Row(
                Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    val cardName = (if (defaults and 128 == 0) sourceName else null) ?: (if (defaults and 256 == 0) targetName else null)
                    Text(cardName.orEmpty(), color = colors.textPrimary, fontSize = 16.sp)
                    Text(Formatters.formatTimeOnly(transfer.date), color = colors.textSecondary, fontSize = 13.sp)
                }
                val amount = Formatters.formatAmount(transfer.amount)
                Text(if (outgoing) "-$amount" else "+$amount", color = colors.textPrimary, fontSize = 16.sp)
            }
        }
    }
    (row as (Composer, Int) -> Unit)(composer, 0)
}
