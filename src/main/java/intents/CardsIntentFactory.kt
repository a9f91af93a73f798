package intents

/** CardsActivity's start helpers ([cardflow.CardScreens]) under the name the web screens use. */
typealias CardsIntentFactory = cardflow.CardScreens
