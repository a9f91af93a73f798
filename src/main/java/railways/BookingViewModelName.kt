package railways

/** The railway booking view model under the package the merged references import it from. */
typealias BookingViewModel = app.railways.BookingViewModel
