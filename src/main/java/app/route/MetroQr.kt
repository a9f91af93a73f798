/*
 * Serializable payment step that carries a single MetroStation under a fixed serial name.
 */
package app.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uz.atto.android.core.models.stations.MetroStation

@Serializable
@SerialName("uz.genesis.asop.ui.navigation.Route.QrPayment.BottomSheet.MetroQr")
data class MetroQr(
    val station: MetroStation,
) : PaymentStep
