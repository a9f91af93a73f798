/*
 * Lays out a payment card's face inside a ConstraintLayout the caller already opened, which is why
 * it is an extension on ConstraintLayoutScope. The name, logo and balance are each pinned to the
 * parent's edges by the same contentPadding, and only the name is also bounded by another child,
 * the logo.
 */
package app.cards5

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import uz.atto.android.core.models.cards.AbstractCard

/**
 * The inside of PaymentCardView: the card's name at the top left, its logo at the top right and
 * the balance, drawn with [balanceBrush] (solid, masked or the loading shimmer), at the bottom left.
 */
@Composable
fun ConstraintLayoutScope.PaymentCardContent(
    card: AbstractCard,
    @DrawableRes logo: Int,
    balanceBrush: Brush,
    balance: String,
    @Suppress("UNUSED_PARAMETER") showCurrency: Boolean,
    @Suppress("UNUSED_PARAMETER") enabled: Boolean,
    contentPadding: Dp,
) {
    val (nameRef, logoRef, balanceRef) = createRefs()
    Text(
        text = card.name ?: card.number.orEmpty(),
        color = Color.White,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier.constrainAs(nameRef) {
            start.linkTo(parent.start, contentPadding)
            top.linkTo(parent.top, contentPadding)
            // Ending the name 8.dp before the logo's start, with fillToConstraints width, makes
            // its width whatever lies between the left padding and the logo. A long name then
            // ellipsizes on its one line instead of running under the logo.
            end.linkTo(logoRef.start, 8.dp)
            width = Dimension.fillToConstraints
        },
    )
    Image(
        painter = painterResource(logo),
        contentDescription = null,
        modifier = Modifier.constrainAs(logoRef) {
            // Same top link and padding as the name, so the logo and name share a top edge.
            top.linkTo(parent.top, contentPadding)
            end.linkTo(parent.end, contentPadding)
        },
    )
    Text(
        text = balance,
        style = TextStyle(brush = balanceBrush, fontSize = 24.sp, fontWeight = FontWeight.Bold),
        modifier = Modifier.constrainAs(balanceRef) {
            // The balance has no end link, so it keeps its own wrapped width at the bottom left.
            start.linkTo(parent.start, contentPadding)
            bottom.linkTo(parent.bottom, contentPadding)
        },
    )
}
