package app.coroutines2

import app.hybrid.ComponentAlias
import app.qrpayment.QrPaymentViewModel
import app.scooter.map.MapViewModel
import settings.AppSettings
import uz.genesis.asop.ui.payment.qr.QrPaymentActivity
import uz.genesis.asop.ui.scooters.ScooterMapActivity

// The activities' and settings' members under the names RouteContentLambda's destinations read.

/** The scooter map's view model (the activity's own getter). */
val ScooterMapActivity.scooterViewModel: MapViewModel get() = getScooterViewModel()

/** The QR payment's view model (qrViewModel). */
val QrPaymentActivity.viewModel: QrPaymentViewModel get() = qrViewModel

/** The app icon picked in the theme settings ([saveAlias]); null while none was picked. */
fun AppSettings.currentAlias(): ComponentAlias? =
    preferences().getString("app_icon_alias", null)?.let { name -> ComponentAlias.entries.firstOrNull { it.name == name } }

/** Keeps [alias] as the picked app icon, which [currentAlias] reads. */
fun AppSettings.saveAlias(alias: ComponentAlias) {
    preferences().edit().putString("app_icon_alias", alias.name).apply()
}
