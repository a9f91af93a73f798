package app.cards5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.math.BigDecimal
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.R
import util.formatHumanFriendly

// The top-up sheet's parts and limits under the names TopUpSheetContent calls them by.

/** The inclusive lower limit of a top-up (MIN_AMOUNT of the sheet). */
val MinTopUpAmount: BigDecimal get() = MIN_AMOUNT

/** The inclusive upper limit of a top-up (MAX_AMOUNT of the sheet). */
val MaxTopUpAmount: BigDecimal get() = MAX_AMOUNT

/** The transport card being topped up: its name, number and balance. */
@Composable
fun TransportCardInfo(card: TransportCard, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = card.name ?: card.number ?: "", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        card.number?.let { Text(text = it, fontSize = 14.sp) }
        card.balance?.let { Text(text = it.formatHumanFriendly(), fontSize = 14.sp) }
    }
}

/** The pager's dots with the app's colours (TransitComposablesKt.PagerIndicator). */
@Composable
fun PagerIndicator(pagerState: PagerState, modifier: Modifier = Modifier) {
    TransitComposablesKt.PagerIndicator(pagerState, modifier, 0L, 0L, currentComposer, 0)
}

/**
 * The amount field with a clear button, and the top-up button under it labelled with [label]
 * (the limit message or "Top up"); the keyboard's Done taps the button when it is enabled. [modifier] comes
 * before [focusRequester], as the restart lambda (ViewLambda) passes them.
 */
@Composable
fun TopUpAmountField(
    amountText: TextFieldValue,
    onAmountTextChange: (TextFieldValue) -> Unit,
    isError: Boolean,
    onClear: () -> Unit,
    buttonContentColor: Color,
    enabled: Boolean,
    onTopUpClick: () -> Unit,
    label: String,
    buttonContainerColor: Color,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
) {
    Column(modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        OutlinedTextField(
            value = amountText,
            onValueChange = onAmountTextChange,
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            label = { Text(stringResource(R.string.amount)) },
            isError = isError,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            keyboardActions = KeyboardActions(onDone = { if (enabled) onTopUpClick() }),
            trailingIcon = {
                IconButton(onClick = onClear) { Icon(Icons.Filled.Clear, contentDescription = null) }
            },
        )
        Spacer(Modifier.height(16.dp))
        Button(
            onClick = onTopUpClick,
            enabled = enabled,
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonContainerColor,
                contentColor = Color.White,
                disabledContainerColor = buttonContainerColor,
                disabledContentColor = buttonContentColor,
            ),
        ) {
            Text(label)
        }
    }
}
