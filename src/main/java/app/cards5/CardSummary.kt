/*
 * Draws a card summary inside an enclosing ConstraintLayout, with no inset from the parent edges.
 * The name and logo share the top row. The balance sits below in a plain Color, and the currency
 * label is always shown. A status badge at the parent's bottom-start corner appears only when
 * blocked is true; hidden or SMS states are not considered.
 */
package app.cards5

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import theme.AppFonts
import co.AppColor
import app.common.scaledSp
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.R

@Composable
fun ConstraintLayoutScope.CardSummary(
    card: AbstractCard,
    @DrawableRes cardLogo: Int,
    textReference: String,
    textColorReference: Color
) {
    // statusTextReference is only attached when the card is blocked. The other four references are
    // always used.
    val (cardNumberReference, cardLogoReference, balanceReference, currencyReference, statusTextReference) = createRefs()
    Text(
        modifier = Modifier
            .constrainAs(cardNumberReference) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                // Ending at the logo's start, with fillToConstraints, gives the one-line name the
                // width left beside the logo. A longer name is ellipsized.
                end.linkTo(cardLogoReference.start)
                width = Dimension.fillToConstraints
            },
        text = card.name ?: "",
        color = Color.White,
        fontSize = scaledSp(14),
        fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.main,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    Image(
        modifier = Modifier
            .constrainAs(cardLogoReference) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
        painter = painterResource(id = cardLogo),
        contentDescription = "Card Logo"
    )
    Text(
        modifier = Modifier
            .constrainAs(balanceReference) {
                start.linkTo(parent.start)
                top.linkTo(cardNumberReference.bottom)
                // With both start and end linked to the parent and a wrap-content width, the
                // balance is centred horizontally. The currency label below stays aligned to the
                // parent's start.
                end.linkTo(parent.end)
            }
            .padding(top = 8.dp),
        text = textReference,
        color = textColorReference,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.amount,
        fontSize = scaledSp(30)
    )
    // The currency label sits under the balance's bottom edge. Its 4dp start padding shifts the
    // text off the parent's start.
    Text(
        modifier = Modifier
            .constrainAs(currencyReference) {
                start.linkTo(parent.start)
                top.linkTo(balanceReference.bottom)
            }
            .padding(start = 4.dp),
        text = stringResource(R.string.uzs),
        color = AppColor.CHINESE_SILVER,
        fontSize = scaledSp(11),
        fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.main
    )
    if (card.blocked == true) {
        // A blocked TransportCard with isBlockedBySystem shows the insufficient-funds text. Any
        // other blocked card shows card_blocked.
        val statusText = if (card is TransportCard && card.isBlockedBySystem) {
            stringResource(R.string.insufficient_funds)
        } else {
            stringResource(R.string.card_blocked)
        }
        Text(
            modifier = Modifier
                .constrainAs(statusTextReference) {
                    start.linkTo(parent.start)
                    // The badge is anchored to the parent's bottom, independent of the balance.
                    // Its top padding only adds space inside its own bounds.
                    bottom.linkTo(parent.bottom)
                }
                .padding(top = 16.dp)
                .background(color = AppColor.CHINESE_SILVER_70, shape = RoundedCornerShape(6.dp))
                .padding(horizontal = 6.dp, vertical = 4.dp),
            text = statusText,
            color = Color.White,
            fontSize = scaledSp(11),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.main
        )
    }

}
