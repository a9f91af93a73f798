package uz.genesis.asop.ui.payment.qr

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.base.ErrorSnackbar
import app.coroutines2.RouteContentLambda
import app.qrpayment.QrPaymentContent
import app.qrpayment.QrPaymentType
import app.coroutines2.SwitchedSuspendLambda
import app.core2.showPaymentDetails
import app.navigation.CardNavType
import app.qrpayment.CardPaymentRequest
import app.route.BusQrPaymentInfo
import app.route.BusQrPaymentSuccess
import app.route.MainRoute
import app.route.Payment
import app.route.PaymentStep
import com.google.android.gms.internal.mlkit_vision_face_bundled.u9_2
import uz.atto.android.core.models.cards.AbstractCard
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.bottomSheet
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.google.gson.Gson
import qrpayment.BusPaymentType
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.qr.QrPaymentInfo
import kotlin.reflect.typeOf

/**
 * The QR payment screen of [activity]: a navigation host whose sheets are Material bottom sheets.
 * A metro payment starts at the station's QR code (QrPaymentContent 0, route Payment), with the station picker as
 * a sheet (RouteContentLambda 10) opened over it at once; a bus payment starts at the bus terminal's QR scanner
 * (RouteContentLambda's scanner, route Main). The view model's payment requests go, as the program observes them,
 * to SwitchedSuspendLambda's last case with the start step: a scanned terminal opens the ride's confirmation
 * (BusQrPaymentInfo: showPaymentDetails, whose pay button pays the ride), a paid ride its receipt (BusQrPaymentSuccess,
 * QrPaymentContent 1) in place of the steps before. The routes are the app's route objects (the picker's
 * sheet by its serial name).
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun QrPaymentScreen(activity: QrPaymentActivity, type: QrPaymentType) {
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    val navController = rememberNavController(bottomSheetNavigator)
    // The scanner runs while its screen is shown.
    val scannerActive = remember { mutableStateOf(true) }
    val startStep: PaymentStep = if (type == BusPaymentType) MainRoute.INSTANCE else Payment.INSTANCE
    ModalBottomSheetLayout(bottomSheetNavigator) {
        NavHost(navController, startDestination = startStep) {
            composable<Payment> { entry ->
                QrPaymentContent(activity, 0).invoke(this, entry, currentComposer, 0)
            }
            bottomSheet(SELECT_STATION_ROUTE) {
                RouteContentLambda(10, activity, navController).invoke(this, it, currentComposer, 0)
            }
            composable<MainRoute> { entry ->
                RouteContentLambda(11, activity, scannerActive).invoke(this, entry, currentComposer, 0)
            }
            composable<BusQrPaymentInfo>(
                typeMap = mapOf(
                    typeOf<AbstractCard>() to CardNavType,
                    typeOf<QrPaymentInfo>() to JsonNavType(QrPaymentInfo::class.java),
                ),
            ) { entry ->
                val route = u9_2.a(entry, BusQrPaymentInfo::class) as BusQrPaymentInfo
                showPaymentDetails(
                    true,
                    route.selectedCard,
                    route.qrPaymentInfo,
                    { activity.qrViewModel.payForRide(CardPaymentRequest(route.terminalId, route.selectedCard, route.qrPaymentInfo)) },
                    { navController.popBackStack() },
                )
            }
            composable<BusQrPaymentSuccess>(
                typeMap = mapOf(
                    typeOf<QrInfo>() to JsonNavType(QrInfo::class.java),
                    typeOf<QrPaymentInfo>() to JsonNavType(QrPaymentInfo::class.java),
                ),
            ) { entry ->
                QrPaymentContent(activity, 1).invoke(this, entry, currentComposer, 0)
            }
        }
    }
    ErrorSnackbar(activity.qrViewModel)
    // A metro payment has no station yet: the picker opens over it first (closing the picker ends the screen).
    LaunchedEffect(Unit) {
        if (type != BusPaymentType) navController.navigate(SELECT_STATION_ROUTE)
        // The payment requests of a scanned terminal: its confirmation, then the paid ride's receipt.
        else activity.qrViewModel.uiState.sideEffects.collect(paymentEvents(SwitchedSuspendLambda(navController, startStep, null, 16)))
    }
}

private const val SELECT_STATION_ROUTE = "uz.genesis.asop.ui.navigation.Route.QrPayment.Metro.SelectStation"

/** The event handler (a suspend lambda of one argument) as the collector it is handed to. */
@Suppress("UNCHECKED_CAST")
private fun paymentEvents(onEvent: Any): suspend (Any) -> Unit = onEvent as suspend (Any) -> Unit

/** A route argument of a model class, carried as its JSON. */
private class JsonNavType<T : Any>(private val type: Class<T>) : NavType<T>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): T? = bundle.getString(key)?.let { parseValue(it) }
    override fun parseValue(value: String): T = Gson().fromJson(value, type)
    override fun serializeAsValue(value: T): String = Uri.encode(Gson().toJson(value))
    override fun put(bundle: Bundle, key: String, value: T) = bundle.putString(key, Gson().toJson(value))
}
