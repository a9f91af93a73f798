package app.transfer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.hybrid.DateParser
import app.hybrid.Formatters
import app.hybrid.DateParser.parseIsoDate
import java.math.BigDecimal
import java.util.Date
import theme.ThemeColors
import uz.atto.android.core.models.cards.CardTransfer
import uz.genesis.asop.R

// The names the transfer sheets (TransferScreens.kt) call.

/** A transfer's ISO date, read in UTC when [utc]; null when it doesn't parse. */
fun DateParser.parse(date: String?, utc: Boolean): Date? = date.parseIsoDate(utc)

/** The date shown on a transfer's details (day.month.year). */
val Formatters.dateFormat get() = shortDateFormat

/**
 * The details of a transfer in its sheet: the sending card ([title] its name), the receiving card
 * ([subtitle] its name), the amount, date and time.
 */
@Composable
fun TransferDetails(
    colors: ThemeColors, sourceCard: String, title: String?, targetCard: String, subtitle: String?,
    date: String, time: String, transfer: CardTransfer?,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp)) {
        DetailRow(colors, stringResource(R.string.sender), listOfNotNull(title, sourceCard).joinToString("\n"))
        DetailRow(colors, stringResource(R.string.receiver), listOfNotNull(subtitle, targetCard).joinToString("\n"))
        DetailRow(colors, stringResource(R.string.amount), Formatters.formatAmount(transfer?.amount))
        DetailRow(colors, stringResource(R.string.date), date)
        DetailRow(colors, stringResource(R.string.transfer_time), time)
    }
}

@Composable
private fun DetailRow(colors: ThemeColors, label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(label, Modifier.weight(1f), color = colors.textSecondary)
        Text(value, color = colors.textPrimary)
    }
}

/** The transfer screens in the compiled form their callers use (composer passed in; a null modifier is the plain one). */
object TransferScreens {
    @JvmStatic
    fun showTopUpSuccess(amount: BigDecimal, onGoHome: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { app.transfer.showTopUpSuccess(amount, onGoHome, modifier ?: Modifier) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
