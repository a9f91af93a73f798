package app.dispatch4

/** FlagSource's starter of the cards screen (start(context, card, defaultsMask)), under the name MainActivity calls it by. */
typealias Scanner = FlagSource
