/*
 * Wraps one trip, an action callback and a kind code, and exposes content as a lazy-list item
 * lambda that draws one button. Both buttons pass the same trip to onTripAction. The callback
 * therefore cannot tell which button was pressed unless the caller gives each renderer its own
 * callback.
 */
package app.cards5

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uz.atto.android.core.models.Trip
import uz.genesis.asop.R

class TripQrItemRenderer(
    private val onTripAction: (Trip) -> Unit,
    private val trip: Trip,
    private val kind: Int,
) {

    // kind 0 shows the trip QR code button, any other value the fiscal QR code button
    val content: @Composable LazyItemScope.() -> Unit = {
        when (kind) {
            // Both branches use the same 10dp vertical padding, so rows keep the same spacing
            // whichever button is shown.
            0 -> CommonTextButton(
                text = stringResource(R.string.show_qr_code),
                onClick = { onTripAction(trip) },
                modifier = Modifier.padding(vertical = 10.dp)
            )
            else -> CommonButton(
                text = stringResource(R.string.show_fiscal_qr_code),
                onClick = { onTripAction(trip) },
                modifier = Modifier.padding(vertical = 10.dp)
            )
        }
    }
}
