package navigation

/** CardsActivity's start helpers ([cardflow.CardScreens]) under the name the start flows use. */
typealias CardsNavigator = cardflow.CardScreens
