package wallet.cards.actions

/** The scooter minutes' payment view model (its bank cards in pricingState) under the name MultiStateSuspendLambda casts to. */
typealias TopUpViewModel = buyminutes.BuyMinutesConfirmationViewModel
