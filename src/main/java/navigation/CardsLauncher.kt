package navigation

/** CardsActivity's start helpers ([cardflow.CardScreens]) under the name the context actions use. */
typealias CardsLauncher = cardflow.CardScreens
