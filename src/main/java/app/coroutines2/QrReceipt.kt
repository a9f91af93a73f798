/*
 * Shows a payment receipt built from a QrInfo, with an optional cheque QR image taken from the
 * view model's UI state. Every line of text comes from the QrInfo or from string resources, and
 * the QR block appears only once the view model's state holds an image. A scrolling column of
 * details fills the space above a fixed home button. InfoRow draws each label and value pair with
 * a divider underneath.
 */
package app.coroutines2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.hybrid.Formatters
import uz.atto.android.core.models.qr.QrInfo
import uz.genesis.asop.R
import java.math.BigDecimal

/**
 * The default view model is resolved against the activity that findActivity returns, so the call
 * throws if the composition has no activity. Hilt returns one instance per owner, so this screen
 * reads the same QR state as other callers that use the activity as owner.
 */
@Composable
fun QrReceiptScreen(
    qrInfo: QrInfo,
    onGoHome: () -> Unit,
    modifier: Modifier = Modifier,
    // Scoped to the hosting activity
    viewModel: QrCodeViewModel = hiltViewModel(
        viewModelStoreOwner = LocalContext.current.findActivity()
            ?: throw RuntimeException("No activity found in Composition")
    )
) {
    val colors = DynamicTheme.current.colors

    // A null fee is shown as a formatted zero, so the paid amount row never falls back to "-" the
    // way the other rows do.
    val fee = qrInfo.fee ?: BigDecimal.ZERO
    val feeString = Formatters.formatPrice(fee)

    // The date is remembered with the created date as its key, so it is formatted again only when
    // that date changes.
    val date = remember(qrInfo.createdDate) {
        // The pattern puts hours and minutes first, then a slash, then day.month.year; a null
        // result is shown later as "-".
        Formatters.reformatDate(qrInfo.createdDate, "HH:mm / dd.MM.yyyy")
    }

    // Collection pauses while the lifecycle is below STARTED, and each new state triggers a
    // recomposition, which may reveal the QR block.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The same shape is used for both the background and the border, so the white fill and its
    // outline share rounded corners.
    val qrShape = RoundedCornerShape(16.dp)

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding()
    ) {
        // weight(1f) gives this column all the height the button does not use, which keeps the
        // button at the bottom. verticalScroll lets the details scroll when they do not fit.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Success message
            Text(
                text = stringResource(R.string.you_successfully_paid_for_the_trip),
                modifier = Modifier.padding(top = 16.dp, bottom = 20.dp),
                color = AppColors.successText,
                fontSize = fontSizeSp(14),
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.manrope
            )

            // Cheque number label
            Text(
                text = stringResource(R.string.cheque_number),
                color = colors.textSecondary,
                fontSize = fontSizeSp(14),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamilies.manrope
            )

            // Cheque ID
            Text(
                text = qrInfo.id?.toString() ?: "-",
                modifier = Modifier.padding(top = 4.dp, bottom = 20.dp),
                color = colors.textPrimary,
                fontSize = fontSizeSp(30),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamilies.golos
            )
            // While chequeQrCode is null the whole framed QR block is left out; the !! below
            // relies on this check.
            if (uiState.chequeQrCode != null) {
                Box(
                    modifier = Modifier
                        .background(Color.White, qrShape)
                        .border(1.dp, AppColors.qrBorder, qrShape)
                        .padding(14.dp)
                ) {
                    // The bitmap is converted to a Compose ImageBitmap on every recomposition of
                    // this block.
                    Image(
                        bitmap = uiState.chequeQrCode!!.asImageBitmap(),
                        contentDescription = "Qr Code"
                    )
                }
            }

            // Paid amount
            InfoRow(
                stringResource(R.string.paid_amount),
                stringResource(R.string.sum_format, feeString),
                modifier = Modifier.padding(start = 25.dp, top = 36.dp, end = 25.dp)
            )

            // Each optional receipt value falls back to "-" when it is null.
            InfoRow(
                stringResource(R.string.payment_time),
                date ?: "-",
                modifier = Modifier.padding(horizontal = 25.dp)
            )

            InfoRow(
                stringResource(R.string.route),
                qrInfo.routeName ?: "-",
                modifier = Modifier.padding(horizontal = 25.dp)
            )

            InfoRow(
                stringResource(R.string.reg_number),
                qrInfo.regNumber ?: "-",
                modifier = Modifier.padding(horizontal = 25.dp)
            )
        }

        // To Home button
        TextButtonWithIcon(
            text = stringResource(R.string.to_home),
            onClick = onGoHome,
            modifier = Modifier
                .fillMaxWidth()
                .padding(ActionButtonPadding)
        )
    }
}

/**
 * Draws one label and value pair as a row with a divider below it. The caller's modifier sets the
 * outer padding, while the row adds its own 16 dp vertical padding.
 */
@Composable
fun InfoRow(label: String, value: String, modifier: Modifier) {
    val colors = DynamicTheme.current.colors
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                color = colors.textSecondary,
                fontSize = fontSizeSp(14),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamilies.manrope
            )
            // weight(1f) gives the value all the width left after the label and its 25 dp gap, and
            // TextAlign.End pushes it to the right edge. A long value wraps within that space
            // while the label keeps its natural width.
            Text(
                text = value,
                color = colors.textPrimary,
                fontSize = fontSizeSp(14),
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.manrope,
                textAlign = TextAlign.End,
                modifier = Modifier
                    .padding(start = 25.dp)
                    .weight(1f)
            )
        }
        // A divider is drawn under every row, including the last one.
        Divider(
            thickness = 1.dp,
            color = colors.divider
        )
    }
}
