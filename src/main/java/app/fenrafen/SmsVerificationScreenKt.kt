/*
 * Shows the SMS code confirmation step for a bus ticket order. SmsVerificationScreen reads the
 * order and the countdown value from BusTicketViewModel and passes them, with the resend and
 * submit actions, to SmsVerificationContent. The content composable keeps its own state for the
 * typed code and the resend label. A LaunchedEffect keyed on remainingTime counts down once a
 * second and keeps the resend link disabled until the count reaches zero. The submit button sends
 * the field's raw text to submitSmsCode.
 */
@file:JvmName("SmsVerificationScreenKt")

package app.fenrafen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import theme.AppFonts
import co.AppColors
import app.ui2.BackIconProvider
import app.common.AppTheme
import app.common.StringResources
import app.common.TextStyleUtils
import kotlinx.coroutines.delay
import app.tickets.BusTicketViewModel
import app.tickets.resendSmsCode
import app.tickets.submitSmsCode
import app.parking.theme.TextFieldStyles
import app.parking.TextFields
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.genesis.asop.R

@Composable
fun SmsVerificationScreen(viewModel: BusTicketViewModel, onNavigateBack: () -> Unit, modifier: Modifier = Modifier) {
    // The order comes in as lifecycle-aware state and may be null; the content shows an empty
    // phone line in that case.
    val orderState = viewModel.order.collectAsStateWithLifecycle()
    // This value is read on each recomposition. Every new value restarts the countdown effect in
    // SmsVerificationContent, because the effect is keyed on it.
    val remainingTime = viewModel.countdownTimer.currentValue()
    val order = orderState.value
    // The imported resendSmsCode and submitSmsCode extensions are bound to this viewModel through
    // the method references.
    SmsVerificationContent(order, remainingTime, onNavigateBack, viewModel::resendSmsCode, viewModel::submitSmsCode, modifier)
}

@Composable
fun SmsVerificationContent(order: BusTicketOrder?, remainingTime: Long, onNavigateBack: () -> Unit, onResendCode: () -> Unit, onSubmitCodes: (String) -> Unit, modifier: Modifier = Modifier) {
    // The context is captured here because the countdown formats the resend label with a seconds
    // argument through getString.
    val context = LocalContext.current
    // These values live across recompositions. They start with the link disabled and an empty
    // label until the effect's first pass sets them.
    val isResendEnabled = remember { mutableStateOf(false) }
    val resendText = remember { mutableStateOf("") }

    // Counts down until the code may be requested again
    LaunchedEffect(remainingTime) {
        // The link is disabled again first, because a new remainingTime cancels the old coroutine
        // while the link may still be enabled. With 3, the label shows 3, 2 and 1 about a second
        // apart, then the plain resend text. A value of 0 or below skips the loop and enables the
        // link at once.
        isResendEnabled.value = false
        // This is a mutable copy, because the effect key itself cannot be changed.
        var secondsLeft = remainingTime
        while (secondsLeft > 0) {
            resendText.value = context.getString(R.string.resend_code_in, secondsLeft)
            delay(1000L)
            secondsLeft--
        }
        resendText.value = context.getString(R.string.resend_code)
        isResendEnabled.value = true
    }

    // Every element below sits in one scrollable column, and the inset paddings keep it clear of
    // the status and navigation bars.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors().background, RectangleShape)
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // Clipping before clickable keeps the touch ripple inside a circle around the back icon.
        Icon(
            imageVector = BackIconProvider.icon(),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp, top = 9.dp)
                .clip(CircleShape)
                .clickable(onClick = onNavigateBack),
            tint = AppColors.Secondary
        )
        Text(
            text = StringResources.get(R.string.confirmation),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
            color = AppTheme.colors().text.primary,
            fontSize = TextStyleUtils.scaledSp(24),
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFonts.family,
            lineHeight = TextStyleUtils.scaledSp(32)
        )
        Text(
            text = StringResources.get(R.string.we_will_send_sms_code_to_number),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppTheme.colors().text.secondary,
            fontSize = TextStyleUtils.scaledSp(14),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.family,
            lineHeight = TextStyleUtils.scaledSp(20)
        )
        // A missing order or phone number shows as blank text instead of failing.
        val phoneNumber = order?.phoneNumber ?: ""
        Text(
            text = phoneNumber,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = AppTheme.colors().text.secondary,
            fontSize = TextStyleUtils.scaledSp(14),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.family,
            lineHeight = TextStyleUtils.scaledSp(20)
        )

        val codeState = remember { mutableStateOf("") }
        // The Number keyboard type changes only the keyboard offered. onValueChange stores any
        // text it gets, with no filtering or length limit, and nothing shown here clears it after
        // a submit.
        TextFields.AppTextField(
            value = codeState.value,
            onValueChange = { codeState.value = it },
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
            placeholder = StringResources.get(R.string.enter_code),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            colors = TextFieldStyles.colors(AppTheme.colors()).copy(
                focusedTextColor = AppTheme.colors().text.primary,
                unfocusedTextColor = AppTheme.colors().text.primary
            )
        )
        Spacer(Modifier.weight(1f))
        // The label is clickable only after the countdown ends, and its color and weight switch
        // with the same flag.
        Text(
            text = resendText.value,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally)
                .clip(CircleShape)
                .clickable(enabled = isResendEnabled.value, onClick = onResendCode)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = if (isResendEnabled.value) AppColors.Primary else AppTheme.colors().text.secondary,
            fontSize = TextStyleUtils.scaledSp(14),
            fontWeight = if (isResendEnabled.value) FontWeight.Medium else FontWeight.Normal,
            fontFamily = AppFonts.family
        )

        // The button sends the current text as it is, and it is enabled as soon as the field holds
        // at least one character.
        Button(
            onClick = { onSubmitCodes(codeState.value) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 40.dp),
            enabled = codeState.value.length > 0,
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.Primary,
                disabledContainerColor = AppColors.Primary.copy(alpha = 0.4f)
            ),
            contentPadding = PaddingValues(16.dp)
        ) {
            // The button label reuses the same confirmation string as the screen title.
            Text(text = StringResources.get(R.string.confirmation))
        }
    }
}
