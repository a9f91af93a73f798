/*
 * Renders a top-up form. The user types an amount, the field shows whether it is in range, and
 * tapping top up starts CheckoutActivity with the amount and waits for its result. Typed text is
 * reduced to digits and mirrored into a BigDecimal, and the validity, border color, message and
 * message color are all derived from it on each recomposition. The activity result is judged as
 * success or not, and only success calls onTopUpSuccess.
 */
package app.ui.wallet

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import components.TopBar
import components.TopUpAmountField
import theme.FontFamilies
import format.MoneyFormatter
import theme.AppColors
import theme.LocalAppTheme
import topup.AmountLimits
import util.textSp
import uz.genesis.asop.R
import java.math.BigDecimal

object TopUpScreen {
    /**
     * These are inclusive bounds for a valid amount: 1000 and 1000000 both pass.
     */
    val THOUSAND: BigDecimal = BigDecimal.valueOf(1_000)
    val MILLION: BigDecimal = BigDecimal.valueOf(1_000_000)

    @Composable
    fun TopUpContent(
        onBackClick: () -> Unit,
        onTopUpSuccess: () -> Unit
    ) {
        val c = LocalAppTheme.current.colors
        val context = LocalContext.current

        // amountValue holds the shown text and selection, and amount is its numeric value.
        // onAmountTextChange updates both together.
        var amountValue by remember { mutableStateOf(TextFieldValue("")) }
        var amount by remember { mutableStateOf(BigDecimal.ZERO) }
        // Recomputed only when amount changes. For example, 999 gives false, 1000 gives true and
        // 1000001 gives false.
        val isAmountValid = remember(amount) { amount >= THOUSAND && amount <= MILLION }
        // Formatted once and kept by remember, so they are not reformatted on each keystroke.
        val formattedMinAmount = remember { MoneyFormatter.format(AmountLimits.MIN) }
        val formattedMaxAmount = remember { MoneyFormatter.format(AmountLimits.MAX) }

        val launcher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val callbackUrl = result.data?.getStringExtra("callback_url")
            // && binds tighter than ||. A callback_url containing status=success wins whatever the
            // result code. With no URL, only RESULT_OK counts. RESULT_OK with a URL that lacks
            // status=success is not success.
            val success = callbackUrl?.contains("status=success") == true ||
                    result.resultCode == Activity.RESULT_OK && callbackUrl == null

            if (success) {
                onTopUpSuccess()
            }
        }

        // Always enabled, so system back runs onBackClick instead of the default back handling.
        BackHandler(enabled = true, onBack = onBackClick)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(c.background)
                .verticalScroll(rememberScrollState())
        ) {
            TopBar(
                title = stringResource(R.string.top_up_balance),
                onBackClick = onBackClick
            )

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().padding(20.dp),
                color = c.divider
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .background(c.card, RoundedCornerShape(16.dp))
                    .padding(16.dp)
            ) {
                Text(
                    text = stringResource(R.string.attention),
                    color = AppColors.Warning,
                    fontSize = textSp(14),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamilies.manrope
                )

                Text(
                    text = stringResource(R.string.izzy_top_up_hint),
                    modifier = Modifier.padding(top = 4.dp),
                    color = c.textSecondary,
                    fontSize = textSp(11),
                    fontFamily = FontFamilies.manrope
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // The accent border shows only while the amount is in range.
            val borderColor = if (isAmountValid) c.accent else c.textSecondary
            // Empty text shows nothing. An out-of-range amount shows the matching limit message. A
            // valid amount shows the top-up label in place of an error, colored Primary.
            val errorMessage = when {
                amountValue.text.isEmpty() -> ""
                amount < THOUSAND -> stringResource(R.string.min_amount_format, formattedMinAmount)
                amount > MILLION -> stringResource(R.string.max_amount_format, formattedMaxAmount)
                else -> stringResource(R.string.top_up)
            }
            val errorTextColor = if (isAmountValid) AppColors.Primary else AppColors.Disabled

            TopUpAmountField(
                amountText = amountValue,
                onAmountTextChange = { newValue ->
                    val digits = newValue.text.filter { it.isDigit() }
                    amountValue = newValue.copy(text = digits)
                    amount = digits.toBigDecimalOrNull() ?: BigDecimal.ZERO
                },
                false,
                {},
                borderColor = borderColor,
                isValid = isAmountValid,
                onTopUpClick = {
                    val intent = Intent(context, CheckoutActivity::class.java).apply {
                        // The amount comes from digit-only text, so it has no fractional part for
                        // longValueExact to reject.
                        putExtra("amount", amount.longValueExact())
                    }
                    launcher.launch(intent)
                },
                errorMessage = errorMessage,
                errorTextColor = errorTextColor
            )
        }
    }
}
