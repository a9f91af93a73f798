package cards

/** The cards screens' view model under the package CardsActivity imports it from. */
typealias CardsViewModel = app.cards4.CardsViewModel
