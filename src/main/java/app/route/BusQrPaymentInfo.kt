/*
 * Declares a serializable payment step that carries the selected card, the QR payment details and
 * a terminal id.
 */
package app.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.qr.QrPaymentInfo

/**
 * The fixed serial name, not the Kotlin package or class name, identifies this type when it is
 * encoded. Changing the string changes what decoding expects.
 */
@Serializable
@SerialName("uz.genesis.asop.ui.navigation.Route.QrPayment.BottomSheet.BusQrPaymentInfo")
data class BusQrPaymentInfo(
        val selectedCard: AbstractCard,
        val qrPaymentInfo: QrPaymentInfo,
        val terminalId: String,
) : PaymentStep
