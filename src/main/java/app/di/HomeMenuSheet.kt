package app.di

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.route.ActiveDevices
import app.route.PersonalData
import app.route.Security
import app.route.Theme
import uz.genesis.asop.R

/**
 * The home menu's first page (the settings nav host's Menu2 destination, vd_2.e): for a signed-in
 * user the cards, personal data, security and active devices; the theme, the language, about the
 * app, rating the app and, for a signed-in user, logging out. The pages of the nav host open
 * inside the sheet; every other row closes the menu first.
 */
@Composable
fun HomeMenu(
    onClose: () -> Unit,
    navController: NavController,
    loggedIn: Boolean,
    onMyCards: () -> Unit,
    onLanguage: () -> Unit,
    onAboutApp: () -> Unit,
    onRateApp: () -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth().navigationBarsPadding().padding(bottom = 16.dp)) {
        if (loggedIn) {
            MenuRow(stringResource(R.string.home_my_cards)) { onClose(); onMyCards() }
            MenuRow(stringResource(R.string.personal_information)) { navController.navigate(PersonalData.INSTANCE) }
            MenuRow(stringResource(R.string.menu_security)) { navController.navigate(Security.INSTANCE) }
            MenuRow(stringResource(R.string.menu_active_devices)) { navController.navigate(ActiveDevices.INSTANCE) }
            HorizontalDivider()
        }
        MenuRow(stringResource(R.string.theme)) { navController.navigate(Theme.INSTANCE) }
        MenuRow(stringResource(R.string.switch_language)) { onClose(); onLanguage() }
        MenuRow(stringResource(R.string.about_app)) { onClose(); onAboutApp() }
        MenuRow(stringResource(R.string.home_rate_app)) { onClose(); onRateApp() }
        if (loggedIn) {
            HorizontalDivider()
            MenuRow(stringResource(R.string.logout)) { onClose(); onLogout() }
        }
    }
}

@Composable
internal fun MenuRow(text: String, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp))
}
