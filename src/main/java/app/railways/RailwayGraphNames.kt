package app.railways

import android.content.Intent
import android.net.Uri
import androidx.activity.v0_2
import androidx.navigation.NavController
import app.route.AddPassenger
import app.settings.AppSettings
import app.tickets.applySeatOrder
import browser.BrowserLauncher
import java.util.Locale
import uz.genesis.asop.R
import uz.genesis.asop.ui.railways.RailwayTicketsActivity

// The railway graph's (railwayTicketsNavGraph) names for members of its activity, view models and
// settings.

/** The seat class screen's (TrainInfoScreen) name for the booking view model. */
typealias TicketBookingViewModel = BookingViewModel

/** The FAQ link: the booking view model's reference v0_2 kind 6 (the instructions page in the browser). */
fun BookingViewModel.navigateToFaq() {
    v0_2(0, this, BookingViewModel::class.java, "navigateToFaq", "navigateToFaq()V", 0, 6).invoke()
}

/** Adding a companion from the companions list opens the passenger form (AddPassenger). */
fun BookingViewModel.navigateToPassengerForm(navController: NavController) {
    navController.navigate(AddPassenger.INSTANCE)
}

/** The app's language setting as a Locale. */
fun AppSettings.currentLocale(): Locale = getLocale()

/** The payment view model's settings, which the tickets screen reads its preferences from. */
internal val PaymentViewModel.context: AppSettings get() = appSettings

/** A downloaded ticket ([fileUri], the PDF saved to Downloads) is offered to a viewer. */
fun RailwayTicketsActivity.onTicketDownloaded(fileUri: String) {
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(Uri.parse(fileUri), "application/pdf")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, null))
}

/** The order's fiscal receipt ([fiscalQr], its link) in the in-app browser, as the card history opens a trip's. */
fun RailwayTicketsActivity.onShowFiscalQr(fiscalQr: String) {
    BrowserLauncher.open(this, fiscalQr, getString(R.string.fiscal_qr_code))
}

/** Adding a card to pay with (the bus payment screen's onAddCard): the cards screen's add-card form, as transfers open it. */
fun RailwayTicketsActivity.onAddCard() {
    startActivity(Intent(this, uz.genesis.asop.ui.cards.CardsActivity::class.java).putExtra("show_add_card", true))
}

/**
 * The chosen seats go on to the passengers (ComposableRouteContent variant 0's checkout): they are
 * kept, sorted, and the passengers form follows (applySeatOrder).
 */
fun app.tickets.BusTicketViewModel.showPassengersForm(seats: List<uz.atto.android.core.models.bus_tickets.BusSeat>) {
    launchAction { applySeatOrder(seats) }
}
