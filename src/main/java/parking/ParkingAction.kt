package parking

import uz.atto.android.core.models.parking.PaymentDetails

/**
 * Actions of the parking screens, handled by the parking view model. The data-carrying ones are
 * their own classes in this package (SelectCard, HistorySelect, PayParking, LoadAllCars); the
 * others are the objects below, as the screens name them. The screens' requests that the view
 * model's handler (CardActionHandler kind 10) serves under its own names are those actions: loading
 * the cars and the refresh/recalculate button reload the cars with their parkings under the loading
 * indicator (LoadAllCars(true)), the pull-to-refresh reloads them without it (LoadAllCars(false):
 * the pull indicator follows isLoadingCars).
 */
interface ParkingAction {
    data object SelectedCarShown : ParkingAction
    data object OpenFaq : ParkingAction
    data object LoadMorePayments : ParkingAction
    data class OpenPayment(val payment: PaymentDetails) : ParkingAction
    data object LoadCards : ParkingAction
    data object ClearPaymentDetails : ParkingAction

    companion object {
        val LoadCars: ParkingAction get() = LoadAllCars(true)
        val Refresh: ParkingAction get() = LoadAllCars(false)
        val Calculate: ParkingAction get() = LoadAllCars(true)
    }
}
