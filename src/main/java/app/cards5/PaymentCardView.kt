/*
 * Draws a card in Compose. The code picks a logo and a background by card type and either formats
 * or masks the balance. It also chooses the brush handed to PaymentCardContent. A patterned,
 * clickable background image fills a fixed-ratio box, and ConstraintLayout lays the card content
 * over it.
 */
package app.cards5

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import co.AppColors
import d9.ModelImage
import app.theme.Dimens
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.genesis.asop.R
import app.hybrid.Formatters

/**
 * The alpha ramp is symmetric and brightest in the middle, so the moving band fades in and out at
 * its edges.
 */
private val gradients = listOf(
    Color.White.copy(alpha = 0.3f),
    Color.White.copy(alpha = 0.5f),
    Color.White.copy(alpha = 1.0f),
    Color.White.copy(alpha = 0.5f),
    Color.White.copy(alpha = 0.3f),
)

@Composable
internal fun PaymentCardView(
    card: AbstractCard,
    showCurrency: Boolean,
    modifier: Modifier = Modifier,
    onClick: ((AbstractCard) -> Unit)? = null,
    isLoading: Boolean = false,
    enabled: Boolean = false,
) {
    val isPaymentCard = card is PaymentCard

    // A PaymentCard gets ic_uzcard when isUzcard is set, and ic_humo otherwise. Any other
    // AbstractCard uses ic_atto_logo.
    val logo = if (isPaymentCard) {
        if ((card as PaymentCard).isUzcard) R.drawable.ic_uzcard
        else R.drawable.ic_humo
    } else {
        R.drawable.ic_atto_logo
    }

    // Non-PaymentCard cards use attoBackground. For a PaymentCard, the isHumo flag alone picks the
    // color.
    val background = if (isPaymentCard) {
        if ((card as PaymentCard).isHumo) AppColors.humoBackground else AppColors.uzcardBackground
    } else AppColors.attoBackground

    // A hidden balance becomes a fixed mask, so no amount is formatted.
    val balance = if (showCurrency) Formatters.formatAmount(card.balance) else "*** ***"
    val shape = RoundedCornerShape(Dimens.cardCornerRadius)
    val contentPadding = 16.dp

    // Order matters here. When the balance is hidden, hiddenBalance wins even if isLoading is
    // true, and the animation is never started.
    val transformation = when {
        !showCurrency -> SolidColor(AppColors.hiddenBalance)
        isLoading -> {
            // Highlight that sweeps across the card while the balance is loading
            val shimmer = rememberInfiniteTransition()
            // offset climbs linearly from 0 to 1700 px over 1000 ms, then restarts at 0.
            val offset by shimmer.animateFloat(
                initialValue = 0f,
                targetValue = 1700f,
                animationSpec = infiniteRepeatable(
                    tween(1000, easing = LinearEasing),
                    RepeatMode.Restart
                )
            )
            // The gradient starts 700 px before offset on x and ends 180 px lower on y. For
            // example, at offset 1000 it runs from (300, 0) to (1000, 180).
            Brush.linearGradient(
                gradients,
                start = Offset(offset - 700, 0f),
                end = Offset(offset, 180f)
            )
        }
        else -> SolidColor(Color.White)
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.7631578f)
            .shadow(32.dp)
    ) {
        ModelImage(
            R.drawable.img_card_bg_pattern_big,
            Modifier
                .fillMaxSize()
                .background(background, shape)
                .clip(shape)
                .border(1.dp, AppColors.cardBorder, shape)
                .clickable(enabled = onClick != null) { onClick?.invoke(card) },
            null
        )
        // ConstraintLayout comes after ModelImage in the Box, so the content draws on top of the
        // background.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            PaymentCardContent(
                card,
                logo,
                transformation,
                balance,
                showCurrency,
                enabled,
                contentPadding
            )
        }
    }
}
