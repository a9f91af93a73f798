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
import app.coroutines2.RouteContentLambda
import app.qrpayment.QrPaymentContent
import app.qrpayment.QrPaymentType
import app.route.BusQrPaymentSuccess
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
 * A metro payment starts at the station's QR code (QrPaymentContent 0), with the station picker as
 * a sheet (RouteContentLambda 10) opened over it at once; a bus payment starts at the bus terminal's QR scanner
 * (RouteContentLambda's scanner), and a bus ride paid there (QrPaymentViewModel.busPayments) shows its receipt (BusQrPaymentSuccess,
 * QrPaymentContent 1). The routes are the serial names of the app's route objects, as the steps
 * navigate to them.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun QrPaymentScreen(activity: QrPaymentActivity, type: QrPaymentType) {
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    val navController = rememberNavController(bottomSheetNavigator)
    // The scanner runs while its screen is shown.
    val scannerActive = remember { mutableStateOf(true) }
    val startRoute = if (type == BusPaymentType) MAIN_ROUTE else PAYMENT_ROUTE
    ModalBottomSheetLayout(bottomSheetNavigator) {
        NavHost(navController, startDestination = startRoute) {
            composable(PAYMENT_ROUTE) { entry ->
                QrPaymentContent(activity, 0).invoke(this, entry, currentComposer, 0)
            }
            bottomSheet(SELECT_STATION_ROUTE) {
                RouteContentLambda(10, activity, navController).invoke(this, it, currentComposer, 0)
            }
            composable(MAIN_ROUTE) { entry ->
                RouteContentLambda(11, activity, scannerActive).invoke(this, entry, currentComposer, 0)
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
    // A metro payment has no station yet: the picker opens over it first (closing the picker ends the screen).
    LaunchedEffect(Unit) {
        if (type != BusPaymentType) navController.navigate(SELECT_STATION_ROUTE)
        // A bus ride paid at the scanned terminal shows its receipt.
        else activity.qrViewModel.busPayments.collect { navController.navigate(BusQrPaymentSuccess(it.qrInfo, it.qrPaymentInfo)) }
    }
}

private const val PAYMENT_ROUTE = "uz.genesis.asop.ui.navigation.Route.QrPayment.Metro.Payment"
private const val SELECT_STATION_ROUTE = "uz.genesis.asop.ui.navigation.Route.QrPayment.Metro.SelectStation"
private const val MAIN_ROUTE = "uz.genesis.asop.ui.navigation.Route.QrPayment.BottomSheet.Main"

/** A route argument of a model class, carried as its JSON. */
private class JsonNavType<T : Any>(private val type: Class<T>) : NavType<T>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): T? = bundle.getString(key)?.let { parseValue(it) }
    override fun parseValue(value: String): T = Gson().fromJson(value, type)
    override fun serializeAsValue(value: T): String = Uri.encode(Gson().toJson(value))
    override fun put(bundle: Bundle, key: String, value: T) = bundle.putString(key, Gson().toJson(value))
}
