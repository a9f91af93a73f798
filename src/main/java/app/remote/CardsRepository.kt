package app.remote

/** The card calls of the transport repository, under the name the cards view model uses. */
typealias CardsRepository = TransportRepository
