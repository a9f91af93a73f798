/*
 * Shows one of two input forms, picked by action. TURN_ON gives a phone-number field whose Next
 * button passes the entered text to viewModel.turnOnSmsInfo, and TURN_OFF gives a code field whose
 * red Disconnect button passes the code to viewModel.turnOffSmsInfo. Field contents live in
 * remembered Compose state local to this composable. The view model only receives the final value
 * when the button is pressed, and it supplies the phone number shown in the TURN_OFF form. Results
 * come back as events, which the launched effect turns into calls to the navigation callbacks.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.smsinfo.screen.SmsAction
import app.smsinfo.screen.SmsInfoViewModel
import app.smsinfo.screen.isCompletePhoneNumber
import app.ui.components.CodeField
import app.ui.components.PhoneField
import app.ui.components.PrimaryButton
import app.ui.compose.AppColors
import app.ui.compose.LocalAppTheme
import app.ui.dimens.scaledSp
import app.ui.fonts.AppFontFamily
import app.ui.topbar.TopBarWithBack
import uz.genesis.asop.R

@Composable
fun SmsConfirmationForm(
    action: SmsAction,
    viewModel: SmsInfoViewModel,
    openSmsConfirmationForm: () -> Unit,
    showSmsInfoStatus: () -> Unit,
    onBackClick: () -> Unit
) {
    val colors = LocalAppTheme.current.colors

    // Routes one-off view model events to the navigation callbacks
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, it starts once when the form enters composition and
        // is cancelled when the form leaves. The callbacks captured on that first composition are
        // the ones used, even if later recompositions pass new ones.
        viewModel.collectEvents(
            onConfirmationRequired = openSmsConfirmationForm,
            onStatusChanged = showSmsInfoStatus
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding()
    ) {
        // The title follows the action: phone_number for TURN_ON and confirmation for TURN_OFF.
        TopBarWithBack(
            title = stringResource(
                when (action) {
                    SmsAction.TURN_ON -> R.string.phone_number
                    SmsAction.TURN_OFF -> R.string.confirmation
                }
            ),
            onBackClick = onBackClick
        )

        // The code state is created above the when, but only the TURN_OFF branch reads or writes
        // it.
        val code = remember { mutableStateOf("") }

        when (action) {
            SmsAction.TURN_ON -> {
                // The field starts prefilled with "+998" rather than empty. Each edit replaces the
                // whole TextFieldValue, so cursor and selection come from PhoneField.
                val phoneNumber = remember { mutableStateOf(TextFieldValue("+998")) }
                val onPhoneNumberChanged: (TextFieldValue) -> Unit = { phoneNumber.value = it }
                // derivedStateOf re-runs isCompletePhoneNumber only when phoneNumber changes, and
                // readers recompose only when the Boolean result flips, not on every keystroke.
                val isNextBtnEnabled by remember {
                    derivedStateOf { isCompletePhoneNumber(phoneNumber.value.text) }
                }
                val phoneNumberMessage = stringResource(R.string.sms_info_turn_on_phone_number_hint)

                PhoneField(
                    phoneNumber = phoneNumber.value,
                    onPhoneNumberChanged = onPhoneNumberChanged,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp)
                        .padding(top = 30.dp, bottom = 24.dp)
                )
                Text(
                    text = phoneNumberMessage,
                    modifier = Modifier.padding(horizontal = 25.dp),
                    color = colors.secondary,
                    fontSize = scaledSp(14),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.weight(1f))
                // Only the text part of the TextFieldValue is sent. The button stays disabled
                // until isCompletePhoneNumber accepts that text, so an incomplete number cannot be
                // submitted from here.
                PrimaryButton(
                    text = stringResource(R.string.next),
                    onClick = { viewModel.turnOnSmsInfo(phoneNumber.value.text) },
                    enabled = isNextBtnEnabled,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(25.dp)
                        .imePadding(),
                )
            }

            SmsAction.TURN_OFF -> {
                val focusedColor = colors.primary
                val unfocusedColor = colors.secondary
                // The indicator colour starts as the unfocused colour and is switched by
                // onFocusChanged below. Because remember has no key, the value holds across
                // recompositions until focus changes again.
                val indicatorColor = remember { mutableStateOf(unfocusedColor) }
                val phoneNumberMessage = stringResource(R.string.sms_info_turn_off_phone_number_hint)
                // This is recomputed on each recomposition from code. For example, "123" gives
                // false and "1234" gives true; any other length, including 0, leaves Disconnect
                // disabled.
                val isDisconnectBtnEnabled = code.value.length == 4
                CodeField(
                    code = code.value,
                    onCodeChanged = { code.value = it },
                    modifier = Modifier
                        .onFocusChanged {
                            // Writing the state here makes the HorizontalDivider indicator
                            // recompose, so the line changes colour as soon as focus moves.
                            indicatorColor.value = if (it.isFocused) focusedColor else unfocusedColor
                        }
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp)
                        .padding(top = 30.dp, bottom = 24.dp),
                    hintText = "••••",
                    indicator = { HorizontalDivider(color = indicatorColor.value) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    )
                )
                Text(
                    text = phoneNumberMessage,
                    modifier = Modifier.padding(horizontal = 25.dp),
                    color = colors.secondary,
                    fontSize = scaledSp(14),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Start
                )
                // Displays viewModel.phoneNumber as read during composition; this form has no
                // field to edit it.
                Text(
                    text = viewModel.phoneNumber,
                    modifier = Modifier
                        .padding(horizontal = 25.dp)
                        .padding(top = 10.dp),
                    color = colors.textPrimary,
                    fontSize = scaledSp(14),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.weight(1f))
                // The placement matches the TURN_ON button, but containerColor is overridden with
                // AppColors.Error; only the code value is sent.
                PrimaryButton(
                    text = stringResource(R.string.disconnect),
                    onClick = { viewModel.turnOffSmsInfo(code.value) },
                    enabled = isDisconnectBtnEnabled,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(25.dp)
                        .imePadding(),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.Error),
                )
            }
        }
    }
}
