/*
 * Two Compose screens for naming a card: one collects a name for a new virtual card, the other
 * edits an existing card's name. Each keeps the typed name in saveable state so it survives
 * configuration changes. Each colours a divider under the field by its focus state. The primary
 * button hands the final text to a caller callback, and neither screen stores the name itself. The
 * change-name screen starts its field with the card's current name and focuses it on open.
 */
package app.card.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import components.PrimaryMaxWidth
import components.TextFieldContainer
import dimens.ScreenPadding
import header.CardContainer
import theme.DefaultBorderColor
import theme.LocalAppTheme
import typography.scaledSp
import uz.atto.android.core.models.cards.AbstractCard
import uz.genesis.asop.R

/**
 * Back navigation goes through the header icon to onBackClick, and creation goes through
 * onAddVirtualCard. The name reaches the callback exactly as typed, with no trimming or empty-name
 * check here.
 */
@Composable
fun createVirtualCardScreen(
    onBackClick: () -> Unit,
    onAddVirtualCard: (name: String) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppTheme.current.colors
    var isLoading by rememberSaveable { mutableStateOf(false) }
    // rememberSaveable keeps the typed name across rotation and saved-state restore, so typing
    // "Travel" and then rotating still shows "Travel".
    var cardName by rememberSaveable { mutableStateOf("") }

    Column(
        modifier = Modifier
            .background(colors.background)
            .systemBarsPadding()
            .fillMaxSize()
            .imePadding()
            .verticalScroll(rememberScrollState())
    ) {
        CardContainer(
            title = stringResource(R.string.create_virtual_card),
            onIconClick = onBackClick
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(ScreenPadding)
        ) {
            // The focus lambda below switches between these two theme colours. borderColor uses
            // plain remember, so after recreation it starts as the unfocused colour until the next
            // focus event.
            val focusedColor = colors.primary
            val unfocusedColor = colors.secondary
            // Indicator colour follows the field's focus state
            var borderColor by remember { mutableStateOf(unfocusedColor) }

            // Edits are accepted only while isLoading is false, and the same flag drives the
            // enable parameter.
            TextFieldContainer(
                value = cardName,
                onValueChange = { if (!isLoading) cardName = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { borderColor = if (it.isFocused) focusedColor else unfocusedColor },
                hint = stringResource(R.string.card_name),
                indicator = { HorizontalDivider(color = borderColor) },
                enable = !isLoading,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            )
            Text(
                text = stringResource(R.string.virtual_card_hint),
                modifier = Modifier.padding(top = 8.dp),
                color = colors.secondary,
                fontSize = scaledSp(14),
                fontWeight = FontWeight.Normal,
            )
        }

        // Reads cardName when clicked, so the callback gets the latest text rather than the value
        // from an earlier composition.
        PrimaryMaxWidth(
            text = stringResource(R.string.create),
            onClick = { onAddVirtualCard(cardName) },
            modifier = Modifier.fillMaxWidth().padding(ScreenPadding),
        )
    }
}

/**
 * The edited name leaves only through onSaveClick; the card object is read for its initial name
 * and never modified here.
 */
@Composable
fun changeCardNameScreen(
    card: AbstractCard,
    onBackClick: () -> Unit,
    onSaveClick: (newName: String) -> Unit,
) {
    val colors = LocalAppTheme.current.colors
    var isLoading by rememberSaveable { mutableStateOf(false) }
    // TextFieldValue with its Saver keeps cursor and selection along with the text, and a null
    // card.name starts as an empty field. Because rememberSaveable has no key, passing a different
    // card later does not reset the field.
    var cardName by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(card.name.orEmpty()))
    }
    // Indicator colour follows the field's focus state
    var borderColor by remember { mutableStateOf(DefaultBorderColor) }
    // The requester must be attached to the field through the focusRequester modifier below before
    // requestFocus runs. Effects start after the composition is applied, so the attachment is
    // already in place.
    val focusRequester = remember { FocusRequester() }

    // The name field takes focus when the screen opens
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the screen enters composition, not on every
        // recomposition. The focus event it triggers also switches borderColor away from
        // DefaultBorderColor.
        focusRequester.requestFocus()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding()
            .imePadding()
    ) {
        CardContainer(
            title = stringResource(R.string.change_card_name),
            onIconClick = onBackClick
        )
        Column(
            modifier = Modifier.padding(horizontal = ScreenPadding)
        ) {
            val focusedColor = colors.primary
            val unfocusedColor = colors.secondary

            TextFieldContainer(
                value = cardName,
                onValueChange = { if (!isLoading) cardName = it },
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .onFocusChanged { borderColor = if (it.isFocused) focusedColor else unfocusedColor }
                    .focusRequester(focusRequester),
                hint = stringResource(R.string.card_name),
                indicator = { HorizontalDivider(color = borderColor) },
                enable = !isLoading,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            )

            // The weighted spacer takes the leftover height, which pushes the Save button to the
            // bottom of the space above the keyboard that imePadding leaves.
            Spacer(Modifier.weight(1f))

            // Only cardName.text is passed on, so the cursor and selection held in TextFieldValue
            // stay on this screen.
            PrimaryMaxWidth(
                text = stringResource(R.string.save),
                onClick = { onSaveClick(cardName.text) },
                modifier = Modifier.fillMaxWidth().padding(bottom = ScreenPadding),
                isLoading = isLoading,
            )
        }
    }
}
