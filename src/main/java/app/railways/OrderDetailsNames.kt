package app.railways

/** The order details screen reads this view model and its state under these names. */
typealias OrderDetailsViewModel = RailwayTicketsViewModel
typealias OrderDetailsUiState = ReversalUiState
