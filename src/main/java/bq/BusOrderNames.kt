package bq

/** The request to show a bus ticket order with its details (null while they are not loaded). */
typealias e_2 = app.railways.ShowFenraFenDetails
