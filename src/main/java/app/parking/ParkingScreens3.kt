/*
 * Shows a receipt screen for one finished parking payment, built entirely from a UiState2 that is
 * passed in. ParkingDetailsContent reads the payment details and the user's cards, and uses
 * remember to turn them into display values: the matched card, the payment time, the duration and
 * the formatted registration number. It then lays out the amount header, the card block and one
 * InfoRow for each detail that is present. At the bottom it adds an optional fiscal check button
 * and a close button. The screen holds no state of its own; it only opens an external viewer or
 * pops the NavController back stack.
 */
package app.parking

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.parking.PaymentDetails
import uz.genesis.asop.R
import app.common.AppTheme
import app.common.divideByHundred
import app.parking.theme.LocalAppColors
import app.parking.AmountBadge.Companion.showAmount
import app.hybrid.DateParser
import app.hybrid.Formatters
import parking.UiState2

/**
 * This one shape is used for the card block's shadow, background and border, so the three layers
 * share identical 20dp corners; if only one of them were changed, the shadow or border would no
 * longer line up with the fill.
 */
val spacing = RoundedCornerShape(20.dp)

// Sample state with one payment card and a filled payment
private val previewUiState = UiState2(
    userCards = listOf(
        PaymentCard("1", "Payment Card", "8600123456789012", BigDecimal.valueOf(120000L), type = "Uzcard")
    ),
    paymentDetails = PaymentDetails(
        amount = BigDecimal.valueOf(40290000L),
        carId = "1",
        regNumber = "01 A 420 RB",
        placeTitle = "\u041c\u0435\u0436\u0434\u0443\u043d\u0430\u0440\u043e\u0434\u043d\u044b\u0439 \u0410\u044d\u0440\u043e\u043f\u043e\u0440\u0442",
        placeAddress = "\u0421\u0435\u0440\u0433\u0435\u043b\u0438\u0439\u043a\u0438\u0439 \u0440-\u043d, \u0443\u043b. \u041a\u0443\u043c\u0430\u0440\u044b\u043a 2\u0410",
        fiscalQr = "https://google.com"
    )
)

/**
 * Draws a 20dp tinted icon beside a secondary-colour title stacked over a medium-weight value. The
 * caller's modifier comes first and fillMaxWidth is chained after it, so each caller's padding
 * wraps the full-width row. The modifier has no default, so every call must pass one.
 */
