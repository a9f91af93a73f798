/*
 * Renders a full-height, scrollable confirmation screen for a QR ride payment: the chosen card,
 * the fee as the amount to pay, route and registration rows, and pay and cancel buttons. It keeps
 * no state of its own. Everything comes from the arguments and the theme palette, and both buttons
 * hand straight back to the caller's callbacks. The outer box supplies the available height so the
 * column is at least one screen tall, which lets a weighted spacer push the buttons to the bottom
 * while the column still scrolls when content does not fit.
 */
package app.core2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.cards5.PaymentCardView
import common.size
import java.math.BigDecimal
import theme.LocalSpacePaletteTheme
import typography.AmountFontFamily
import typography.MainFontFamily
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.qr.QrPaymentInfo
import uz.genesis.asop.R
import widgets.PrimaryButton
import widgets.SecondaryButton

/**
 * Экран отображения инфо по qr платежу
 *
 * @param card выбранная для оплаты карта
 * @param qrPaymentInfo полученная информация о qr
 */
@Composable
fun showPaymentDetails(
    isRetryVisible: Boolean,
    card: AbstractCard,
    qrPaymentInfo: QrPaymentInfo,
    onPayClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Every colour on the screen is read from this palette, so theme changes apply without
    // touching the layout.
    val palette = LocalSpacePaletteTheme.current.colors
    // BoxWithConstraints is used for its maxHeight, which the column below reads; navigation bar
    // padding keeps the bottom button clear of the system bar.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(palette.background, RectangleShape)
            .navigationBarsPadding()
    ) {
    // verticalScroll leaves the height unbounded, so heightIn(min = maxHeight) is what gives
    // Column a finite size to share out among weighted children. Without it the spacer further
    // down would get no height and the buttons would sit directly under the rows.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .heightIn(min = maxHeight)
    ) {
        // A missing fee is shown as zero rather than hiding the amount, and the sum on screen is
        // the fee alone.
        val fee = qrPaymentInfo.fee ?: BigDecimal.ZERO
        // The formatted value is inserted into the sum_format resource in the large amount text
        // below.
        val messageSum = fee.formatPrice()

        // The card and retry flag are passed through unchanged; this screen does not react to them
        // itself.
        PaymentCardView(card, isRetryVisible, Modifier.padding(15.dp))
        Text(
            text = stringResource(R.string.to_payment),
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally),
            color = palette.secondaryText,
            fontSize = 14.size(),
            fontWeight = FontWeight.Normal,
            fontFamily = MainFontFamily,
            lineHeight = 20.size()
        )
        Text(
            text = stringResource(R.string.sum_format, messageSum),
            modifier = Modifier
                .padding(top = 8.dp, bottom = 24.dp)
                .align(Alignment.CenterHorizontally),
            color = palette.primaryText,
            fontSize = 30.size(),
            fontWeight = FontWeight.Bold,
            fontFamily = AmountFontFamily,
            lineHeight = 36.size()
        )
        // Label/value row: the label keeps its natural width while the value takes the rest
        // through weight and is right-aligned, so a long value wraps on the right instead of
        // squeezing the label.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.route),
                color = palette.secondaryText,
                fontSize = 14.size(),
                fontWeight = FontWeight.Normal,
                fontFamily = MainFontFamily,
                lineHeight = 20.size()
            )
            // A null route becomes "-" so the row still shows a value and keeps its height.
            Text(
                text = qrPaymentInfo.routeName ?: "-",
                modifier = Modifier
                    .padding(start = 25.dp)
                    .weight(1F),
                color = palette.primaryText,
                fontSize = 14.size(),
                fontWeight = FontWeight.Medium,
                fontFamily = MainFontFamily,
                textAlign = TextAlign.End,
                lineHeight = 20.size()
            )
        }
        // The divider is inset by the same 25dp as the rows so the lines line up with the text.
        Divider(modifier = Modifier.padding(horizontal = 25.dp), color = palette.divider)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.reg_number),
                color = palette.secondaryText,
                fontSize = 14.size(),
                fontWeight = FontWeight.Normal,
                fontFamily = MainFontFamily,
                lineHeight = 20.size()
            )
            // Same "-" fallback as the route when the registration number is null.
            Text(
                text = qrPaymentInfo.regNumber ?: "-",
                modifier = Modifier
                    .padding(start = 25.dp)
                    .weight(1F),
                color = palette.primaryText,
                fontSize = 14.size(),
                fontWeight = FontWeight.Medium,
                fontFamily = MainFontFamily,
                textAlign = TextAlign.End,
                lineHeight = 20.size()
            )
        }
        Divider(modifier = Modifier.padding(horizontal = 25.dp), color = palette.divider)
        // Absorbs whatever height is left within one screen; once content is taller than that it
        // gets none and the buttons follow the rows.
        Spacer(modifier = Modifier.weight(1F))
        // The tap is forwarded as is, and the screen itself does not change afterwards.
        PrimaryButton(
            stringResource(R.string.pay_for_ride),
            onPayClick,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp, vertical = 16.dp)
        )
        // Only this button carries bottom padding, which leaves the gap above the screen edge.
        SecondaryButton(
            stringResource(R.string.cancel),
            onCancelClick,
            Modifier
                .fillMaxWidth()
                .padding(start = 25.dp, end = 25.dp, bottom = 25.dp)
        )
    }
    }
}
