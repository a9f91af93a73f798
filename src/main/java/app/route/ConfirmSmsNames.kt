package app.route

/** The cards screens' route type under the name ConfirmSms (Route.Cards.ConfirmSms) extends. */
typealias AuthViewModel = CardRoute
