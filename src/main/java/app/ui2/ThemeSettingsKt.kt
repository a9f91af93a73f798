/*
 * Renders a scrollable settings screen with a back button, a theme switch, a row of theme
 * swatches, a row of app-icon choices and a restart warning. The switch value and the selected
 * theme index are local state. Each switch toggle or swatch tap reports the current index together
 * with the switch value through onThemeSelected. An icon tap moves the highlight and calls
 * onIconChanged. On first composition the swatch row scrolls to the selected theme.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import appearance.LocalColors
import common.scaledSp
import app.theme.ThemeManager
import fonts.AppFonts
import kotlinx.coroutines.launch
import app.hybrid.ComponentAlias
import uz.genesis.asop.R
import c5.K
import c5.L

@Composable
fun showThemeSettings(
    onBackClick: () -> Unit,
    onThemeSelected: (Int, Boolean) -> Unit,
    onThemeChanged: ComponentAlias?,
    onIconChanged: (ComponentAlias) -> Unit
) {
    val colors = LocalColors.current
    val theme = colors.theme
    val coroutineScope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().background(theme.background).verticalScroll(rememberScrollState())) {
        BackButton(onBackClick, Modifier.padding(horizontal = 20.dp, vertical = 28.dp))
        // The switch starts on only when themeId is -1; without a key, this value is kept and not
        // reset when the theme later changes.
        val expanded = remember { mutableStateOf(colors.themeId == -1) }
        // This is keyed on theme, so a new theme recomputes the index from its position in
        // ThemeManager.themes.
        val selectedIndex = remember(theme) { mutableIntStateOf(ThemeManager.themes.indexOf(theme)) }
        val listState = rememberLazyListState()
        // Keyed on Unit, so the scroll runs once on entering composition and not again when
        // selectedIndex later changes.
        LaunchedEffect(Unit) {
            coroutineScope.launch { listState.scrollToItem(selectedIndex.intValue) }
        }
        SettingsCard(
            painterResource(R.drawable.ic_theme_v3_gradient),
            stringResource(R.string.theme),
            stringResource(R.string.theme_hint)
        ) {
            // A toggle sends the selected index with the new checked value, for example index 2
            // and true.
            Switch(
                checked = expanded.value,
                onCheckedChange = {
                    expanded.value = it
                    onThemeSelected(selectedIndex.intValue, it)
                }
            )
        }
        LazyRow(
            modifier = Modifier.padding(top = 12.dp),
            state = listState,
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            itemsIndexed(ThemeManager.themes) { index, item ->
                Box(
                    Modifier
                        .background(item.background)
                        .clickable {
                            // The local index is set first, so the highlight state matches the
                            // index passed to onThemeSelected together with the current switch
                            // value.
                            selectedIndex.intValue = index
                            onThemeSelected(index, expanded.value)
                        }
                )
            }
        }
        Text(
            stringResource(R.string.app_icon),
            Modifier.padding(top = 44.dp, bottom = 20.dp).padding(horizontal = 20.dp),
            color = theme.textPrimary,
            fontSize = scaledSp(16),
            fontWeight = c5.t_2.L,
            fontFamily = AppFonts.primary
        )
        // The initial highlight comes from onThemeChanged, and null highlights no icon. Without a
        // key, a later change to that argument does not replace the user's pick.
        val selectedIcon = remember { mutableStateOf(onThemeChanged) }
        LazyRow(
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Every ComponentAlias entry gets a box whose background turns textPrimary while it
            // equals selectedIcon.
            items(ComponentAlias.entries) { icon ->
                Box(
                    Modifier
                        .background(if (selectedIcon.value == icon) theme.textPrimary else theme.background)
                        .clickable {
                            selectedIcon.value = icon
                            onIconChanged(icon)
                        }
                )
            }
        }
        Text(
            stringResource(R.string.app_may_restart_warning),
            Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
            color = theme.textSecondary,
            fontSize = scaledSp(12),
            fontWeight = c5.t_2.K,
            fontFamily = AppFonts.primary
        )
    }
}
