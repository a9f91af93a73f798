/*
 * Lays out one card's face inside an enclosing ConstraintLayout. The name sits on the top row
 * beside the logo, the amount sits below it, then an optional currency label and an optional
 * status badge follow, and the number sits at the bottom-start corner. amountStatusHeight serves
 * as the inset from the parent edges for the name, amount, badge, logo and number. The logo and
 * number are placed through ConstraintLambda modes 0 and 1, while the other elements use inline
 * constraint blocks.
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import theme.AppFonts
import co.AppColor
import app.common.scaledSp
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.R
import app.hybrid.numbering

/**
 * As an extension on ConstraintLayoutScope, this can only be called from ConstraintLayout content.
 * Its elements are positioned relative to that layout's parent bounds.
 */
@Composable
fun ConstraintLayoutScope.CardListItem(
    card: AbstractCard,
    @DrawableRes cardLogo: Int,
    textColorReference: Brush,
    textReference: String,
    isCurrencyNotNeeded: Boolean,
    isCardNeedToHide: Boolean,
    amountStatusHeight: Dp
) {
    // statusTextReference is shared by both badge branches, and at most one of them is composed.
    // currencyReference stays unattached when the currency label is skipped.
    val (cardNumberReference, cardLogoReference, amountReference, currencyReference, statusTextReference, numberReference) = createRefs()

    Text(
        modifier = Modifier
            .constrainAs(cardNumberReference) {
                start.linkTo(parent.start, margin = amountStatusHeight)
                top.linkTo(parent.top, margin = amountStatusHeight)
                // Ending at the logo's start, with fillToConstraints, limits the name to the gap
                // between the inset and the logo. A long name is ellipsized on one line rather
                // than running under the logo.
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
    // Mode 0 pins the logo to the parent's top-end corner, using the same inset as the name.
    Image(
        modifier = Modifier
            .constrainAs(cardLogoReference, ConstraintLambda(0, amountStatusHeight)),
        painter = painterResource(id = cardLogo),
        contentDescription = "Card Logo"
    )
    // The amount has no end constraint, so it takes its own text width. The Brush in TextStyle
    // paints the glyphs instead of a solid colour.
    Text(
        modifier = Modifier
            .constrainAs(amountReference) {
                top.linkTo(cardNumberReference.bottom)
                start.linkTo(parent.start, margin = amountStatusHeight)
            }
            .padding(top = 8.dp),
        text = textReference,
        style = TextStyle(brush = textColorReference),
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.amount,
        fontSize = scaledSp(30)
    )
    // The currency label is composed only when this flag is false. Its start links to the parent
    // without the inset used by the amount.
    if (!isCurrencyNotNeeded) {
        Text(
            modifier = Modifier
                .constrainAs(currencyReference) {
                    start.linkTo(parent.start)
                    top.linkTo(amountReference.bottom)
                }
                .padding(start = 4.dp),
            text = stringResource(R.string.uzs),
            color = AppColor.CHINESE_SILVER,
            fontSize = scaledSp(11),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.main
        )
    }
    // Blocked cards, and payment cards while hidden, get a status badge; otherwise transport cards
    // without SMS info get a notice.
    if (card.blocked == true || (card is PaymentCard && isCardNeedToHide)) {
        // TransportCard is checked first, so a blocked transport card flagged isBlockedBySystem
        // shows the insufficient-funds text. Every other case shows card_blocked. For example, a
        // PaymentCard with blocked false and isCardNeedToHide true reaches this branch and gets
        // card_blocked.
        val statusText = if (card is TransportCard && card.isBlockedBySystem) {
            stringResource(R.string.insufficient_funds)
        } else {
            stringResource(R.string.card_blocked)
        }
        Text(
            modifier = Modifier
                .constrainAs(statusTextReference) {
                    start.linkTo(parent.start, margin = amountStatusHeight)
                    // The badge hangs from the amount's bottom, not the currency's. When the
                    // currency label is shown, both hang from the same edge, and the 16dp top
                    // padding keeps the badge lower.
                    top.linkTo(amountReference.bottom)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints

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
    } else if (card is TransportCard && card.smsInfo == false) {
        // smsInfo is compared to false, so a null smsInfo shows no notice.
        Text(
            modifier = Modifier
                .constrainAs(statusTextReference) {
                    start.linkTo(parent.start, margin = amountStatusHeight)
                    top.linkTo(amountReference.bottom)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints

                }
                .padding(top = 16.dp)
                .background(color = AppColor.ENNEADECAGONARY, shape = RoundedCornerShape(6.dp))
                .padding(horizontal = 6.dp, vertical = 4.dp),
            text = stringResource(R.string.sms_info_not_connected),
            color = Color.White,
            fontSize = scaledSp(11),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.main
        )
    }
    // Mode 1 pins the number to the parent's bottom-start corner with the inset. The text comes
    // from numbering() applied to card.number.
    Text(
        modifier = Modifier
            .constrainAs(numberReference, ConstraintLambda(1, amountStatusHeight)),
        text = card.number.numbering(),
        color = AppColor.CHINESE_SILVER,
        fontSize = scaledSp(11),
        fontWeight = FontWeight.Light,
        fontFamily = AppFonts.main
    )

}
