/*
 * Renders one theme tile in the picker: a preview image and a name chosen from the theme object,
 * and a border when its index matches the shared pager index. The label is tinted with the
 * currently applied theme's colors. Tapping a tile stores its index in the pager state, clears the
 * forced-mode flag and reports a mode code with the picked theme. The codes 1 and 2 are the same
 * ones ThemePickerHandler uses, where it sends -1 for forced mode.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.fonts.AppFontFamily
import app.theme.ThemeManager
import app.ui.ColorsProvider
import app.ui.SelectedBorderColor
import app.ui.ThemeColors
import app.ui.fixedSp
import uz.atto.android.design.system.theme.DarkTheme
import uz.atto.android.design.system.theme.LightTheme
import uz.atto.android.design.system.theme.MidnightTheme
import uz.atto.android.design.system.theme.NightTheme
import uz.genesis.asop.R

object ThemeItemContent {

    @Composable
    operator fun invoke(
        index: Int,
        themes: List<ThemeColors>,
        selectedTheme: ThemeColors,
        pagerState: MutableIntState,
        settings: ColorsProvider,
        onThemeSelected: (Int, ThemeColors) -> Unit,
        selectedState: MutableState<Boolean>,
    ) {
        val theme = themes[index]

        // Any theme other than the four named ones falls back to the classic preview and name. The
        // when branches compare with equals, so an equal theme object matches too.
        val previewRes = when (theme) {
            LightTheme -> R.drawable.img_light_theme
            DarkTheme -> R.drawable.img_dark_theme
            MidnightTheme -> R.drawable.img_midnight_theme
            NightTheme -> R.drawable.img_night_theme
            else -> R.drawable.img_classic_theme
        }
        val nameRes = when (theme) {
            LightTheme -> R.string.light_theme_name
            DarkTheme -> R.string.dark_theme_name
            MidnightTheme -> R.string.midnight_theme_name
            NightTheme -> R.string.night_theme_name
            else -> R.string.classic_theme_name
        }

        // Selection follows the pager index, not selectedTheme, so the highlighted tile moves as
        // soon as the index changes, whatever theme is applied.
        val isSelected = pagerState.intValue == index
        val borderColor = if (pagerState.intValue == index) SelectedBorderColor else Color.Transparent
        // Labels use the applied theme's palette rather than the tile's own theme, with the accent
        // color marking only the selected tile.
        val textColor = if (isSelected) selectedTheme.accentTextColor() else selectedTheme.textColor()

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                modifier = Modifier
                    .border(2.dp, borderColor, RoundedCornerShape(24.dp))
                    .clip(RoundedCornerShape(24.dp))
                    .clickable {
                        // Picking a theme by hand leaves the forced mode
                        pagerState.intValue = index
                        selectedState.value = false
                        // The theme is looked up in ThemeManager.themes, not in the themes
                        // parameter, so the two lists must match by index for the tapped tile and
                        // the reported theme to agree.
                        val picked = ThemeManager.themes[index]
                        // Dark themes report mode 2 and light ones mode 1. For example, tapping a
                        // dark tile at index i sets the pager to i and calls onThemeSelected(2,
                        // ThemeManager.themes[i]).
                        onThemeSelected(if (picked.isDark()) 2 else 1, picked)
                    }
                    .padding(4.dp),
            ) {
                Image(
                    painter = painterResource(previewRes),
                    contentDescription = null,
                    modifier = Modifier.size(110.dp, 140.dp),
                )
            }
            Text(
                text = stringResource(nameRes),
                modifier = Modifier.padding(top = 4.dp),
                color = textColor,
                fontSize = fixedSp(12),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
            )
        }
    }
}
