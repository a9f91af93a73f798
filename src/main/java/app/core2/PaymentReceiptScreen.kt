/*
 * Shows a receipt for a successful trip payment, built from a QrInfo and an optional QR bitmap. An
 * outer column fills the screen and splits it into a weighted, scrollable middle column holding
 * the details and a home button below it. This keeps the button visible however long the content
 * grows. Missing QrInfo fields fall back to "-" or a zero amount rather than hiding their rows,
 * while a null bitmap drops the image entirely. onGoHome is called only from the button.
 */
package app.core2

import android.graphics.Bitmap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import java.math.BigDecimal

import app.components.InfoRow
import app.ui2.ButtonPadding
import app.fonts.BodyFontFamily
import app.fonts.DisplayFontFamily
import app.hybrid.Formatters
import app.text.fontSizeOf
import app.theme.AppColors
import app.theme.LocalColorsProvider
import app.ui2.AppButton
import uz.atto.android.core.models.qr.QrInfo
import uz.genesis.asop.R

@Composable
fun showPaymentReceipt(
    qrInfo: QrInfo,
    bitmap: Bitmap?,
    onGoHome:()->Unit,
    modifier: Modifier=Modifier) {
    val colors = LocalColorsProvider.current.colors

    Column(
        modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding()
    ) {
        val title = stringResource(R.string.you_successfully_paid_for_the_trip)
        // remember is keyed on createdDate, so the hour:minute / day.month.year text is rebuilt
        // only when that date changes, not on every recomposition. The result may be null, and the
        // payment time row then shows "-".
        val paymentTime = remember(qrInfo.createdDate) { Formatters.formatDate(qrInfo.createdDate, "HH:mm / dd.MM.yyyy") }
        // A missing fee shows as a zero amount rather than a dash, so the paid amount row always
        // carries a formatted number.
        val price = qrInfo.fee ?: BigDecimal.ZERO
        val priceStr = Formatters.formatPrice(price)
        val shape = RoundedCornerShape(16.dp)
        // weight(1f) gives this column all the height left over after the button, and
        // verticalScroll lets the receipt scroll inside that space.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The success title uses the fixed success color from AppColors rather than the themed
            // palette.
            Text(
                title,
                modifier = Modifier.padding(top = 16.dp, bottom = 20.dp),
                color = AppColors.success,
                fontSize = fontSizeOf(14),
                fontWeight = FontWeight.Medium,
                fontFamily = BodyFontFamily,
                lineHeight = fontSizeOf(20)
            )
            Text(
                stringResource(R.string.cheque_number),
                color = colors.textSecondary,
                fontSize = fontSizeOf(14),
                fontWeight = FontWeight.Normal,
                fontFamily = BodyFontFamily,
                lineHeight = fontSizeOf(20)
            )
            // For the cheque number, the id is shown in its string form, or "-" when it is absent.
            Text(
                qrInfo.id?.toString() ?: "-",
                modifier = Modifier.padding(top = 4.dp, bottom = 20.dp),
                color = colors.textPrimary,
                fontSize = fontSizeOf(30),
                fontWeight = FontWeight.Bold,
                fontFamily = DisplayFontFamily,
                lineHeight = fontSizeOf(36)
            )
            // The QR image appears only when a bitmap is supplied. It sits on a white rounded box
            // with a 1dp border and a 14dp inset, so its background stays white whatever the
            // theme.
            bitmap?.let {
                Box(
                    modifier = Modifier
                        .background(Color.White, shape)
                        .border(1.dp, AppColors.border, shape)
                        .padding(14.dp)
                ) {
                    Image(it.asImageBitmap(), contentDescription = null)
                }
            }
            // The formatted price is inserted into the sum_format string resource. Only this first
            // row has the 36dp top gap, which separates the details block from the image or cheque
            // number above it.
            InfoRow(
                stringResource(R.string.paid_amount),
                stringResource(R.string.sum_format, priceStr),
                Modifier.padding(start = 25.dp, top = 36.dp, end = 25.dp)
            )
            InfoRow(
                stringResource(R.string.payment_time),
                paymentTime ?: "-",
                Modifier.padding(horizontal = 25.dp)
            )
            InfoRow(
                stringResource(R.string.route),
                qrInfo.routeName ?: "-",
                Modifier.padding(horizontal = 25.dp)
            )
            InfoRow(
                stringResource(R.string.reg_number),
                qrInfo.regNumber ?: "-",
                Modifier.padding(horizontal = 25.dp)
            )
        }
        // The button sits outside the scrolling column, so it stays pinned at the bottom.
        AppButton(stringResource(R.string.to_home), onClick = onGoHome, Modifier.fillMaxWidth().padding(ButtonPadding))
    }
}
