/*
 * Draws the map controls: a row with a layers toggle, an optional text button and a my-location
 * button. While the toggle is open, a segmented picker of map types sits above that row. The open
 * flag is local state only. The selected type belongs to the caller: the picker shows whatever
 * currentMapType is passed in and reports taps through onSelectMapType. Picking a type does not
 * close the picker; only the toggle does.
 */
package app.cards5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import maps.MapType
import theme.AppColors
import theme.LocalAppTheme
import uz.genesis.asop.R

/**
 * The Int argument is a percentage of the shorter side. It is shared by the picker's outline and
 * the selected segment so that their corners match.
 */
val MapTypeSelectorShape = RoundedCornerShape(10)

/**
 * The list order sets the left-to-right order of the segments, and only these three types can be
 * picked.
 */
val MapTypes = listOf(MapType.NORMAL, MapType.SATELLITE, MapType.HYBRID)

@Composable
fun MapTypeSelector(
    currentMapType: MapType,
    onSelectMapType: (MapType) -> Unit,
    onNavigateToMyLocation: () -> Unit,
    modifier: Modifier = Modifier,
    onLayersClick: () -> Unit = {},
    showLayersText: Boolean = false,
) {
    val colors = LocalAppTheme.current.colors
    // remember keeps the flag across recompositions, but it resets to closed when the selector
    // leaves composition or the activity is recreated.
    var isExpanded by remember { mutableStateOf(false) }
    // The toggle's border turns primary while the picker is open, which marks the toggle as
    // active.
    val expandedBg = if (isExpanded) AppColors.primary else colors.outline

    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {

        // Placed before the Row inside the Column, so the picker appears above the buttons and
        // pushes them down by its height plus 10dp.
        if (isExpanded) {
            MapTypeOptions(
                currentMapType = currentMapType,
                onSelectMapType = onSelectMapType,
                modifier = Modifier
                    .padding(bottom = 10.dp)
            )
        }

        // SpaceBetween puts the toggle at the start and the location button at the end; the
        // optional text button, when present, lands between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Toggles the map type options
            FloatingActionButton(
                onClick = { isExpanded = !isExpanded },
                modifier = Modifier
                    .border(1.dp, expandedBg, CircleShape),
                backgroundColor = colors.surface,
                elevation = FloatingActionButtonDefaults.elevation(0.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Layers,
                    contentDescription = "Map Layers",
                    tint = colors.onBackground
                )
            }

            // Hidden by default; onLayersClick defaults to a no-op, so callers that set only this
            // flag get a button that does nothing.
            if (showLayersText) {
                FloatingActionButton(
                    onClick = onLayersClick,
                    modifier = Modifier
                        .width(72.dp),
                    backgroundColor = AppColors.buttonBackground,
                    elevation = FloatingActionButtonDefaults.elevation(0.dp)
                ) {
                    // The button is fixed at 72dp wide and the text is held to one line, so a
                    // longer label is cut rather than wrapped.
                    Text(
                        text = "Слои",
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }

            FloatingActionButton(
                onClick = onNavigateToMyLocation,
                modifier = Modifier
                    .border(1.dp, colors.outline, CircleShape),
                backgroundColor = colors.surface,
                elevation = FloatingActionButtonDefaults.elevation(0.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.MyLocation,
                    contentDescription = "Your Current My Location",
                    tint = colors.onBackground
                )
            }
        }
    }
}

@Composable
fun MapTypeOptions(
    currentMapType: MapType,
    onSelectMapType: (MapType) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppTheme.current.colors

    // IntrinsicSize.Max sizes the row to its tallest label. The 2dp padding, applied after the
    // border, leaves a gap between the outline and the segments.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(
                color = colors.background,
                shape = MapTypeSelectorShape
            )
            .border(
                width = 1.dp,
                color = AppColors.blueColor,
                shape = MapTypeSelectorShape
            )
            .padding(2.dp)
    ) {
        MapTypes.forEach { mapType ->
            val optionLabel = when (mapType) {
                // Any type other than SATELLITE or HYBRID falls to the default label, which here
                // means NORMAL.
                MapType.SATELLITE -> stringResource(R.string.map_type_satellite)
                MapType.HYBRID -> stringResource(R.string.map_type_hybrid)
                else -> stringResource(R.string.map_type_default)
            }
            // If currentMapType is not in MapTypes, no segment is highlighted and all three stay
            // clickable.
            val isSelected = currentMapType == mapType

            // weight(1f) on every label splits the row equally, so with three types each segment
            // takes one third of the width.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .then(
                        if (isSelected) {
                            // The selected segment gets no clickable, so tapping the current type
                            // fires no callback.
                            Modifier
                                .background(colors.surface, MapTypeSelectorShape)
                                .border(1.dp, AppColors.blueColor, MapTypeSelectorShape)
                        } else {
                            // clickable comes before padding, so the touch area and ripple cover
                            // the 14dp vertical padding as well as the text.
                            Modifier
                                .clickable {
                                    onSelectMapType(mapType)
                                }
                        }
                    )
                    .padding(vertical = 14.dp),
                text = optionLabel,
                style = MaterialTheme.typography.body1,
                color = if (isSelected) colors.onPrimary else colors.onBackground,
                fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }
    }
}
