package cards

/** CardsActivity's start helpers ([cardflow.CardScreens]) under the name the payment flows use. */
typealias CardsNavigation = cardflow.CardScreens
