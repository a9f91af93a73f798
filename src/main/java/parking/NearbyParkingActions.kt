package parking

/*
 * The nearby-parking view model's actions under the names CardActionHandler kind 10 (the view
 * model's handle) matches them by. Where the parking screens already send one under another name,
 * the name is that action: opening a payment (its details), closing it (the details cleared), the
 * instructions (the FAQ page), the cards reload (the payment screens' request for the cards to pay
 * with), the history's next page (the history list's request when scrolled to its end; the pending
 * job keeps repeated requests from stacking) and the cars reload (the first commit's LoadAllCars,
 * which the car screens send). The others are written from that handler.
 */
typealias OpenPayment = ParkingAction.OpenPayment
typealias ClosePayment = ParkingAction.ClearPaymentDetails
typealias OpenInstructions = ParkingAction.OpenFaq
typealias RequestRefresh = ParkingAction.LoadCards
typealias StartUpdates = ParkingAction.LoadMorePayments
typealias RefreshCars = LoadAllCars

/** Runs the view model's periodic update once. */
data object RequestUpdate : ParkingAction

/** Stops the location updates the view model registered. */
data object StopLocationUpdates : ParkingAction

/** Clears the user's cards from the state. */
data object ResetUserCards : ParkingAction

/** CarsRefreshLambda in R8's suspend-lambda form (view model, no continuation), as the handler starts it. */
@Suppress("UNUSED_PARAMETER")
fun CarsRefreshLambda(viewModel: NearbyParkingViewModel, continuation: Any?): suspend () -> Unit =
    { CarsRefreshLambda(viewModel)() }

/** The user's cars (CardStatusLambda kind 0) through the handler's envelope call, as the car refresh asks for them. */
@Suppress("UNCHECKED_CAST")
internal suspend fun app.api.ApiCallHandler.executeCall(call: app.remote.CardStatusLambda): List<uz.atto.android.core.models.parking.RegisteredCar> =
    executeCall<Any?> { call() } as List<uz.atto.android.core.models.parking.RegisteredCar>

/** CardStatusLambda as the car refresh builds it, with the repository only: kind 0, all the user's cars. */
internal fun CardStatusLambda(owner: app.remote.ParkingRepository): app.remote.CardStatusLambda =
    app.remote.CardStatusLambda(owner, 0)
