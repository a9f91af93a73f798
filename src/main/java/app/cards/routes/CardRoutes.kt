package app.cards.routes

import app.route.CardList
import app.route.CardRoute

/** The start of the cards screens: the list of the user's cards. */
val CardsRoute: CardRoute = CardList.INSTANCE

/** The route a DestinationRequested event opens, made of its two values. */
class DestinationRoute(val primary: Any?, val secondary: Any?) : app.route.Route
