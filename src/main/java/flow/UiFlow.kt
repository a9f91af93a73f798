package flow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.atto.android.core.models.Trip
import uz.genesis.asop.R

/** The card history's trip sheet, in the compiled form SwitchingComposableLambda's case 3 calls. */
object UiFlow {
    /**
     * The details of [trip] in a bottom sheet ([sheetState], which the screen shows while a trip
     * is selected): route, fare, station, vehicle, card, date and amount, with "show QR code" for a
     * trip paid by a bus QR ([showTripQr]) and "show fiscal receipt" for a trip with one
     * ([showFiscalQr]). [onDismiss] runs when the sheet is hidden; [changed] is unused.
     */
    @JvmStatic
    fun TripDetails(
        trip: Trip?, sheetState: ModalBottomSheetState, onDismiss: Function0<*>, showTripQr: Function1<*, *>,
        showFiscalQr: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int
    ) {
        val body: @Composable () -> Unit = {
            TripDetailsSheet(
                trip, sheetState, onDismiss, showTripQr as (Trip) -> Any?, showFiscalQr as (Trip) -> Any?,
                modifier ?: Modifier
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

@Composable
private fun TripDetailsSheet(
    trip: Trip?, sheetState: ModalBottomSheetState, onDismiss: Function0<*>, showTripQr: (Trip) -> Any?,
    showFiscalQr: (Trip) -> Any?, modifier: Modifier
) {
    // Hidden by a swipe or a tap outside: the selection is cleared.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden && trip != null) onDismiss()
    }
    ModalBottomSheetLayout(
        sheetContent = {
            Column(modifier.fillMaxWidth().padding(16.dp).navigationBarsPadding()) {
                if (trip != null) {
                    Text(trip.route ?: trip.fareName.orEmpty(), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    listOfNotNull(
                        trip.fareName, trip.station, trip.regId, trip.cardName ?: trip.transportCard,
                        trip.terminalDate ?: trip.paymentDate, trip.amount?.let { stringResource(R.string.sum_format, it.toPlainString()) }
                    ).forEach { Text(it, Modifier.padding(top = 4.dp)) }
                    Spacer(Modifier.height(12.dp))
                    if (!trip.busQr.isNullOrBlank()) {
                        TextButton({ showTripQr(trip) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.show_qr_code)) }
                    }
                    if (trip.fiscalQr != null) {
                        Button({ showFiscalQr(trip) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.show_fiscal_qr_code)) }
                    }
                } else {
                    Spacer(Modifier.height(1.dp))
                }
            }
        },
        sheetState = sheetState,
    ) {}
}
