package bq

/** The bus and train tickets' state under its R8 name. */
typealias w1_2 = app.railways.TicketsUiState

/** Its first field, the merged bus and train orders. */
val app.railways.TicketsUiState.a: List<Any?> get() = allTickets
