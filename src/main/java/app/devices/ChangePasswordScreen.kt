/*
 * Renders a change-password form that is confirmed in two steps through an SMS code, with
 * UserAuthViewModel driving both steps. Remembered local state holds the three password fields,
 * the SMS code and whether the repeat field has been touched. The view model's isSmsSent and
 * countFlow flows decide which step is shown and when the resend link works. The primary button
 * first calls sendSms with the current and new passwords. Once isSmsSent turns true, the same
 * button calls changePassword with the entered code, while a LaunchedEffect keyed on countFlow
 * ticks the countdown text once a second.
 */
package app.devices

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.coroutines5.UserAuthViewModel
import components.PasswordField
import components.PrimaryButton
import dimens.ScreenPadding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.ErrorColor
import theme.TimerColor
import utils.formatTime
import x2.b
import x2.d
import x2.h
import x2.j
import uz.genesis.asop.R

@Composable
fun ChangePassword(
    onBackClick: () -> Unit,
    phoneNumber: String,
    modifier: Modifier,
    userAuthViewModel: UserAuthViewModel = hiltViewModel(),
) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Vertical position of the confirm button, updated on layout
    var buttonPositionY by remember { mutableStateOf(0f) }
    // These use plain remember, so the typed passwords are lost on a configuration change, while
    // smsCode and isSmsCodeEntered use rememberSaveable and survive it.
    val currentPassword = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val repeatPassword = remember { mutableStateOf("") }
    val isTyping = remember { mutableStateOf(false) }
    // The mismatch is only reported once the repeat field has been edited
    val passwordsMatch by remember(newPassword.value, repeatPassword.value, isTyping.value) {
        mutableStateOf(
            if (isTyping.value) {
                newPassword.value == repeatPassword.value
            } else {
                true
            }
        )
    }
    val isSmsSent by userAuthViewModel.isSmsSent.collectAsStateWithLifecycle()
    // Compared against System.currentTimeMillis() below, so this value acts as an absolute
    // epoch-millisecond deadline for the resend timer.
    val countFlow by userAuthViewModel.countFlow.collectAsStateWithLifecycle()
    val smsCode = rememberSaveable { mutableStateOf("") }
    val timerColor = remember { mutableStateOf(TimerColor) }
    // Not keyed on countFlow, so after the first composition only the LaunchedEffect below updates
    // this text.
    val timerText = remember { mutableStateOf(formatTime(countFlow)) }
    // Keyed on countFlow so each new deadline resets it; true means the deadline has already
    // passed and the resend link is clickable, e.g. a countFlow of 0 gives true at once.
    val timerState = remember(countFlow) { mutableStateOf(System.currentTimeMillis() > countFlow) }
    val isSmsCodeEntered = rememberSaveable { mutableStateOf(false) }
    // Keeps isSmsCodeEntered in step with the code so the Save button enables as soon as any
    // character is entered and disables again when cleared.
    val onSmsCodeChange: (String) -> Unit = { code ->
        smsCode.value = code
        isSmsCodeEntered.value = code.isNotEmpty()
    }
    val context = LocalContext.current
    // Restarts, cancelling the previous loop, whenever countFlow changes; if the deadline is
    // already past the loop body never runs and the link text appears immediately.
    LaunchedEffect(countFlow) {
        while (System.currentTimeMillis() < countFlow) {
            timerText.value = formatTime(countFlow)
            delay(1000)
        }
        // context.getString is used because stringResource is a composable and cannot be called
        // from this coroutine.
        timerText.value = context.getString(R.string.send_sms)
        // Enables the clickable resend link once the countdown finishes.
        timerState.value = true
    }
    Column(modifier = modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
            Text(
                text = stringResource(R.string.change_password),
                modifier = Modifier.padding(horizontal = 15.dp),
                style = MaterialTheme.typography.b,
            )
        }
        // weight(1f) gives the form all height left under the header row, and this inner column
        // scrolls on its own.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(ScreenPadding)
                .verticalScroll(scrollState)
        ) {
            Text(
                text = stringResource(R.string.current_password),
                style = MaterialTheme.typography.d,
            )
            PasswordField(
                value = currentPassword.value,
                onValueChange = { currentPassword.value = it },
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                label = stringResource(R.string.current_password),
            )
            Text(
                text = stringResource(R.string.new_password),
                modifier = Modifier.padding(top = 16.dp),
                style = MaterialTheme.typography.d,
            )
            PasswordField(
                value = newPassword.value,
                onValueChange = { newPassword.value = it },
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                label = stringResource(R.string.create_new_password),
            )
            Text(
                text = stringResource(R.string.repeat_new_password),
                modifier = Modifier.padding(top = 16.dp),
                style = MaterialTheme.typography.d,
            )
            // The first edit here sets isTyping, which switches mismatch checking on; nothing in
            // this screen resets it afterwards.
            PasswordField(
                value = repeatPassword.value,
                onValueChange = {
                    repeatPassword.value = it
                    isTyping.value = true
                },
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                label = stringResource(R.string.repeat_new_password),
                isError = !passwordsMatch,
            )
            if (!passwordsMatch) {
                Text(
                    text = stringResource(R.string.passwords_do_not_match),
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.h.copy(color = ErrorColor),
                )
            }
            Text(
                text = stringResource(R.string.password_hint),
                modifier = Modifier.padding(top = 16.dp),
                style = MaterialTheme.typography.j,
            )
            // The phone number, code field and timer appear only after the view model reports that
            // the SMS was sent.
            AnimatedVisibility(visible = isSmsSent) {
                Column {
                    Text(
                        text = phoneNumber,
                        modifier = Modifier.padding(top = 16.dp),
                        style = MaterialTheme.typography.d,
                    )
                    PasswordField(
                        value = smsCode.value,
                        onValueChange = onSmsCodeChange,
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        label = "",
                    )
                    Text(
                        text = timerText.value,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable(enabled = timerState.value) {
                                userAuthViewModel.sendSms(currentPassword.value, newPassword.value)
                            },
                        color = timerColor.value,
                    )
                }
            }
            val buttonText = if (isSmsSent) stringResource(R.string.save) else stringResource(R.string.send_sms)
            Spacer(Modifier.weight(1f))
            PrimaryButton(
                text = buttonText,
                onClick = {
                    if (!isSmsSent) {
                        userAuthViewModel.sendSms(currentPassword.value, newPassword.value)
                    } else {
                        userAuthViewModel.changePassword(currentPassword.value, newPassword.value, smsCode.value)
                    }
                    coroutineScope.launch {
                        // Scrolls the form to the button's last recorded Y offset, taken from
                        // onGloballyPositioned below.
                        scrollState.animateScrollTo(buttonPositionY.toInt())
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .onGloballyPositioned { buttonPositionY = it.positionInParent().y },
                enabled = (!isSmsSent || isSmsCodeEntered.value) &&
                    currentPassword.value.isNotEmpty() &&
                    newPassword.value.isNotEmpty() &&
                    passwordsMatch,
            )
        }
    }
}
