/*
 * Compose UI for picking a card. CardSelector shows the selected card in a header row, or an
 * add-card prompt when no card is selected. Tapping the header toggles a list of every card plus
 * an add-card row, which opens above the header. CardItem draws one card as a brand icon, a
 * formatted balance and a masked number. AddCardButton draws the add prompt in the same 40×32 icon
 * slot, so the rows line up. Selecting and adding are reported through callbacks, and only the
 * expanded flag is held here.
 */
package app.parking

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.http2.TextStyleUtils

import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.R

import app.parking.theme.LocalParkingColorScheme

import app.hybrid.Formatters
import c5.M
import x2.j
import x2.l_3
import app.parking.theme.On
import app.parking.theme.Default
import app.parking.theme.GrayF1
import app.parking.theme.Container
import app.parking.theme.cardIcon
import app.parking.isUzcard
import app.parking.isHumo
import app.parking.isVisa
import app.parking.isMastercard

/**
 * Shared 20 dp rounded shape, used as CardSelector's default outline for its shadow, clip and
 * background.
 */
val cardPadding = RoundedCornerShape(20.dp)
/**
 * 8 dp rounded shape for the background and border of the 40×32 icon slot in CardItem and
 * AddCardButton.
 */
val smallSpacing = RoundedCornerShape(8.dp)

/**
 * amountState is the shape used for the shadow, clip and background, and borderWidth is passed as
 * the shadow elevation. The caller owns both the list and the selected card, so the card shown
 * here changes only when the caller passes a new card after onSelect.
 */
@Composable
fun CardSelector(
    cardList: List<AbstractCard>,
    card: AbstractCard?,
    onSelect: (AbstractCard) -> Unit,
    onAddCard: () -> Unit,
    modifier: Modifier = Modifier,
    amountState: Shape = cardPadding,
    borderWidth: Dp = 4.dp
) {
    // Expand selection
    var expanded by remember { mutableStateOf(false) }

    // The shadow, clip and background all use amountState, so the shadow, the content bounds and
    // the fill share one outline.
    Column(
        modifier = modifier.fillMaxWidth()
            .shadow(borderWidth, amountState, ambientColor = LocalParkingColorScheme.current.shadow)
            .clip(amountState)
            .background(LocalParkingColorScheme.current.surface.Default, amountState)
    ) {
        // Because this is the first child, the list opens above the header row. animateContentSize
        // animates the height change when expanded flips, and verticalScroll lets a long list
        // scroll instead of overflowing.
        Column(
            modifier = Modifier.fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .animateContentSize()
        ) {
            if (expanded) {
                // Every card is listed, including the selected one. Tapping a row reports that
                // card and collapses the list in the same click.
                cardList.forEach { c ->
                    CardItem(
                        card = c,
                        modifier = Modifier
                            .clickable {
                                onSelect(c)
                                expanded = false
                            }
                            .padding(horizontal = 20.dp, vertical = 14.dp)
                    )
                }

                // The add row appears in the list only when a card is selected. With no card, the
                // header itself acts as the add button.
                if (card != null) {
                    AddCardButton(
                        modifier = Modifier.fillMaxWidth()
                            .clickable {
                                onAddCard()
                                expanded = false
                            }
                            .padding(horizontal = 20.dp, vertical = 14.dp)
                    )
                }

                // Drawn only while the list is open, this divider separates the list from the
                // header row.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
                    color = LocalParkingColorScheme.current.divider.GrayF1
                )
            }
        }

        // With no card, a header tap goes straight to onAddCard and never expands the list.
        // Otherwise the tap toggles the list open or closed.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable {
                    if (card == null) {
                        onAddCard()
                    } else {
                        expanded = !expanded
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (card == null) {
                AddCardButton(modifier = Modifier.padding(20.dp))
            } else {
                // weight(1f) gives the card all the width left after the chevron, which keeps the
                // chevron at the end edge.
                CardItem(card = card, modifier = Modifier.padding(20.dp).weight(1f))
                // The padding before size adds 18 dp above and below and 12 dp at the end. The
                // padding after size shrinks the 36 dp box to a 16×8 dp glyph area. The rotation
                // is a fixed 180 degrees whatever the value of expanded.
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_down),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 18.dp, end = 12.dp, bottom = 18.dp)
                        .rotate(180f)
                        .size(36.dp)
                        .padding(horizontal = 10.dp, vertical = 14.dp),
                    tint = LocalParkingColorScheme.current.icon.On
                )
            }
        }
    }
}

