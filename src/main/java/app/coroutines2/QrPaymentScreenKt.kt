/*
 * Renders the QR payment confirmation screen as one vertically scrolling column: the selected
 * card, the fee as the amount to pay, rows for route and registration number, then pay and cancel
 * buttons. All the data arrives as parameters. The screen keeps no state of its own beyond scroll
 * position and a remembered pay callback, which hands the view model, card, terminal id and
 * payment info to ActionFunction4. Cancel goes straight to the caller's onBackClick. @file:JvmName
 * fixes the name of the Java class that holds these top-level members.
 */
@file:JvmName("QrPaymentScreenKt")

package app.coroutines2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.cards5.OutlinedButton
import app.cards5.PaymentCardView
import app.cards5.TextButtonWithIcon
import app.common.dpToPackedSizeFromLocal
import app.common.findComponentActivity
import c5.K
import c5.M
import c5.Q
import theme.FontFamilies
import app.hybrid.Formatters
import app.theme.AppColors
import app.theme.LocalColors
import java.math.BigDecimal
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.qr.QrPaymentInfo
import uz.genesis.asop.R

/**
 * Callers that compose outside an activity must pass qrViewModel explicitly. The default throws
 * RuntimeException when findComponentActivity returns null.
 */
@Composable
fun ConfirmPaymentScreen(
    selectedCard: AbstractCard,
    terminalId: String,
    qrPaymentInfo: QrPaymentInfo,
    onBackClick: () -> Unit,
    // The view model is scoped to the hosting activity
    qrViewModel: QrCodeViewModel = hiltViewModel(
        LocalContext.current.findComponentActivity()
            ?: throw RuntimeException("No activity found in Composition")
    )
) {
    val color = LocalColors.current.colors
    val backgroundColor = color.background
    // A missing fee is shown as zero rather than failing. A null fee becomes BigDecimal.ZERO
    // before Formatters.formatPrice, and that result fills the sum_format string below.
    val amount = qrPaymentInfo.fee ?: BigDecimal.ZERO
    val balance = Formatters.formatPrice(amount)
    // Vertical scrolling keeps every row and both buttons reachable on screens too short to fit
    // them.
    Column(
        modifier = s1.d_2.k(Modifier.background(backgroundColor))
            .verticalScroll(rememberScrollState())
    ) {
        PaymentCardView(
            card = selectedCard,
            showCurrency = true,
            modifier = Modifier.padding(15.dp)
        )
        Text(
            text = stringResource(R.string.to_payment),
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally),
            color = color.textSecondary,
            fontSize = dpToPackedSizeFromLocal(14),
            fontWeight = FontWeight.K,
            fontFamily = FontFamilies.manrope
        )
        Text(
            text = stringResource(R.string.sum_format, balance),
            modifier = Modifier
                .padding(top = 8.dp, bottom = 24.dp)
                .align(Alignment.CenterHorizontally),
            color = color.textPrimary,
            fontSize = dpToPackedSizeFromLocal(30),
            fontWeight = FontWeight.Q,
            fontFamily = FontFamilies.gilroy
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.route),
                color = color.textSecondary,
                fontSize = dpToPackedSizeFromLocal(14),
                fontWeight = FontWeight.K,
                fontFamily = FontFamilies.manrope
            )
            // A null route name shows "-". weight(1f) gives the value all the width left after the
            // label and the 25 dp start padding. TextAlign.End pins the value to the right edge,
            // so a long name wraps there instead of pushing the label aside.
            Text(
                text = qrPaymentInfo.routeName ?: "-",
                modifier = Modifier
                    .padding(start = 25.dp)
                    .weight(1f),
                color = color.textPrimary,
                fontSize = dpToPackedSizeFromLocal(14),
                fontWeight = FontWeight.M,
                fontFamily = FontFamilies.manrope,
                textAlign = TextAlign.End
            )
        }
        // Modifier order matters here. Background comes after the horizontal padding, so the 1 dp
        // divider is drawn inset 25 dp from each side while the box itself still spans the full
        // width.
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).padding(horizontal = 25.dp).background(AppColors.divider))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.reg_number),
                color = color.textSecondary,
                fontSize = dpToPackedSizeFromLocal(14),
                fontWeight = FontWeight.K,
                fontFamily = FontFamilies.manrope
            )
            // This row uses the same layout as the route row, and a null registration number also
            // falls back to "-".
            Text(
                text = qrPaymentInfo.regNumber ?: "-",
                modifier = Modifier
                    .padding(start = 25.dp)
                    .weight(1f),
                color = color.textPrimary,
                fontSize = dpToPackedSizeFromLocal(14),
                fontWeight = FontWeight.M,
                fontFamily = FontFamilies.manrope,
                textAlign = TextAlign.End
            )
        }
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).padding(horizontal = 25.dp).background(AppColors.divider))
        Spacer(modifier = Modifier.weight(1f))
        TextButtonWithIcon(
            stringResource(R.string.pay_for_ride),
            remember(qrViewModel, selectedCard, terminalId, qrPaymentInfo) {
                ActionFunction4(qrViewModel, selectedCard, terminalId, qrPaymentInfo, 0)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp, vertical = 16.dp),
        )
        // Cancel does no view model work; it only delegates to onBackClick.
        OutlinedButton(
            stringResource(R.string.cancel),
            onBackClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 25.dp, end = 25.dp, bottom = 25.dp),
        )
    }
}

const val NO_FLAGS = 0

@JvmField
val defaultFlags = NO_FLAGS
