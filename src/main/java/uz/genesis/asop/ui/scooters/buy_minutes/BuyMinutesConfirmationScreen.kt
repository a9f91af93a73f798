/*
 * Renders the minutes purchase from a state snapshot and hands every choice back to the caller as
 * an Action, so this composable holds no state of its own. The state drives the whole screen: the
 * amount and estimated minutes as text, one selectable row per card, an optional error line, and
 * either a spinner or the pay button.
 */
package uz.genesis.asop.ui.scooters.buy_minutes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buyminutes.BuyMinutesConfirmationViewModel
import uz.genesis.asop.R

/**
 * The purchase of scooter minutes: the amount, the minutes it buys, the bank card to pay with and
 * the payment button. Choices and the payment go to [onEffect].
 */
@Composable
fun BuyMinutesConfirmationScreen(
    state: BuyMinutesConfirmationViewModel.State,
    onEffect: (BuyMinutesConfirmationViewModel.Action) -> Unit,
) {
    Column(
        Modifier.fillMaxSize().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.buy_minutes_title))
        // A null amount gives an empty text line instead of the word null.
        Text(state.amount?.toPlainString().orEmpty())
        state.estimatedMinutes?.let { Text("$it " + stringResource(R.string.minutes_short)) }
        // A card's position in the list is what SelectCard carries, so the index only means
        // something while the view model keeps the same list order.
        state.cards.cards.forEachIndexed { index, card ->
            Row(
                Modifier.fillMaxWidth().clickable { onEffect(BuyMinutesConfirmationViewModel.Action.SelectCard(index)) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The radio is checked only when the index equals selectedIndex, so an index
                // outside the list checks no row.
                RadioButton(
                    selected = index == state.cards.selectedIndex,
                    onClick = { onEffect(BuyMinutesConfirmationViewModel.Action.SelectCard(index)) },
                )
                // A missing name or number is dropped, so a card with only a number shows just the
                // number, with no leading space.
                Text(listOfNotNull(card.name, card.number).joinToString(" "))
            }
        }
        state.error?.let { Text(it) }
        // While loading, the spinner replaces the button, so Pay cannot be sent again during a
        // running payment.
        if (state.loading) {
            CircularProgressIndicator()
        } else {
            // The button is enabled only when at least one card is listed.
            Button(
                onClick = { onEffect(BuyMinutesConfirmationViewModel.Action.Pay) },
                enabled = state.cards.cards.isNotEmpty(),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.buy_minutes_pay))
            }
        }
    }
}
