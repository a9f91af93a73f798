package app.railways

/** One-off events of the railway tickets screen. */
interface ViewEvent {
    /** Closes the dialog that is open. */
    data object Dismiss : ViewEvent
}

/** The order's payment went through. */
data object PaymentConfirmed : ViewEvent

/** Requests to show the details of a bus or railway order. */
interface AddCarContent

/** Actions of the bus and train orders list. */
interface DialogResult

/** Opening an order of the list, by its runtime type. */
typealias OpenOrder = ShowOrderDetails

/** One-off events of the orders screen. */
interface OrderEvent

/** The same events under the name the orders view model sends them by. */
typealias OrdersDialogEvent = OrderEvent

/** The passenger form's record was saved (PassengerSubmitLambda): the form closes. */
data object PassengerSaved : OrderEvent

/** The passenger form has nothing more to show (its passenger was removed): the form closes. */
data object NavigateBack : OrderEvent

/** One-off events of the seat choice. */
interface SeatEvent
