package parking

import uz.atto.android.core.models.parking.PaymentDetails

/**
 * Actions of the parking screens, handled by the parking view model. The data-carrying ones are
 * their own classes in this package (SelectCard, HistorySelect, PayParking, LoadAllCars); the
 * others are the objects below, as the screens name them.
 */
interface ParkingAction {
    data object LoadCars : ParkingAction
    data object SelectedCarShown : ParkingAction
    data object Refresh : ParkingAction
    data object Calculate : ParkingAction
    data object OpenFaq : ParkingAction
    data object LoadMorePayments : ParkingAction
    data class OpenPayment(val payment: PaymentDetails) : ParkingAction
    data object LoadCards : ParkingAction
    data object ClearPaymentDetails : ParkingAction
}
