/*
 * Immutable snapshot of the payment screen, replaced whole through copy or a new instance.
 */
package app.railways

import androidx.compose.ui.text.input.TextFieldValue
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.railways.OrderDetails
import uz.atto.android.core.models.railways.PaymentStatus

/**
 * payOrder sends selectedCard's id when a card is selected. Otherwise it sends the typed fields,
 * taking cardExpiry's first and last two characters, so "12/27" gives month "12" and year "27".
 */
data class UiState(
        val cardList: List<PaymentCard> = emptyList(),
        val orderId: String? = null,
        val orderDetails: OrderDetails? = null,
        val selectedCard: PaymentCard? = null,
        val cardNumber: TextFieldValue = TextFieldValue(),
        val cardExpiry: TextFieldValue = TextFieldValue(),
        val cardPhoneNumber: TextFieldValue = TextFieldValue("+998"),
        val smsCode: String? = null,
        val smsCodeExpireAt: Long? = null,
        val paymentResult: PaymentStatus? = null
)
