/*
 * Renders a full-screen, scrollable screen offering alternative unlock methods: a lock icon, a
 * title and hint, then a card with a biometrics switch, and a save button. The composable keeps no
 * state of its own. The switch shows uiState.biometricsEnabled and reports each toggle through
 * onChangeState, so the caller must feed the new value back in uiState for the switch to move.
 * onSave is called only from the button.
 */
package app.core2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.text.fontSizeOf
import app.theme.LocalColorsProvider
import app.ui2.AppButton
import pinlock.PinLockUiState
import uz.genesis.asop.R

@Composable
fun showAlternativeMethods(
    uiState: PinLockUiState,
    onChangeState: (Boolean) -> Unit,
    onSave:()->Unit,
    modifier: Modifier=Modifier) {
    // Theme colors come from the composition local, so the screen follows whatever palette the
    // surrounding provider supplies.
    val colors = LocalColorsProvider.current.colors

    // systemBarsPadding keeps content clear of the status and navigation bars, and the whole
    // column scrolls so shorter screens can still reach the save button.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative, so its contentDescription is null and accessibility services
        // skip it.
        Icon(
            painter = painterResource(id = R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 80.dp)
                .size(28.dp)
                .align(Alignment.CenterHorizontally),
            tint = MaterialTheme.colorScheme.secondary
        )
        Text(stringResource(R.string.alternative_methods),
            modifier = Modifier.padding(top = 36.dp, bottom = 16.dp),
            color = colors.textPrimary,
            fontSize = fontSizeOf(18), fontWeight = FontWeight.Bold)
        Text(
            stringResource(R.string.you_can_change_this_in_settings),
            modifier = Modifier.padding(bottom = 40.dp),
            color = colors.textSecondary,
            fontSize = fontSizeOf(14),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        // Pushes the biometrics row and the save button to the bottom
        Spacer(Modifier.weight(1f))
        // In this card row the icon and switch take their natural width while the label, weighted
        // 1f, takes the rest. That pushes the switch to the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.card, RoundedCornerShape(10.dp))
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_fingerprint),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Text(
                stringResource(R.string.biometric_auth),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = colors.textPrimary,
                fontSize = fontSizeOf(14),
                fontWeight = FontWeight.Bold
            )
            // This is a controlled switch: a tap passes the requested value (true when turning on)
            // to onChangeState and does not change checked itself. Thumb and border use the accent
            // color when on and the inactive color when off, and the track matches the card when
            // on and the background when off.
            Switch(
                checked = uiState.biometricsEnabled,
                onCheckedChange = onChangeState,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colors.accent,
                    checkedTrackColor = colors.card,
                    checkedBorderColor = colors.accent,
                    uncheckedThumbColor = colors.inactive,
                    uncheckedTrackColor = colors.background,
                    uncheckedBorderColor = colors.inactive
                )
            )
        }

        // Text, click handler and modifier are passed by position. The 80dp top padding sets the
        // gap between the biometrics card and the button.
        AppButton(
            stringResource(R.string.save),
            onClick = onSave,
            Modifier
                .fillMaxWidth()
                .padding(top = 80.dp, bottom = 12.dp)
        )
    }
}