/**
 * Renders one card. The caller's modifier supplies padding and click handling, and fillMaxWidth is
 * added here.
 */
@Composable
fun CardItem(
    card: AbstractCard,
    modifier: Modifier,
) {
    // Formatting reruns only when the balance changes, not on every recomposition.
    val balance = remember(card.balance) { Formatters.formatAmount(card.balance) }
    // Shows the name plus the last four characters of the number. For example, name Main and
    // number 8600123412345678 give Main ••• 5678. A number shorter than four characters is shown
    // whole, and a null number shows four dots.
    val label = remember(card.name, card.number) {
        "${card.name} ••• ${card.number?.takeLast(4) ?: "••••"}"
    }

    // Keyed on the card itself, so a different card recomputes the icon. Transport cards get the
    // virtual or the plain icon. Payment cards are tested brand by brand, and the first match
    // wins. Any other card type, or a payment card that matches no brand, gives null.
    val icon = remember(card) {
        val result = when (card) {
            is TransportCard -> if (card.isVirtual) R.drawable.ic_card_atto_virtual else R.drawable.ic_card_atto
            is PaymentCard -> when {
                card.isUzcard() -> R.drawable.ic_card_uzcard
                card.isHumo() -> R.drawable.ic_card_humo
                card.isVisa() -> R.drawable.ic_card_visa
                card.isMastercard() -> R.drawable.ic_card_mastercard
                else -> null
            }

            else -> null
        }
        return@remember result
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon, an empty box with the same 40×32 size, fill and border stands in, so the
        // text column still starts at the same place.
        if (icon != null)
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(40.dp, 32.dp),
            )
        else Box(
            Modifier.size(40.dp, 32.dp)
                .background(LocalParkingColorScheme.current.cardIcon.Background, smallSpacing)
                .border(1.dp, LocalParkingColorScheme.current.cardIcon.Border, smallSpacing)
        )
        Column {
            // The formatted balance is inserted into the sum_format string resource. The masked
            // label sits below it in the container text color.
            Text(
                text = stringResource(R.string.sum_format, balance),
                color = LocalParkingColorScheme.current.text.On,
                fontWeight = FontWeight.M,
                lineHeight = TextStyleUtils.textUnit(24),
                style = MaterialTheme.typography.j
            )
            Text(
                text = label,
                color = LocalParkingColorScheme.current.text.Container,
                style = MaterialTheme.typography.l_3
            )
        }
    }
}

/**
 * Uses the same row layout as CardItem, so it lines up with the card rows.
 */
@Composable
fun AddCardButton(modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon box matches CardItem's 40×32 slot. Inner padding of 10 and 6 dp leaves a 20×20
        // dp area for the plus glyph.
        Icon(
            painter = painterResource(R.drawable.ic_plus_v2),
            contentDescription = null,
            modifier = Modifier.size(40.dp, 32.dp)
                .background(LocalParkingColorScheme.current.cardIcon.Background, smallSpacing)
                .border(1.dp, LocalParkingColorScheme.current.cardIcon.Border, smallSpacing)
                .padding(horizontal = 10.dp, vertical = 6.dp),
            tint = LocalParkingColorScheme.current.cardIcon.Selected
        )

        // Uses the same weight, line height and style as the balance text in CardItem.
        Text(
            text = stringResource(R.string.add_card),
            color = LocalParkingColorScheme.current.text.On,
            fontWeight = FontWeight.M,
            lineHeight = TextStyleUtils.textUnit(24),
            style = MaterialTheme.typography.j
        )
    }
}
