package app.ui.flow

import android.webkit.WebView
import androidx.compose.ui.graphics.Color
import app.railways.BerthPosition
import app.railways.SeatInfo
import app.railways.SeatsState
import app.railways.TicketBookingUiState
import app.railways.TicketsState

// Names the seat selection screen reads on the app's colours and on the seat list state.

/** Secondary grey text and icons (theme.AppColors.muted). */
val theme.AppColors.grayText: Color get() = muted

/** The "no air conditioner" icon tint (co.ErrorColor). */
val theme.AppColors.red: Color get() = co.ErrorColor

/** Counter buttons' tint on light themes (theme.AppColors.textPrimary). */
val theme.AppColors.textDark: Color get() = textPrimary

/** Disabled counter buttons on dark themes. */
val theme.AppColors.darkDisabled: Color get() = Color(0xFF4A5566)

/** Disabled counter buttons on light themes (theme.AppColors.divider). */
val theme.AppColors.lightGray: Color get() = divider

/** The berth filter of the seat list. */
val SeatsState.seatPosition: BerthPosition get() = filter

/** The free seats of the car, drawn on its schema. */
val SeatsState.seats: List<SeatInfo> get() = freeSeats

/** The seats the berth filter leaves; a selection is a range of indexes into this list. */
val SeatsState.places: List<SeatInfo> get() = visibleSeats

/** The schema page's JavaScript object "JsObject": seat clicks and the page height. */
typealias SeatSchemaJsInterface = SeatMapBridge

/** Marks the schema page loaded once it finishes. */
typealias SchemaWebViewClient = LoadingWebViewClient

/** Draws [seats] as free on the loaded schema page (its showSeats function). */
fun WebView.showSeats(seats: List<SeatInfo>) {
    evaluateJavascript("showSeats(${seats.joinToString(",", "[", "]")})", null)
}

/** Highlights [selected] among [seats] on the loaded schema page (its highlightSeats function). */
fun WebView.highlightSeats(seats: List<SeatInfo>, selected: List<SeatInfo>) {
    evaluateJavascript(
        "highlightSeats(${seats.joinToString(",", "[", "]")}, ${selected.joinToString(",", "[", "]")})",
        null,
    )
}

/** How many adults, children and babies the booking is for. */
val TicketBookingUiState.passengerCounts: TicketsState get() = tickets
