package app.coroutines2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.parking.AddCarScreen
import app.parking.CardsScreen
import app.parking.CardsViewModel2
import app.parking.MyGarageContent
import app.parking.ParkingDetailsContent
import app.parking.PaymentDetailsContent
import app.parking.toParkingAction
import parking.AddCar
import parking.CarList
import parking.EditCar
import parking.Garage
import parking.ParkingAction
import parking.ParkingStatus
import parking.PaymentDetails2
import parking.PaymentResult
import parking.UiState2
import app.compose.slotOf

/**
 * A scaffold's content (five captures, kind), invoked as (padding, composer, changed). Kind 7: the
 * parking screen's nav graph, from ParkingContent (nav controller, ui state, image loader, back
 * action, the view model's action handler), inside the scaffold's padding. Written from that call
 * site (the graph is not in the first commit); its destinations are the screens the first commit's
 * compiled route contents draw: the start, CarList = ParkingScreensKt's CardsScreen (the tabs
 * garage, history and menu: app.fares.ScreenLambda kind 5, the one route content that takes the
 * back action), Garage = MyGarageContent and PaymentDetails2 = PaymentDetailsContent
 * (parking.ComposableScreen kinds 1 and 0), ParkingStatus = ParkingDetailsScreenKt's
 * ParkingDetailsContent (app.fares.ScreenLambda's last case: the route's car and parking, the image
 * loader, its actions handed to the view model as CardsViewModel2.Action.toParkingAction reads them);
 * PaymentResult (EventCollector kind 14, after a payment) = ParkingScreens3's ParkingDetailsContent,
 * the paid parking (UiState2.paymentDetails) with a close button; AddCar and EditCar = the car form
 * CarScreenKt.AddCarScreen (parking.ParkingComposable modes 0 and 1: a new car, or the route's
 * carId). The compiled EditCar content also passes two callbacks that capture nothing (CarCallback
 * 27 and 28, not in the first commit) for a car saved and deleted; they are left out here: the form
 * goes back by itself and the garage reloads the cars when it shows again.
 */
class ScreenLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val parkingGraph: @Composable (PaddingValues) -> Unit = { padding ->
        val navController = first as c8.g0
        val uiState = second as UiState2
        val imageLoader = third as c9.m_2
        val onBackClick = fourth as () -> Unit
        val onAction = fifth as (Any?) -> Unit
        NavHost(navController, startDestination = CarList.INSTANCE, modifier = Modifier.padding(padding)) {
            composable<CarList> {
                CardsScreen(uiState, navController, { action: ParkingAction -> onAction(action) }, onBackClick)
            }
            composable<AddCar> {
                AddCarScreen(navController)
            }
            composable<EditCar> { entry ->
                AddCarScreen(navController, carId = entry.toRoute<EditCar>().carId)
            }
            composable<Garage> {
                MyGarageContent(uiState, navController, onAction)
            }
            composable<ParkingStatus> { entry ->
                val status = entry.toRoute<ParkingStatus>()
                ParkingDetailsContent(uiState, navController, imageLoader, status.regNumber, status.parkingId, { action: CardsViewModel2.Action ->
                    action.toParkingAction(uiState)?.let(onAction)
                })
            }
            composable<PaymentDetails2> {
                PaymentDetailsContent(uiState, navController, onAction)
            }
            composable<PaymentResult> {
                ParkingDetailsContent(uiState, navController)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            7 -> slotOf<(Any?, Composer, Int) -> Unit>(parkingGraph)(p1, p2 as Composer, p3 as Int)
            else -> throw IllegalStateException("ScreenLambda: no content of kind $kind")
        }
        return Unit
    }
}
