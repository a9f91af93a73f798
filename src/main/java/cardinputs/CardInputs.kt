package cardinputs

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.parking.CardSelector
import uz.atto.android.core.models.cards.PaymentCard

/**
 * A single-line card field (material3 TextField): [label] above the text, and [error], when
 * there is one, below it with the field in its error colours.
 */
@Composable
fun AppTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    error: String? = null,
    label: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    colors: TextFieldColors = TextFieldDefaults.colors(),
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label?.let { text -> { Text(text) } },
        supportingText = error?.let { text -> { Text(text) } },
        isError = error != null,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = colors,
    )
}

/** The saved payment cards' selector (app.parking.CardSelector) for payment cards. */
@Composable
fun PaymentCardSelector(
    cards: List<PaymentCard>,
    selected: PaymentCard?,
    onSelect: (PaymentCard) -> Unit,
    onAddCard: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CardSelector(cards, selected, { card -> onSelect(card as PaymentCard) }, onAddCard, modifier)
}
