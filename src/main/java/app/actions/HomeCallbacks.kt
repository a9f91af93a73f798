@file:Suppress("UNCHECKED_CAST")

package app.actions

import androidx.compose.runtime.MutableState
import app.transit.FacePayInfoCleared
import app.transit.FacePayInfoRequested
import app.transit.FilterCleared
import app.transit.JalreVoInfoRequested
import app.transit.PalmTransportCardCleared
import app.transit.PaymentCleared
import app.transit.ScreenState
import app.transit.SheetItemAction
import app.transit.TariffRepository
import app.transit.TransferPairCleared
import app.transit.TransportCardCleared
import app.transit.TripSelected
import app.ui.flow.ActionAdapter
import app.ui.flow.CardActionHandler

// The home screen's callbacks (HomeScreenContent) under the names it builds them by.

/** A picked value sent to MainActivity as its event: the merged lambda ActionAdapter (same kinds). */
fun ActionValueCallback(onNavigate: (Any?) -> Unit, kind: Int): (Any?) -> Unit {
    val adapter = ActionAdapter(onNavigate, kind)
    return { adapter(it) }
}

/**
 * A picked value sent together with the card a sheet was opened for: CardActionHandler (kind 3:
 * the fare region for the card to buy a fare for, 4: the QR payment type for the card to pay with).
 */
fun StateActionCallback(onSelected: (Any?) -> Unit, state: MutableState<*>, kind: Int): CardActionHandler =
    CardActionHandler(onSelected, state as MutableState<Any?>, kind)

/**
 * A sheet or dialog of the home screen was closed: sends MainActivity the event that clears the
 * state showing it (see MainActivity.handleAction), or, for 14 and 16, asks for the face pay and
 * palm pay information pages.
 */
class ActionCallback(private val onNavigate: (Any?) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onNavigate(
            when (kind) {
                // the trip's details: no trip selected
                9 -> TripSelected(null)
                // the date pick
                10 -> TransferPairCleared
                // the card's actions
                11 -> TariffRepository
                // face pay's sheet
                13 -> ScreenState
                14 -> FacePayInfoRequested
                // palm pay's sheet
                15 -> PalmTransportCardCleared
                16 -> JalreVoInfoRequested
                // the face pay card change dialog
                17 -> FacePayInfoCleared
                // the card removal dialog
                18 -> SheetItemAction
                // the fare purchase sheet
                19 -> TransportCardCleared
                // the QR payment sheet
                20 -> PaymentCleared
                // the history cards sheet
                else -> FilterCleared
            }
        )
    }
}
