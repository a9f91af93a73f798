/*
 * The PIN entry screen keeps the digits typed so far in local state, shows them as dots and hands
 * a complete four-digit PIN to the caller. PinScreen takes its title and whether the fingerprint
 * key works from PinLockUiState, and gives NumberPad callbacks that edit the typed string.
 * NumberPad lays out rows of PinButton keys. A second PinScreen overload takes a Composer and
 * change flags and runs the composable through a cast lambda, for callers that pass the composer
 * themselves.
 */
@file:JvmName("PinScreenKt")

package app.core2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.colors.LocalColorsProvider
import app.hybrid.PinLockMode
import pinlock.PinLockUiState
import uz.genesis.asop.R

/** The number of digits of a PIN. */
private const val PIN_LENGTH = 4

/**
 * The PIN pad: the title for the step, one dot a digit typed, and the number pad. A full PIN goes
 * to [onSubmitPinCode] and the dots clear; the fingerprint key asks for the biometric prompt,
 * shown only while biometrics are on and a PIN is being entered, not set.
 */
@Composable
fun PinScreen(
    onScanBioClick: () -> Unit,
    onSubmitPinCode: (String) -> Unit,
    modifier: Modifier = Modifier,
    uiState: PinLockUiState,
) {
    val colors = LocalColorsProvider.current.colors
    // The typed digits are remembered across recompositions and stay in this screen until four are
    // entered. uiState.pinCode is only read here.
    var typed by remember { mutableStateOf("") }
    val title = when {
        // While setting a PIN, a non-empty pinCode in the state means the first entry was taken,
        // so this pass asks to repeat it. An empty pinCode asks to create one.
        uiState.action == PinLockMode.SET && uiState.pinCode.isNotEmpty() -> R.string.repeat_pin_code
        uiState.action == PinLockMode.SET -> R.string.create_pin_code
        else -> R.string.enter_pin_code
    }
    // Biometrics are offered only when entering an existing PIN. For example, biometricsEnabled
    // true with action SET gives false.
    val canUseBiometrics = uiState.biometricsEnabled && uiState.action != PinLockMode.SET
    Column(
        modifier = modifier.fillMaxSize().background(colors.background).systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier.padding(top = 80.dp).size(28.dp),
            tint = colors.accent,
        )
        Text(
            stringResource(title),
            modifier = Modifier.padding(top = 36.dp, bottom = 24.dp),
            color = colors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // A dot is lit for each typed digit. With typed "12", indices 0 and 1 use accent, and
            // 2 and 3 use inactive.
            repeat(PIN_LENGTH) { index ->
                Box(
                    Modifier.size(14.dp).clip(CircleShape)
                        .background(if (index < typed.length) colors.accent else colors.inactive),
                )
            }
        }
        // The weighted spacer takes all free height, which pushes the number pad to the bottom of
        // the column.
        Spacer(Modifier.weight(1f))
        NumberPad(
            enabled = canUseBiometrics,
            onDigit = { digit ->
                if (typed.length < PIN_LENGTH) typed += digit
                if (typed.length == PIN_LENGTH) {
                    // The PIN is copied and the dots cleared before onSubmitPinCode runs, so the
                    // pad is already empty for the next entry, such as the repeat step.
                    val pin = typed
                    typed = ""
                    onSubmitPinCode(pin)
                }
            },
            onBackspace = { typed = typed.dropLast(1) },
            onBiometrics = onScanBioClick,
            modifier = Modifier.padding(bottom = 48.dp),
        )
    }
}

/** PinLockScreen's call of [PinScreen], with the composer it is drawn in. */
fun PinScreen(
    changed: Int,
    composer: Composer,
    onScanBioClick: () -> Unit,
    onSubmitPinCode: (String) -> Unit,
    modifier: Modifier?,
    uiState: PinLockUiState,
) {
    // The call is wrapped in a composable lambda and invoked as a (Composer, Int) function,
    // passing the caller's composer and change flags. A null modifier becomes the empty Modifier.
    val content: @Composable () -> Unit = {
        PinScreen(onScanBioClick, onSubmitPinCode, modifier ?: Modifier, uiState)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * Digits 1 to 9, then the fingerprint key (only when [enabled]), 0 and the backspace key.
 */
@Composable
fun NumberPad(
    enabled: Boolean,
    onDigit: (Int) -> Unit,
    onBackspace: () -> Unit,
    onBiometrics: () -> Unit,
    modifier: Modifier,
) {
    val colors = LocalColorsProvider.current.colors
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        listOf(listOf(1, 2, 3), listOf(4, 5, 6), listOf(7, 8, 9)).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                row.forEach { digit ->
                    PinButton(onClick = { onDigit(digit) }) {
                        Text(digit.toString(), color = colors.textPrimary, fontSize = 28.sp)
                    }
                }
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // The fingerprint key is always laid out, so 0 and backspace keep their places in the
            // evenly spaced row. When it is disabled it is blank and ignores taps.
            PinButton(onClick = onBiometrics, enabled = enabled) {
                if (enabled) {
                    Icon(painterResource(R.drawable.ic_fingerprint), contentDescription = null, tint = colors.accent)
                }
            }
            PinButton(onClick = { onDigit(0) }) {
                Text("0", color = colors.textPrimary, fontSize = 28.sp)
            }
            // Backspace on an empty entry leaves it empty, because dropLast(1) of "" is "".
            PinButton(onClick = onBackspace) {
                Text("⌫", color = colors.textPrimary, fontSize = 24.sp)
            }
        }
    }
}

/** A round key of the pad; a key that is not [enabled] ignores taps. */
@Composable
fun PinButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    // The 72 dp box is clipped to a circle before clickable, so the press indication is drawn
    // inside the round key.
    Box(
        modifier.size(72.dp).clip(CircleShape).clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
