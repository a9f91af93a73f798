/*
 * Draws one lazy-list row from an index into a list the caller passes. One overload renders a
 * station pin whose favorite mark is read from the shared UI state. The other renders a menu
 * option tile whose selection lives in a caller-owned MutableState. Both read the item with
 * list[index], so the index must lie within that list. The menu overload writes the selection
 * itself before it reports the tap.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cards5.StationPinButton
import app.fonts.AppFontFamily
import app.menu.MenuOption
import app.transit.StationsUiState
import app.ui.SelectedBorderColor
import app.ui.ThemeColors
import app.ui.fixedSp
import uz.atto.android.core.models.stations.MetroStation

object ListItemContent {

    @Composable
    operator fun invoke(
        listScope: LazyItemScope,
        index: Int,
        stations: List<MetroStation>,
        onStationSelected: (MetroStation) -> Unit,
        state: MutableState<StationsUiState>,
        onFavoritePress: (MetroStation) -> Unit,
    ) {
        // stations[index] throws IndexOutOfBoundsException when index is outside the list.
        val station = stations[index]
        // Reading state.value here makes the pin recompose when the caller replaces the UI state,
        // so the favorite mark follows the station list.
        val isFavorite = state.value
            .stationList
            .isFavoriteStation(station)

        StationPinButton(
            station = station,
            isFavorite = isFavorite,
            longStationPress = { onStationSelected(station) },
            modifier = Modifier.clickable(onClick = { onFavoritePress(station) }),
        )
    }

    @Composable
    operator fun invoke(
        listScope: LazyItemScope,
        index: Int,
        options: List<MenuOption>,
        colors: ThemeColors,
        selectedOption: MutableState<MenuOption>,
        onOptionSelected: (MenuOption) -> Unit,
    ) {
        val option = options[index]
        // Selection compares by equality with the shared value, so equal options in the list would
        // all show as selected.
        val isSelected = selectedOption.value == option
        val borderColor = if (isSelected) SelectedBorderColor else Color.Transparent
        val textColor = if (isSelected) colors.accentTextColor() else colors.textColor()

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The Int constructor takes a percentage of the shorter side, not dp. The same shape
            // serves the border and the clip so the outline and the click area match.
            val shape = RoundedCornerShape(28)
            Box(
                modifier = Modifier
                    .border(2.dp, borderColor, shape)
                    .clip(shape)
                    .clickable {
                        // The shared selection is written before the callback, so the tile shows
                        // as selected even if onOptionSelected ignores the option.
                        selectedOption.value = option
                        onOptionSelected(option)
                    }
                    .padding(4.dp),
            ) {
                Image(
                    painter = painterResource(option.drawableRes),
                    contentDescription = stringResource(option.labelRes),
                    modifier = Modifier.size(95.dp),
                )
            }
            Text(
                text = stringResource(option.labelRes),
                modifier = Modifier.padding(top = 4.dp),
                color = textColor,
                fontSize = fixedSp(12),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
            )
        }
    }
}
