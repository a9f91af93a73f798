@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.di

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uz.atto.android.design.system.theme.DarkTheme
import uz.atto.android.design.system.theme.LightTheme
import uz.genesis.asop.R

/**
 * The home screen's menu (MainScreenContent's first overlay): the user's cards, the theme (light,
 * dark, or as on the phone: the night modes 1, 2 and -1 that AppActivityLambda stores), sign-in
 * with fingerprint, the language, about the app, rating the app and, for a signed-in user,
 * logging out. Every row but the switch closes the menu first. [useBuiltinTheme] is the
 * activity's theme-default flag, which the menu takes but shows nothing for.
 */
@Composable
fun HomeMenuSheet(
    onClose: () -> Unit,
    loggedIn: Boolean,
    onThemeSelected: (Any, Any) -> Unit,
    onMyCards: () -> Unit,
    onLanguage: () -> Unit,
    onAboutApp: () -> Unit,
    onRateApp: () -> Unit,
    onLogout: () -> Unit,
    useBuiltinTheme: Boolean,
    biometricsEnabled: Boolean,
    onBiometricsChange: (Boolean) -> Unit,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
) {
    ModalBottomSheet(onDismissRequest = onClose, modifier = modifier, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(bottom = 16.dp)) {
            MenuRow(stringResource(R.string.home_my_cards)) { onClose(); onMyCards() }
            HorizontalDivider()
            MenuRow(stringResource(R.string.home_theme_light)) { onClose(); onThemeSelected(1, LightTheme) }
            MenuRow(stringResource(R.string.home_theme_dark)) { onClose(); onThemeSelected(2, DarkTheme) }
            MenuRow(stringResource(R.string.home_theme_system)) { onClose(); onThemeSelected(-1, DarkTheme) }
            HorizontalDivider()
            Row(
                Modifier.fillMaxWidth().clickable { onBiometricsChange(!biometricsEnabled) }.padding(horizontal = 20.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.home_biometrics), Modifier.weight(1f))
                Switch(checked = biometricsEnabled, onCheckedChange = onBiometricsChange)
            }
            MenuRow(stringResource(R.string.switch_language)) { onClose(); onLanguage() }
            MenuRow(stringResource(R.string.about_app)) { onClose(); onAboutApp() }
            MenuRow(stringResource(R.string.home_rate_app)) { onClose(); onRateApp() }
            if (loggedIn) {
                HorizontalDivider()
                MenuRow(stringResource(R.string.logout)) { onClose(); onLogout() }
            }
        }
    }
}

@Composable
private fun MenuRow(text: String, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp))
}