@Composable
private fun InfoRow(
    icon: Painter,
    title: String,
    value: String,
    modifier: Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LocalAppColors.current.icon.primary
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = title,
                color = LocalAppColors.current.text.secondary,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = value,
                color = LocalAppColors.current.text.primary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun ParkingDetailsContent(
    uiState: UiState2,
    navController: NavController,
    modifier: Modifier = Modifier
) {
    val userInfo = uiState.paymentDetails
    val cards = uiState.userCards
    // Payment cards and transport cards are both matched on cardNumber (the payment names no card
    // id); a null number never matches, the first hit wins, and with no hit the card block is
    // skipped.
    val selectedCard = remember(cards, userInfo) {
        // With null payment details, cardNumber is null, so no card matches and selectedCard stays
        // null.
        val cardNumber = userInfo?.cardNumber
        cards.firstOrNull { card ->
            when (card) {
                is TransportCard, is PaymentCard -> cardNumber != null && card.number == cardNumber
                else -> false
            }
        }
    }

    // Keyed on the date string alone, so the parse and format run again only when that string
    // changes. If parseIsoDate returns null for a malformed date, paymentTime is null and the
    // payment time row is left out. In an English locale the pattern gives output such as "5 Mar,
    // Tue 14:07".
    val paymentTime = remember(userInfo?.createdDate) {
        userInfo?.createdDate?.let { date ->
            DateParser.parseIsoDate(date, true)
                ?.let { parsed ->
                    SimpleDateFormat("d MMM, EE HH:mm", Locale.getDefault()).format(parsed)
                }
        }
    }

    val context = LocalContext.current
    // The current context is captured for the formatter, but only the duration value is a key, so
    // the formatted text is recomputed only when the duration changes. A null duration leaves the
    // duration row out.
    val duration = remember(userInfo?.duration) {
        userInfo?.duration?.let { total ->
            Formatters.formatNullableDuration(context, total.toLong())
        }
    }
    // A null registration number skips the formatter and hides the car number row.
    val regNumber = remember(userInfo?.regNumber) {
        userInfo?.regNumber?.let { number ->
            Formatters.formatCarNumber(number)
        }
    }

    // Status and navigation bar padding are applied before verticalScroll, so the insets stay
    // fixed while the content scrolls inside them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .statusBarsPadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
    ) {
        // When the details or their amount are missing, the header shows BigDecimal.ZERO instead
        // of being hidden.
        val amount = userInfo?.amount?.let { value ->
            divideByHundred(value)
        } ?: BigDecimal.ZERO

        showAmount(
            amount,
            {
                Icon(
                    painter = painterResource(R.drawable.ic_parking_sign),
                    contentDescription = null
                )
            },
            Modifier.padding(start = 12.dp, top = 26.dp, end = 12.dp, bottom = 20.dp),
            null,
            null
        )

        Text(
            text = stringResource(R.string.paid_parking),
            modifier = Modifier.padding(horizontal = 32.dp),
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.bodyLarge
        )

        // Modifier order matters in this block. The first padding is the outer margin around the
        // shadow. The shadow, background and border then share the same shape, and the last
        // padding is the inner space between the border and the card content.
        if (selectedCard != null) {
            CardItem(
                card = selectedCard,
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 20.dp)
                    .shadow(4.dp, spacing, ambientColor = AppTheme.colors.shadow)
                    .background(AppTheme.colors.surface.primary, spacing)
                    .border(1.dp, AppTheme.colors.border.secondary, spacing)
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp)
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
        ) {
            // One modifier instance is shared by every row, so all rows get the same side insets
            // and a 20dp gap below each.
            val columnModifier =
                Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
            // Each of the five rows appears only when its value is non-null, always in this order:
            // place, address, time, duration, car number. Any missing value simply removes its row
            // without leaving a gap.
            userInfo?.placeTitle?.let { title ->
                InfoRow(
                    icon = painterResource(R.drawable.ic_parking_sign),
                    title = stringResource(R.string.parking),
                    value = title,
                    modifier = columnModifier
                )
            }

            userInfo?.placeAddress?.let { address ->
                InfoRow(
                    icon = painterResource(R.drawable.ic_parking_location),
                    title = stringResource(R.string.address),
                    value = address,
                    modifier = columnModifier
                )
            }

            paymentTime?.let { time ->
                InfoRow(
                    icon = painterResource(R.drawable.ic_calendar_v2),
                    title = stringResource(R.string.payment_time),
                    value = time,
                    modifier = columnModifier
                )
            }

            duration?.let { value ->
                InfoRow(
                    icon = painterResource(R.drawable.ic_parking_duration),
                    title = stringResource(R.string.parking_duration),
                    value = value,
                    modifier = columnModifier
                )
            }

            regNumber?.let { value ->
                InfoRow(
                    icon = painterResource(R.drawable.ic_parking_car_valid),
                    title = stringResource(R.string.car_reg_number),
                    value = value,
                    modifier = columnModifier
                )
            }
        }

        Spacer(Modifier.weight(1f))

        // The fiscal check button appears only when the payment carries a fiscalQr value. Tapping
        // it sends that string as an ACTION_VIEW intent, so the system picks whichever app handles
        // the URI.
        userInfo?.fiscalQr?.let { url ->
            val context = LocalContext.current
            // Keyed on both context and url, so the same lambda instance is reused across
            // recompositions until one of them changes.
            val onClick = remember(context, url) {
                { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            }
            Button(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 20.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.button.primary),
                contentPadding = PaddingValues(16.dp)
            ) {
                Text(stringResource(R.string.fiscal_check))
            }
        }

        // Closing pops the NavController back stack, returning to the previous destination. The
        // remembered lambda is keyed on the controller, so a new lambda is made only when a
        // different controller is passed in.
        Button(
            onClick = remember(navController) {
                { navController.popBackStack() }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp, bottom = 40.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.button.secondary),
            contentPadding = PaddingValues(16.dp)
        ) {
            Text(stringResource(R.string.close))
        }
    }
}
