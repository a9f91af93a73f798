/*
 * Shows the SMS code confirmation step of a payment and connects it to the payment view model.
 * ConfirmCodeRoute collects the view model's state and navigation, then hands the state and
 * callbacks to ConfirmCodeContent, which keeps the typed code and the resend countdown locally.
 * The countdown follows state.smsCodeExpireAt: a coroutine ticks once a second and updates the
 * resend label until the expiry passes, then enables resend. Submitting passes the typed code to
 * the view model, and resending calls the pay-order action again.
 */
package app.ui.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.colors.AppColors
import app.fonts.AppFonts
import app.parking.TextInputField
import app.parking.theme.appTextFieldColors
import app.railways.PaymentUiState
import app.railways.PaymentViewModel
import app.theme.appColors
import app.theme.textSize
import app.ui2.sh_2
import c5.K
import c5.L
import c5.M
import kotlinx.coroutines.delay
import uz.genesis.asop.R

/**
 * Talks to the view model only through the state it reads and the onBack, onResend and onSubmit
 * callbacks.
 */
@Composable
fun ConfirmCodeContent(
    state: PaymentUiState,
    onBack: () -> Unit,
    onResend: () -> Unit,
    onSubmit: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The typed code is kept with remember, so it survives recomposition but starts empty each
    // time this screen enters composition.
    val (codeValue, setCodeValue) = remember { mutableStateOf("") }
    val resendEnabled = remember { mutableStateOf(false) }
    val resendText = remember { mutableStateOf("") }

    // Keyed on the expiry time, so a changed expiry cancels this loop and restarts the countdown.
    // Strings come from context.getString because stringResource is composable and cannot be
    // called inside this coroutine.
    LaunchedEffect(state.smsCodeExpireAt) {
        while (true) {
            val expireAt = state.smsCodeExpireAt
            if (expireAt != null) {
                val diffMs = expireAt - System.currentTimeMillis()
                // Integer division truncates toward zero. 125,400 ms gives 125 s, shown as 2:05.
                // Anything under a full second, down to -999 ms, gives 0 and ends the countdown.
                val totalSeconds = (diffMs / 1000).toInt()
                if (totalSeconds <= 0) {
                    resendEnabled.value = true
                    resendText.value = context.getString(R.string.send_code_again)
                    break
                }
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                resendEnabled.value = false
                // Seconds are zero-padded to two digits, so 65 s shows as 1:05 and not 1:5.
                resendText.value = context.getString(
                    R.string.send_code_again_with_time,
                    "${minutes}:${seconds.toString().padStart(2, '0')}"
                )
                // The label is recomputed from the clock on every tick, so a late tick does not
                // make the shown time drift.
                delay(1000L)
            } else {
                // With no expiry there is nothing to wait for, so resend is offered at once.
                resendEnabled.value = true
                resendText.value = context.getString(R.string.send_code_again)
                break
            }
        }
    }

    Column(
        // Outermost layout modifier of the shrunk layout library, applied after scrolling
        modifier = s1.d_2.k(
            modifier
                .fillMaxSize()
                .background(appColors().background)
                .verticalScroll(rememberScrollState())
        )
    ) {
        Icon(
            sh_2.a(),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp, top = 9.dp)
                .clip(CircleShape)
                .clickable(onClick = onBack),
            tint = AppColors.iconTint
        )

        Text(
            text = stringResource(R.string.confirmation),
            color = appColors().text.primary,
            fontSize = textSize(24),
            fontWeight = c5.t_2.M,
            fontFamily = AppFonts.main,
            lineHeight = textSize(32),
            modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 4.dp)
        )
        Text(
            text = stringResource(R.string.we_will_send_sms_code_to_number),
            color = appColors().text.secondary,
            fontSize = textSize(14),
            fontWeight = c5.t_2.K,
            fontFamily = AppFonts.main,
            lineHeight = textSize(20),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // Empty when there is no payment result or it has no phone number, so the line renders
        // blank.
        val phoneNumber = state.paymentResult?.phoneNumber.orEmpty()
        Text(
            text = phoneNumber,
            color = appColors().text.secondary,
            fontSize = textSize(14),
            fontWeight = c5.t_2.K,
            fontFamily = AppFonts.main,
            lineHeight = textSize(20),
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                )
        )

        TextInputField(
            value = codeValue,
            onValueChange = setCodeValue,
            label = stringResource(R.string.enter_code),
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 32.dp
                ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            colors = appTextFieldColors(appColors()).copy(
                focusedTextColor = appColors().text.primary,
                unfocusedTextColor = appColors().text.primary,
                focusedPlaceholderColor = appColors().text.secondary,
                unfocusedPlaceholderColor = appColors().text.secondary
            )
        )

        Spacer(modifier = Modifier.weight(1f))

        // Accent colour and a different weight mark the enabled state. A click is accepted only
        // after the countdown has ended or when there is no expiry, and each click calls onResend.
        Text(
            text = resendText.value,
            color = if (resendEnabled.value) AppColors.accent else appColors().text.secondary,
            fontSize = textSize(14),
            fontWeight = if (resendEnabled.value) c5.t_2.L else c5.t_2.K,
            fontFamily = AppFonts.main,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally)
                .clickable(
                    enabled = resendEnabled.value,
                    role = null,
                    onClick = onResend
                )
        )

        // Disabled while the field is empty. onSubmit receives the code exactly as typed, with no
        // trimming.
        Button(
            onClick = { onSubmit(codeValue) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 12.dp,
                    vertical = 40.dp
                ),
            enabled = codeValue.isNotEmpty(),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.accent,
                disabledContainerColor = AppColors.accent.copy(alpha = 0.4f)
            ),
            contentPadding = PaddingValues(16.dp)
        ) {
            Text(
                text = stringResource(R.string.confirm)
            )
        }
    }
}

@Composable
fun ConfirmCodeRoute(
    viewModel: PaymentViewModel,
    navController: NavController,
    modifier: Modifier = Modifier
) {
    // Collected with lifecycle awareness, so updates pause while the screen is below the started
    // state.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The payment's next step after the code (the success screen) is taken from here, as the
    // payment screen that opened this step no longer collects it; a repeated code request keeps
    // this single step on top.
    LaunchedEffect(Unit) {
        // Inside LaunchedEffect(Unit), this collection starts once when the route enters
        // composition and is cancelled when it leaves.
        viewModel.navigation.collect { route -> navController.navigate(route) { launchSingleTop = true } }
    }
    // onResend reuses onPayOrder, so asking for a new code repeats the pay-order call.
    ConfirmCodeContent(
        state = state,
        onBack = navController::popBackStack,
        onResend = viewModel::onPayOrder,
        onSubmit = viewModel::onSubmitSmsCode,
        modifier = modifier
    )
}
