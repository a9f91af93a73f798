/*
 * Lays out a centred column with a title, the paying card's name and number, and the route name
 * when the QR info has one. Below these come a hold-the-phone hint, a waiting spinner while
 * unpaid, and a cancel button. Only paid is collected here, so a change of the payment flag
 * recomposes the column.
 */
package uz.genesis.asop.ui.payment.nfc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.qr.QrInfo
import uz.genesis.asop.R

/**
 * The NFC payment screen: the card that pays and the trip of [qrInfo], while the activity's host
 * service offers the payment to the terminal. [paid] turns true when the terminal took it (the
 * activity then closes); cancel closes the activity.
 */
@Composable
fun BrivaLixContent(qrInfo: QrInfo, activity: BrivaLixActivity, card: AbstractCard, paid: StateFlow<Boolean>) {
    val isPaid by paid.collectAsState()
    // safeDrawingPadding keeps the content clear of the system bars before the 24 dp padding is
    // added.
    Column(
        Modifier.fillMaxSize().safeDrawingPadding().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(stringResource(R.string.nfc_payment_service), style = MaterialTheme.typography.headlineSmall)
        Spacer(Modifier.height(16.dp))
        // A null name or number shows as empty text, so the rows keep their places.
        Text(card.name.orEmpty(), style = MaterialTheme.typography.titleMedium)
        Text(card.number.orEmpty(), style = MaterialTheme.typography.bodyMedium)
        // Without a route name, both the spacer and the text are skipped, leaving no gap.
        qrInfo.routeName?.let {
            Spacer(Modifier.height(8.dp))
            Text(it, style = MaterialTheme.typography.bodyMedium)
        }
        Spacer(Modifier.height(24.dp))
        Text(
            stringResource(R.string.nfc_pay_hold_phone_hint),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
        // Once paid turns true, the spinner and the waiting text drop out while the rest of the
        // column stays.
        if (!isPaid) {
            Spacer(Modifier.height(24.dp))
            CircularProgressIndicator()
            Text(stringResource(R.string.nfc_pay_waiting), style = MaterialTheme.typography.bodySmall)
        }
        Spacer(Modifier.height(24.dp))
        // Cancel only finishes the activity; nothing in this composable stops the payment offer
        // itself.
        TextButton(onClick = { activity.finish() }) { Text(stringResource(R.string.cancel)) }
    }
}
