package wallet.cards.actions

/** The scooter-minutes purchase's view model, under the name the view-model provider builds it by. */
typealias CardActions = buyminutes.BuyMinutesConfirmationViewModel
