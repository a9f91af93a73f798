/*
 * Holds the top-up form state: typed card fields, the loaded saved cards, which one is chosen and
 * the parsed amount.
 */
package app.cards3

import androidx.compose.ui.text.input.TextFieldValue
import uz.atto.android.core.models.cards.PaymentCard
import java.math.BigDecimal

data class UiState(
    val transportCardNumber: TextFieldValue = TextFieldValue(),
    val paymentCards: List<PaymentCard> = emptyList(),
    val selectedCardIndex: Int = -1,
    val paymentCardNumber: TextFieldValue = TextFieldValue(),
    val paymentCardExpiry: TextFieldValue = TextFieldValue(),
    val amount: BigDecimal = BigDecimal.ZERO
)
