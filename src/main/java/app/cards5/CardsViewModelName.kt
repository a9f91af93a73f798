package app.cards5

/** The R8 class of the shared screen pieces under the name the biometric payment sheet's content calls its button by. */
typealias CardsViewModel = ComposableScreens
