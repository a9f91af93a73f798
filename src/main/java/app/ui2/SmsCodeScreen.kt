/*
 * Shows the SMS confirmation step: a code field tied to SMS one-time-code autofill, the formatted
 * phone number, a resend link driven by a countdown, and a confirm button. Remembered state ties
 * these together: code feeds the field and the button, remainingMillis and resendText drive the
 * resend link, and resendCount keys the countdown effect. Each emission on effects resets the
 * countdown and calls openSmsInfoStatus. Pressing resend only calls onResendCode, so the timer
 * restarts only once the caller emits on effects.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.StringResources
import app.common.responsiveSp
import app.components.AppButton
import app.components.AppTextField
import app.fonts.PrimaryFontFamily
import app.theme.AccentColor
import app.theme.LocalAppTheme
import app.util.formatPhoneNumber
import app.util.formatTime
import app.widgets.ActionRow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import uz.genesis.asop.R

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SmsCodeScreen(
    phoneNumber: String,
    timeoutMillis: Long,
    effects: Flow<Any>,
    openSmsInfoStatus: () -> Unit,
    onConfirmClick: (String) -> Unit,
    onResendCode: () -> Unit,
    onBackClick: () -> Unit,
) {
    val colors = LocalAppTheme.current.colors
    // bumped to restart the resend countdown
    var resendCount by remember { mutableIntStateOf(0) }
    // The initial label is formatTime of an absolute moment timeoutMillis ahead of now, and
    // remember keeps it from being recomputed on recomposition.
    var resendText by remember { mutableStateOf(formatTime(System.currentTimeMillis() + timeoutMillis)) }
    var remainingMillis by remember { mutableLongStateOf(timeoutMillis) }
    var code by remember { mutableStateOf("") }

    // Keyed on Unit, this collector runs as long as the screen stays in composition and reacts to
    // every emission whatever its value.
    LaunchedEffect(Unit) {
        effects.collect {
            // Resetting remainingMillis also disables the resend link again, since the link is
            // clickable only at exactly zero.
            remainingMillis = timeoutMillis
            resendCount++
            openSmsInfoStatus()
        }
    }

    // SpaceBetween pushes the confirm button to the bottom, and the column scrolls and pads for
    // the keyboard when space runs out.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding()
            .verticalScroll(rememberScrollState())
            .imePadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ActionRow("", onBackClick)
            Text(
                text = StringResources.get(R.string.confirmation),
                modifier = Modifier
                    .padding(horizontal = 25.dp)
                    .padding(top = 56.dp, bottom = 25.dp),
                color = colors.textPrimary,
                fontSize = responsiveSp(18),
                fontWeight = FontWeight.Bold,
                fontFamily = PrimaryFontFamily,
                textAlign = TextAlign.Start,
            )

            val focusedColor = colors.primary
            val unfocusedColor = colors.textSecondary
            // The border color starts unfocused and changes only in the focus callback.
            var borderColor by remember { mutableStateOf(unfocusedColor) }
            val autofill = LocalAutofill.current
            // The node is remembered so its id stays the same across recompositions, and
            // autofilled text goes straight into code, the same state the field edits.
            val autofillNode = remember {
                AutofillNode(autofillTypes = listOf(AutofillType.SmsOtpCode), onFill = { code = it })
            }
            // This runs on every recomposition, but the tree keys nodes by id, so re-adding the
            // remembered node replaces its own entry.
            LocalAutofillTree.current += autofillNode
            AppTextField(
                value = code,
                onValueChange = { code = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 65.dp)
                    // The autofill node gets the field's bounds, which requestAutofillForNode needs.
                    .onGloballyPositioned { autofillNode.boundingBox = it.boundsInWindow() }
                    .onFocusChanged { state ->
                        borderColor = if (state.isFocused) focusedColor else unfocusedColor
                        // Autofill is requested on focus and cancelled on blur, and a null
                        // autofill skips both calls.
                        if (state.isFocused) {
                            autofill?.requestAutofillForNode(autofillNode)
                        } else {
                            autofill?.cancelAutofillForNode(autofillNode)
                        }
                    }
                    .semantics { },
                placeholder = StringResources.get(R.string.confirmation_code),
                underline = { HorizontalDivider(color = borderColor) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done,
                ),
            )

            // remember has no key, so the number is formatted once while the screen stays
            // composed.
            val formattedPhone = remember { formatPhoneNumber(phoneNumber) }
            Text(
                text = formattedPhone,
                modifier = Modifier
                    .padding(horizontal = 25.dp)
                    .padding(top = 36.dp, bottom = 8.dp),
                color = colors.textPrimary,
                fontSize = responsiveSp(14),
                fontWeight = FontWeight.SemiBold,
                fontFamily = PrimaryFontFamily,
            )
            Text(
                text = StringResources.get(R.string.sms_code_sent_to_number),
                modifier = Modifier.padding(horizontal = 25.dp),
                color = colors.textSecondary,
                fontSize = responsiveSp(14),
                fontWeight = FontWeight.Medium,
                fontFamily = PrimaryFontFamily,
                textAlign = TextAlign.Center,
            )

            val resendTemplate = StringResources.get(R.string.resend_sms_code)
            // Each change of resendCount cancels the running loop and starts a new one. Each tick
            // subtracts one second, floored at zero: 2500 ms becomes 1500, 500, then 0, so there
            // are three ticks before the label switches to the resend template. A timeout of 0
            // shows the template at once.
            LaunchedEffect(resendCount) {
                while (remainingMillis > 0L) {
                    delay(1000L)
                    remainingMillis = (remainingMillis - 1000L).coerceAtLeast(0L)
                    // The label shows formatTime of now plus the time left, recomputed on every
                    // tick.
                    resendText = formatTime(System.currentTimeMillis() + remainingMillis)
                }
                resendText = resendTemplate
            }
            // The link is clickable only when remainingMillis is exactly zero, which the floored
            // countdown reaches. Clipping before clickable makes the press ripple round.
            Text(
                text = resendText,
                modifier = Modifier
                    .padding(horizontal = 25.dp)
                    .padding(top = 36.dp)
                    .clip(CircleShape)
                    .clickable(enabled = remainingMillis == 0L) { onResendCode() }
                    .padding(18.dp),
                color = AccentColor,
                fontSize = responsiveSp(14),
                fontWeight = FontWeight.SemiBold,
                fontFamily = PrimaryFontFamily,
            )
        }
        // The button is enabled only for exactly six characters, so five or seven keep it
        // disabled, since onValueChange stores input unchecked. The click sends the current code.
        AppButton(
            text = StringResources.get(R.string.confirm),
            onClick = { onConfirmClick(code) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(25.dp),
            enabled = code.length == 6,
        )
    }
}
