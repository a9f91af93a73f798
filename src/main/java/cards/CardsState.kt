package cards

/** The cards screens' start route. */
typealias CardsState = app.route.CardRoute
