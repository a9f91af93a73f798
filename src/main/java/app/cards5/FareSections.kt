/*
 * Renders two clickable fare cards from a FareDetails: a prepaid card showing the fee rate and the
 * expiry rule value, and a monthly card showing the two parts of the monthly fare name plus the
 * fee rate. Both read rule values from fare.fareRules by key and fall back to zero when the fare,
 * the rule or a parseable number is missing. Colors come from the dark-theme flag of
 * LocalAppTheme. The cards share one shape and nearly the same modifier chain, and pass the tapped
 * fare back through the caller's callback without holding state of their own.
 */
package app.cards5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui5.f0_2
import theme.CardBorder
import theme.CardShadow
import theme.FareAccentLight
import theme.FareSubtitleLight
import theme.FareTitleLight
import theme.LocalAppTheme
import theme.MonthlyFareAccentLight
import theme.TextOnDark
import theme.UnavailableCardBackground
import u3.t_2
import app.http2.conditional
import util.DateUtils
import uz.atto.android.core.models.fares.FareDetails
import uz.atto.android.core.models.fares.MonthlyFare
import java.math.BigDecimal

/**
 * Corners rounded at 15 percent of the shorter side; both cards shadow, clip, border and paint
 * backgrounds with this one shape, so changing it reshapes both.
 */
val padding = RoundedCornerShape(15)

@Composable
fun PrepaidFareCard(fareDetails: FareDetails,
                    onFareClick: (FareDetails) -> Unit,
                    modifier: Modifier) {
    val colors = LocalAppTheme.current.colors
    val prepaidFare = fareDetails.fare
    // A missing fare, a missing rule or a non-integer value all yield 0, which is then displayed
    // as is.
    val fareExpirySeconds =
        prepaidFare?.fareRules?.get("PREPAID_EXPIRY")?.value1?.toIntOrNull() ?: 0
    // Integer division truncates, so a rule value of "1250" shows as 12 and "99" shows as 0.
    val fareRate =
        prepaidFare?.fareRules?.get("PREPAID_FEE_RATE")?.value1?.toLongOrNull()?.div(100)
            ?: 0L
    // Built from a whole Long, so toPlainString prints no fraction digits.
    val fareCommission = BigDecimal(fareRate)
    val cardBackgroundColor = if (colors.isDarkTheme()) t_2.e else FareAccentLight
    val cardBorderColor = if (colors.isDarkTheme()) TextOnDark else FareTitleLight
    val cardContentColor = if (colors.isDarkTheme()) TextOnDark else FareSubtitleLight
    val cardShape = padding
    // Order matters here: the shadow and background are drawn before clip, clickable comes after
    // clip so the ripple stays inside the rounded shape, and padding comes last so the whole card,
    // including its inset, takes the tap.
    ConstraintLayout(modifier = modifier
            .shadow(8.dp, cardShape, ambientColor = CardShadow, spotColor = CardShadow)
            .background(f0_2.a.current.k(), cardShape)
            .fillMaxWidth()
            .border(1.dp, CardBorder, cardShape)
            .clip(cardShape)
            .clickable { onFareClick(fareDetails) }
            .padding(16.dp)) {
        // The fee rate sits at top-left and the expiry value is stacked directly below it.
        val (commissionRef, expiryRef) = createRefs()
        Text(
            text = fareCommission.toPlainString(),
            modifier = Modifier.constrainAs(commissionRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            color = cardBorderColor
        )
        Text(
            text = fareExpirySeconds.toString(),
            modifier = Modifier
                .constrainAs(expiryRef) {
                    // Anchored to the commission text's bottom, so a taller commission line pushes
                    // this one down.
                    top.linkTo(commissionRef.bottom)
                    start.linkTo(parent.start)
                }
                .background(cardBackgroundColor, cardShape),
            color = cardContentColor
        )
    }
}

@Composable
fun MonthlyFareCard(fareDetails: FareDetails,
                    monthlyFare: MonthlyFare,
                    onFareClick: (FareDetails, MonthlyFare) -> Unit,
                    modifier: Modifier) {
    val colors = LocalAppTheme.current.colors
    val fare = fareDetails.fare
    // Same parsing as the prepaid card: truncating division by 100, and 0 on any missing or
    // unparseable value.
    val commissionRate =
        fare?.fareRules?.get("PREPAID_FEE_RATE")?.value1?.toLongOrNull()?.div(100) ?: 0L
    val fareCommission = BigDecimal(commissionRate)
    val (fromDate, toDate) = DateUtils.splitMonthlyFareName(monthlyFare.name)
    // A null availability counts as unavailable; the value is recomputed only when monthlyFare
    // changes.
    val isAvailable = remember(monthlyFare) { monthlyFare.available == true }
    // Availability is checked before the theme, so an available card gets the same background in
    // both themes.
    val backgroundColor = when {
        isAvailable -> f0_2.a.current.k()
        colors.isDarkTheme() -> f0_2.a.current.b()
        else -> UnavailableCardBackground
    }
    // In light theme this is FareAccentLight whether or not the fare is available; only dark theme
    // varies by availability.
    val cardBackgroundColor = when {
        !colors.isDarkTheme() -> FareAccentLight
        isAvailable -> t_2.e
        else -> TextOnDark
    }
    val cardBorderColor = when {
        !colors.isDarkTheme() -> MonthlyFareAccentLight
        isAvailable -> t_2.e
        else -> TextOnDark
    }
    val cardContentColor = if (colors.isDarkTheme()) TextOnDark else FareTitleLight
    val cardSubLabelColor = if (colors.isDarkTheme()) TextOnDark else FareSubtitleLight
    val cardShape = padding
    // The shadow lambda is handed to conditional together with isAvailable, while background,
    // border, clip, click and padding apply to every card.
    ConstraintLayout(modifier = modifier
            .conditional(isAvailable) {
                shadow(8.dp, padding, ambientColor = CardShadow, spotColor = CardShadow)
            }
            .background(backgroundColor, cardShape)
            .fillMaxWidth()
            .border(1.dp, CardBorder, cardShape)
            .clip(cardShape)
            .clickable { onFareClick(fareDetails, monthlyFare) }
            .padding(16.dp)) {
        // The two name parts stack at top-left and the fee rate is pinned to the top-right corner.
        val (fromRef, toRef, commissionRef) = createRefs()
        Text(
            text = fromDate,
            modifier = Modifier.constrainAs(fromRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            color = cardContentColor
        )
        Text(
            text = toDate,
            modifier = Modifier.constrainAs(toRef) {
                top.linkTo(fromRef.bottom)
                start.linkTo(parent.start)
            },
            color = cardSubLabelColor
        )
        Text(
            text = fareCommission.toPlainString(),
            modifier = Modifier
                .constrainAs(commissionRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .background(cardBackgroundColor, cardShape),
            color = cardBorderColor
        )
    }
}
