package app.railways

/** The order details screen reads this view model and its state under these names. */
typealias OrderDetailsViewModel = RailwayTicketsViewModel
typealias OrderDetailsUiState = ReversalUiState

/** The tickets tabs read the bus and train orders' state under this name. */
typealias BusTicketsUiState = TicketsUiState

/** The order payment screen's state. */
typealias PaymentUiState = UiState

/** The bus and train orders' view model, as the tickets tabs read it. */
typealias BusTicketsViewModel = BusAndTrainTicketsViewModel

/** The tickets screen's view models, by the types its caller (TransportScreenContent) passes. */
typealias TransportTypeViewModel = ActiveTicketsViewModel
typealias MyTicketsViewModel = BusAndTrainTicketsViewModel
